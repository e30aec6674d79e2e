/*
 * Binds each EmptyFolder to a list row: the base adapter wraps an inflated row with viewHolder and
 * then fills it with convert. The row shows the folder's path rather than its name. The check icon
 * follows isSelect, so the mark changes only when the item is bound again.
 */
package app.clean.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.adapter.BaseRecyclerAdapter
import app.base.adapter.BaseViewHolder
import app.clean.model.EmptyFolder
import i.e.v.x.a.R

/**
 * Empty folder rows: the folder's path and the select mark.
 */
class FolderAdapter(
    private val activity: Activity,
    layoutResId: Int,
    mList: MutableList<EmptyFolder>?
) : BaseRecyclerAdapter<EmptyFolder, FolderAdapter.InnerViewHolder>(layoutResId, mList) {

    override fun viewHolder(view: View): InnerViewHolder {
        return InnerViewHolder(view)
    }

    class InnerViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The nullable casts let a layout without one of these ids still bind; convert then skips
         * that view.
         */
        val mNameTv: TextView? = getView(R.id.mEflItemNameTv) as TextView?
        val mSelectIv: ImageView? = getView(R.id.mEflItemSelectIv) as ImageView?
    }

    override fun convert(holder: InnerViewHolder, data: EmptyFolder, position: Int) {
        holder.mNameTv?.text = data.path
        holder.mSelectIv?.setImageResource(if (data.isSelect) R.drawable.icon_ccuhecked else R.drawable.icon_ucunchecked)
    }
}
