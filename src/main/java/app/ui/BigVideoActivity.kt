/*
 * Works like the photo pages, but isVideo is true: each item is marked as video and the base class
 * logs the video event ids. Files come from getBigVideo.
 */
package app.ui

import i.e.v.x.a.R
import java.io.File
import unnamed.getBigVideo

/**
 * Videos over 10 MB, grouped by day.
 */
class BigVideoActivity : MediaListActivity() {

    override fun getPageTitle(): Int = R.string.title_video_clean_big

    override fun getPageForm(): String = "Big Video"

    override fun getEventTag(): String = "BigVideo"

    override fun getUsedFlag(): String = "isBigVideo"

    override fun isVideo(): Boolean = true

    override fun queryFiles(): List<File> = getBigVideo(this)
}
