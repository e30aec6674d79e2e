/*
 * Uses the same nesting as CheckableImageAdapter but on BaseRecyclerAdapter. The header's
 * select-all goes through a child click listener, each section's grid is an ImageAdapter, and the
 * check flags live on the shared CleanFileItem objects. Any change redraws the section and calls
 * onItemCheckListener, after which getCheckedList reads the flags back. The constructor copies the
 * outer list, so later changes to the caller's list are not seen.
 */
package app.clean.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.BaseRecyclerAdapter
import app.base.adapter.BaseViewHolder
import app.clean.model.CleanFileItem
import app.util.DateFormatUtils
import i.e.v.x.a.R
import unnamed.formatterSize

/**
 * One section per group of alike photos: the date of its first photo with the photo count, the
 * group's size and a select-all mark, then the photos as a grid of checkable cells.
 */
class DuplicatePhotoAdapter(private val activity: Activity, list: List<List<CleanFileItem>>) :
    BaseRecyclerAdapter<List<CleanFileItem>, DuplicatePhotoAdapter.InnerViewHolder>(
        R.layout.item_pcuhoto_cculean_scuimilar_scuection,
        list.toMutableList()
    ) {
    private var onItemCheckListener: (() -> Unit)? = null

    init {
        // A tap on the header checks the whole group, or unchecks it when all are checked.
        addOnItemChildClickListener(R.id.clickView, object : OnItemChildClickListener<List<CleanFileItem>> {
            override fun onItemChildClick(adapter: BaseRecyclerAdapter<List<CleanFileItem>, *>, view: View?, position: Int) {
                val group = mList?.get(position) ?: return
                // With 4 photos and 1 checked, all 4 become checked. With all 4 checked, all
                // become unchecked.
                val isCheck = !group.all { it.isCheck }
                group.forEach { it.isCheck = isCheck }
                notifyItemChanged(position)
                onItemCheckListener?.invoke()
            }
        })
    }

    /** The checked photos of each group; groups with nothing checked are left out. */
    fun getCheckedList(): List<List<CleanFileItem>> {
        return mList.orEmpty().map { group -> group.filter { it.isCheck } }.filter { it.isNotEmpty() }
    }

    fun setOnItemCheckListener(onItemCheckListener: () -> Unit) {
        this.onItemCheckListener = onItemCheckListener
    }

    override fun viewHolder(view: View): InnerViewHolder {
        val holder = InnerViewHolder(view)
        holder.mGridRv?.apply {
            layoutManager = GridLayoutManager(activity, 3)
            isNestedScrollingEnabled = false
            adapter = CheckableImageAdapter.ImageAdapter(activity) {
                // A cell toggle can change the header's mark, so the section is redrawn at its
                // position at tap time.
                notifyItemChanged(holder.bindingAdapterPosition)
                onItemCheckListener?.invoke()
            }
        }
        return holder
    }

    class InnerViewHolder(view: View) : BaseViewHolder(view) {
        val mTitleTv: TextView? = getView(R.id.tvSize) as TextView?
        val mSizeTv: TextView? = getView(R.id.size) as TextView?
        val mCheckIv: ImageView? = getView(R.id.ivCheck) as ImageView?
        val mGridRv: RecyclerView? = getView(R.id.innerList) as RecyclerView?
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun convert(holder: InnerViewHolder, data: List<CleanFileItem>, position: Int) {
        // The date comes from the first photo's last-modified time; an empty group or a missing
        // file falls back to 0L.
        holder.mTitleTv?.text = "${DateFormatUtils.formatDate(data.firstOrNull()?.file?.lastModified() ?: 0L)} (${data.size})"
        holder.mSizeTv?.text = formatterSize(data.sumOf { it.file?.length() ?: 0L })
        // An empty group never shows the checked mark.
        holder.mCheckIv?.setImageResource(if (data.isNotEmpty() && data.all { it.isCheck }) R.drawable.icon_ccuhecked else R.drawable.icon_ucunchecked)
        (holder.mGridRv?.adapter as CheckableImageAdapter.ImageAdapter?)?.apply {
            // The grid gets a copy of the list, but the items are shared, so cell toggles reach
            // this group's flags.
            setMList(data.toMutableList())
            notifyDataSetChanged()
        }
    }
}
