/*
 * Binds FileItem rows into the shared download-folder list layout, showing each item's name,
 * modified-time text, size text and a checked or unchecked mark taken from isSelect. The mPage
 * string picks the leading icon: a fixed audio icon for "page_audio_clean_list", a Glide-loaded
 * thumbnail for "page_apk_clean_list", and a folder-item icon for any other value, including the
 * default. BaseRecyclerAdapter gets the layout and list, while this class supplies holder creation
 * in viewHolder and row binding in convert.
 */
package app.clean.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.clean.model.FileItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.base.adapter.BaseRecyclerAdapter
import app.base.adapter.BaseViewHolder
import i.e.v.x.a.R

class CleanFileAdapter(
    private var activity: Activity,
    mList: MutableList<FileItem>? = ArrayList(),
    private val mPage: String = "page_download_folder_list"
) :
    BaseRecyclerAdapter<FileItem, CleanFileAdapter.InnerViewHolder>(
        R.layout.item_dcuownload_fcuolder_lcuist,
        mList
    ) {
    /**
     * Thumbnail settings for the apk page: DiskCacheStrategy.ALL keeps both the source and the
     * transformed image on disk, 30 * 1000 gives a 30000 ms timeout, the same default apk drawable
     * shows while loading and on failure, and centerCrop fills the view.
     */
    private val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .timeout(30 * 1000)
        .error(R.drawable.icon_dcuefault_acupk)
        .placeholder(R.drawable.icon_dcuefault_acupk)
        .centerCrop()

    override fun viewHolder(view: View): InnerViewHolder {
        return InnerViewHolder(view)
    }


    /**
     * Views are looked up once per holder; each cast is to a nullable type, so convert checks
     * every view before writing to it.
     */
    class InnerViewHolder(view: View) : BaseViewHolder(view) {
        val mDesIv: ImageView? = getView(R.id.mDclDesIv) as ImageView?
        val mFileNameTv: TextView? = getView(R.id.mDclNameTv) as TextView?
        val mFileTimeTv: TextView? = getView(R.id.mDclTimeTv) as TextView?
        val mFileSizeTv: TextView? = getView(R.id.mDclSizeTv) as TextView?
        val mSelectIv: ImageView? = getView(R.id.mDclSelectIv) as ImageView?
    }

    override fun convert(holder: InnerViewHolder, data: FileItem, position: Int) {
        if (null != holder.mFileNameTv) holder.mFileNameTv.text = data.name
        if (null != holder.mFileTimeTv) holder.mFileTimeTv.text = data.desTimeModified
        if (null != holder.mFileSizeTv) holder.mFileSizeTv.text = data.desLength
        if (null != holder.mSelectIv) {
            if (data.isSelect)
                holder.mSelectIv.setImageResource(R.drawable.icon_ccuhecked)
            else
                holder.mSelectIv.setImageResource(R.drawable.icon_ucunchecked)
        }

        // Exact string comparison, so any page value other than these two falls through to the
        // folder icon below.
        if (mPage == "page_audio_clean_list") {
            holder.mDesIv?.setImageResource(R.drawable.icon_dcueep_cculean_acuudio)
        } else if (mPage == "page_apk_clean_list") {
            holder.mDesIv?.apply {
                // TextUtils.isEmpty is true for both null and "", so rows without a thumbnail get
                // the default icon without starting a load, after a load of the row's earlier item
                // is cancelled.
                if (TextUtils.isEmpty(data.thumbnail)) {
                    Glide.with(this).clear(this)
                    setImageResource(R.drawable.icon_dcuefault_acupk)
                } else {
                    // Loading into the view itself lets Glide replace whatever request this
                    // recycled view last started.
                    Glide.with(holder.mDesIv)
                        .load(data.thumbnail)
                        .apply(options)
                        .into(holder.mDesIv)
                }
            }
        } else {
            holder.mDesIv?.setImageResource(R.drawable.icon_dcuownload_fcuolder_icutem)
        }
    }
}
