/*
 * Builds the thumbnail options shared by the image and video select grids, and binds ImageInfo
 * cells. ImageSelectAdapter starts with default RequestOptions. init must run before cells are
 * bound; only then are thumbnails decoded at cell size and center-cropped.
 */
package app.clean.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.adapter.BaseRecyclerAdapter
import app.base.adapter.BaseViewHolder
import app.clean.model.ImageInfo
import app.util.DimensionUtils
import app.util.FileSizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import i.e.v.x.a.R

/**
 * Thumbnails of the compress select grids (images and videos) are decoded at the size of a cell: a
 * third of the screen width less the gaps of CompressImageSelectActivity.ResizeItemDecoration (17 dp
 * at both edges, 7 dp twice in the middle).
 */
fun selectThumbOptions(activity: Activity): RequestOptions {
    val width = activity.resources.displayMetrics.widthPixels
    // Integer division. For example, on a 1080 px wide screen where dpToPx gives 3 px per dp:
    // (1080 - 51 * 2 - 21 * 2) / 3 = 936 / 3 = 312 px.
    val size = (width - DimensionUtils.dpToPx(activity, 17) * 2 - DimensionUtils.dpToPx(activity, 7) * 2) / 3
    return RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .timeout(30 * 1000)
        .placeholder(R.drawable.icon_dcuefault_icumage)
        .error(R.drawable.icon_dcuefault_icumage)
        .override(size.coerceAtLeast(1))
        .centerCrop()
}

/**
 * Grid cells of the images to compress: the picture, its size and the select mark.
 */
class ImageSelectAdapter(
    private val activity: Activity,
    layoutResId: Int,
    mList: MutableList<ImageInfo>?
) : BaseRecyclerAdapter<ImageInfo, ImageSelectAdapter.InnerViewHolder>(layoutResId, mList) {

    private var options = RequestOptions()

    fun init() {
        options = selectThumbOptions(activity)
    }

    override fun viewHolder(view: View): InnerViewHolder {
        return InnerViewHolder(view)
    }

    class InnerViewHolder(view: View) : BaseViewHolder(view) {
        val mDesIv: ImageView? = getView(R.id.mCisItemDesIv) as ImageView?
        val mDesTv: TextView? = getView(R.id.mCisItemDesTv) as TextView?
        val mSelectIv: ImageView? = getView(R.id.mCisItemSelectIv) as ImageView?
    }

    override fun convert(holder: InnerViewHolder, data: ImageInfo, position: Int) {
        holder.mDesIv?.let {
            Glide.with(activity).load(data.path).apply(options).into(it)
        }
        // The text comes from the stored fileSize byte count; the file itself is not read here.
        holder.mDesTv?.text = FileSizeUtils.formatSize(data.fileSize)
        holder.mSelectIv?.setImageResource(if (data.isSelect) R.drawable.icon_ccuhecked else R.drawable.icon_ucunchecked)
    }
}
