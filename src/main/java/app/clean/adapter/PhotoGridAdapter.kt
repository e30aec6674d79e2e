/*
 * Binds PhotoItem grid cells. Each bind starts a Glide load of filePath, writes the formatted byte
 * size and sets the check icon from isSelect. Unlike the compress select grids, it decodes at the
 * view's own size with a fixed center crop, so it needs no init call.
 */
package app.clean.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.adapter.BaseRecyclerAdapter
import app.base.adapter.BaseViewHolder
import app.clean.model.PhotoItem
import app.util.FileSizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import i.e.v.x.a.R

/**
 * The photos of one group as grid cells: the picture, its size and the select mark.
 */
class PhotoGridAdapter(
    private val activity: Activity,
    mLayoutResId: Int,
    mList: MutableList<PhotoItem>?
) : BaseRecyclerAdapter<PhotoItem, PhotoGridAdapter.InnerViewHolder>(mLayoutResId, mList) {

    /**
     * Fixed at construction and cached on disk in every form. A load that fails, or runs past 30
     * seconds (30 * 1000 ms), shows the default image.
     */
    private val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .timeout(30 * 1000)
        .placeholder(R.drawable.icon_dcuefault_icumage)
        .error(R.drawable.icon_dcuefault_icumage)
        .centerCrop()

    override fun viewHolder(view: View): InnerViewHolder {
        return InnerViewHolder(view)
    }

    class InnerViewHolder(view: View) : BaseViewHolder(view) {
        val mDesIv: ImageView? = getView(R.id.mCaliDesIv) as ImageView?
        val mDesTv: TextView? = getView(R.id.mCaliDesTv) as TextView?
        val mSelectIv: ImageView? = getView(R.id.mCaliSelectIv) as ImageView?
    }

    override fun convert(holder: InnerViewHolder, data: PhotoItem, position: Int) {
        holder.mDesIv?.let {
            Glide.with(activity).load(data.filePath).apply(options).into(it)
        }
        holder.mDesTv?.text = FileSizeUtils.formatSize(data.fileSize)
        holder.mSelectIv?.setImageResource(if (data.isSelect) R.drawable.icon_ccuhecked else R.drawable.icon_ucunchecked)
    }
}
