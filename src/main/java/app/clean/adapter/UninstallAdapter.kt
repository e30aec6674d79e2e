/*
 * Lists installed apps and keeps their check state by package name inside the adapter, not on
 * AppInfo. A row tap flips the package in checkedPackages and rebinds that row so convert redraws
 * the mark. It then sums fileSize over checkedList and reports the total. checkedList filters the
 * current list, so removed apps drop out of the total even while their packages stay in the set.
 */
package app.clean.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.adapter.BaseRecyclerAdapter
import app.base.adapter.BaseViewHolder
import app.clean.model.AppInfo
import i.e.v.x.a.R
import unnamed.formatterSize

/**
 * Installed app rows: icon, label, size and a check mark. A tap checks or unchecks the app and
 * reports the total size of the checked apps to the check listener.
 */
class UninstallAdapter(private val activity: Activity, mList: MutableList<AppInfo>?) :
    BaseRecyclerAdapter<AppInfo, UninstallAdapter.InnerViewHolder>(R.layout.item_acupp_cculean_lcuist, mList) {

    /**
     * Keyed by packageName, so entries sharing a package check and uncheck together.
     */
    private val checkedPackages = HashSet<String>()
    private var onItemCheckListener: ((size: Long) -> Unit)? = null

    /** The checked apps that are still in the list. */
    val checkedList: List<AppInfo>
        get() = mList.orEmpty().filter { checkedPackages.contains(it.packageName) }

    init {
        setOnItemClickListener(object : OnItemClickListener<AppInfo> {
            override fun onItemClick(adapter: BaseRecyclerAdapter<AppInfo, *>, view: View?, position: Int) {
                // A position outside the list does nothing.
                val item = mList?.getOrNull(position) ?: return
                // remove returns false when the package was not checked, and that case adds it, so
                // this one line toggles the state.
                if (!checkedPackages.remove(item.packageName)) checkedPackages.add(item.packageName)
                notifyItemChanged(position)
                // For example, with apps of 300 and 200 bytes checked this reports 500; unchecking
                // the first reports 200, and unchecking both reports 0.
                onItemCheckListener?.invoke(checkedList.sumOf { it.fileSize })
            }
        })
    }

    fun setOnItemCheckListener(onItemCheckListener: (size: Long) -> Unit) {
        this.onItemCheckListener = onItemCheckListener
    }

    override fun viewHolder(view: View): InnerViewHolder {
        return InnerViewHolder(view)
    }

    class InnerViewHolder(view: View) : BaseViewHolder(view) {
        val mIconIv: ImageView? = getView(R.id.ivIcon) as ImageView?
        val mNameTv: TextView? = getView(R.id.tvAppName) as TextView?
        val mSizeTv: TextView? = getView(R.id.tvSize) as TextView?
        val mCheckIv: ImageView? = getView(R.id.ivCheck) as ImageView?
    }

    override fun convert(holder: InnerViewHolder, data: AppInfo, position: Int) {
        holder.mIconIv?.apply {
            try {
                // The icon is looked up on every bind; a package that is no longer installed
                // throws and gets the default icon.
                setImageDrawable(activity.packageManager.getApplicationIcon(data.packageName))
            } catch (e: Exception) {
                setImageResource(R.drawable.icon_dcuefault_acupk)
            }
        }
        holder.mNameTv?.text = data.name
        holder.mSizeTv?.text = formatterSize(data.fileSize)
        holder.mCheckIv?.setImageResource(
            if (checkedPackages.contains(data.packageName)) R.drawable.icon_ccuhecked else R.drawable.icon_ucunchecked
        )
    }
}
