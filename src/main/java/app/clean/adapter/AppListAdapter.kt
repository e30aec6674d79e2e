/*
 * Binds RunningAppInfo rows through BaseRecyclerAdapter. Each holder looks up its views once, and
 * any of them is null when the layout lacks the id, in which case binding skips it.
 */
package app.clean.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.adapter.BaseRecyclerAdapter
import app.base.adapter.BaseViewHolder
import app.clean.model.RunningAppInfo
import i.e.v.x.a.R

/**
 * Running-app rows: the app's icon and label, and a stop button unless hideStop is set (the CPU
 * list only shows the apps).
 */
class AppListAdapter(
    private val activity: Activity,
    layoutResId: Int,
    mList: MutableList<RunningAppInfo>?,
    private val hideStop: Boolean = false
) : BaseRecyclerAdapter<RunningAppInfo, AppListAdapter.InnerViewHolder>(layoutResId, mList) {

    override fun viewHolder(view: View): InnerViewHolder {
        return InnerViewHolder(view)
    }

    class InnerViewHolder(view: View) : BaseViewHolder(view) {
        val mDesIv: ImageView? = getView(R.id.mPiDesIv) as ImageView?
        val mNameTv: TextView? = getView(R.id.mPiNameTv) as TextView?
        val mStopBt: View? = getView(R.id.mPiStopBt)
    }

    override fun convert(holder: InnerViewHolder, data: RunningAppInfo, position: Int) {
        holder.mNameTv?.text = data.name
        holder.mDesIv?.apply {
            try {
                // The icon is looked up by package name on every bind. A failed lookup, such as
                // for a package no longer installed, falls back to the default drawable.
                setImageDrawable(activity.packageManager.getApplicationIcon(data.packageName))
            } catch (e: Exception) {
                setImageResource(R.drawable.icon_dcuefault_acupk)
            }
        }
        // The visibility is set on every bind, so a recycled row never keeps another row's state.
        holder.mStopBt?.visibility = if (hideStop) View.GONE else View.VISIBLE
    }
}
