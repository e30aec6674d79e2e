/*
 * Gives MediaListActivity its title, form, event tag and used flag, and lists its files through
 * getScreenshot. The grouping stays the default.
 */
package app.ui

import i.e.v.x.a.R
import java.io.File
import unnamed.getScreenshot

/**
 * Screenshots, grouped by day.
 */
class ScreenshotPhotoActivity : MediaListActivity() {

    override fun getPageTitle(): Int = R.string.title_screenshot_photos

    override fun getPageForm(): String = "Screenshot Photo"

    override fun getEventTag(): String = "Screenshot"

    override fun getUsedFlag(): String = "isScreenShot"

    override fun queryFiles(): List<File> = getScreenshot(this)
}
