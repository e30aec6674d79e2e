/*
 * Binds VideoCompressBean cells of the compress video grid. As with ImageSelectAdapter, init must
 * run before binding so that Glide decodes a cell-sized, center-cropped frame from filePath; until
 * then default options apply. The size text is the prepared desFileSize, not computed here.
 */
package app.clean.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.adapter.BaseRecyclerAdapter
import app.base.adapter.BaseViewHolder
import app.clean.model.VideoCompressBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import i.e.v.x.a.R

/**
 * Grid cells of the videos to compress: a frame of the video, its size and the select mark.
 */
class VideoSelectAdapter(
    private val activity: Activity,
    layoutResId: Int,
    mList: MutableList<VideoCompressBean>?
) : BaseRecyclerAdapter<VideoCompressBean, VideoSelectAdapter.InnerViewHolder>(layoutResId, mList) {

    private var options = RequestOptions()

    fun init() {
        options = selectThumbOptions(activity)
    }

    override fun viewHolder(view: View): InnerViewHolder {
        return InnerViewHolder(view)
    }

    class InnerViewHolder(view: View) : BaseViewHolder(view) {
        val mDesIv: ImageView? = getView(R.id.mCvsItemDesIv) as ImageView?
        val mDesTv: TextView? = getView(R.id.mCvsItemDesTv) as TextView?
        val mSelectIv: ImageView? = getView(R.id.mCvsItemSelectIv) as ImageView?
    }

    override fun convert(holder: InnerViewHolder, data: VideoCompressBean, position: Int) {
        holder.mDesIv?.let {
            // Given a video path, Glide decodes a still frame for the thumbnail.
            Glide.with(activity).load(data.filePath).apply(options).into(it)
        }
        // desFileSize is nullable; a null shows an empty text.
        holder.mDesTv?.text = data.desFileSize
        holder.mSelectIv?.setImageResource(if (data.isSelect) R.drawable.icon_ccuhecked else R.drawable.icon_ucunchecked)
    }
}
