/*
 * A MediaListActivity with isVideo set to true, so items are marked as video and the video event
 * ids are logged. Files come from getCameraVideo and keep the grouping by day.
 */
package app.ui

import i.e.v.x.a.R
import java.io.File
import unnamed.getCameraVideo

/**
 * Videos taken with the camera (DCIM/Camera), grouped by day.
 */
class VideoListActivity2 : MediaListActivity() {

    override fun getPageTitle(): Int = R.string.title_video_clean_camera

    override fun getPageForm(): String = "Camera Videos"

    override fun getEventTag(): String = "Camera"

    override fun getUsedFlag(): String = "isVideoClean"

    override fun isVideo(): Boolean = true

    override fun queryFiles(): List<File> = getCameraVideo(this)
}
