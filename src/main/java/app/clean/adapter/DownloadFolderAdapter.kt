/*
 * Binds FileItem rows into the same list layout that CleanFileAdapter uses, but always with one
 * fixed icon. Name, modified-time and size texts come straight from the item, and the select mark
 * follows isSelect. Holders are made in viewHolder and filled in convert.
 */
package app.clean.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.clean.model.FileItem
import app.base.adapter.BaseRecyclerAdapter
import app.base.adapter.BaseViewHolder
import i.e.v.x.a.R

class DownloadFolderAdapter(mList: MutableList<FileItem>? = ArrayList()) :
    BaseRecyclerAdapter<FileItem, DownloadFolderAdapter.InnerViewHolder>(
        R.layout.item_dcuownload_fcuolder_lcuist,
        mList
    ) {
    override fun viewHolder(view: View): InnerViewHolder {
        return InnerViewHolder(view)
    }

    /**
     * Every view reference is nullable, so a layout lacking one of these ids still binds its other
     * fields.
     */
    class InnerViewHolder(view: View) : BaseViewHolder(view) {
        val mDesIv: ImageView? = getView(R.id.mDclDesIv) as ImageView?
        val mFileNameTv: TextView? = getView(R.id.mDclNameTv) as TextView?
        val mFileTimeTv: TextView? = getView(R.id.mDclTimeTv) as TextView?
        val mFileSizeTv: TextView? = getView(R.id.mDclSizeTv) as TextView?
        val mSelectIv: ImageView? = getView(R.id.mDclSelectIv) as ImageView?
    }

    override fun convert(holder: InnerViewHolder, data: FileItem, position: Int) {
        // The icon is reset on every bind, so a recycled row never keeps another item's image.
        if (null != holder.mDesIv) holder.mDesIv.setImageResource(R.drawable.icon_dcueep_cculean_lcuarge)
        if (null != holder.mFileNameTv) holder.mFileNameTv.text = data.name
        if (null != holder.mFileTimeTv) holder.mFileTimeTv.text = data.desTimeModified
        if (null != holder.mFileSizeTv) holder.mFileSizeTv.text = data.desLength
        // Checked and unchecked drawables are chosen per bind, so the mark always follows the
        // item's current isSelect.
        if (null != holder.mSelectIv) {
            if (data.isSelect)
                holder.mSelectIv.setImageResource(R.drawable.icon_ccuhecked)
            else
                holder.mSelectIv.setImageResource(R.drawable.icon_ucunchecked)
        }
    }

}
