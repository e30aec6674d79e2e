/*
 * Pages a ViewPager through the ImageInfo list, one inflated view per image. instantiateItem
 * inflates a page, starts a Glide load of the image's path, adds the page to the container and
 * returns the view itself as the page key. destroyItem removes that same view, and
 * isViewFromObject therefore compares by identity.
 */
package app.clean.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.clean.model.ImageInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import i.e.v.x.a.R

/**
 * Pages of the compress preview: one picture of the selected images per page.
 */
class ImagePreviewAdapter(private val activity: Activity, private val list: MutableList<ImageInfo>) : PagerAdapter() {

    /**
     * Fits the whole picture inside the page. A load that fails, or runs past 30 seconds (30 *
     * 1000 ms), shows the default image.
     */
    private val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .timeout(30 * 1000)
        .placeholder(R.drawable.icon_dcuefault_icumage)
        .error(R.drawable.icon_dcuefault_icumage)
        .fitCenter()

    override fun getCount(): Int = list.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_ccuompress_icumage_pcureview, container, false)
        val imageView = view.findViewById<ImageView>(R.id.item_compress_image_preview_iv)
        Glide.with(activity).load(list[position].path).apply(options).into(imageView)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
