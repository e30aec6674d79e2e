/*
 * Gives MediaListActivity its title, form, event tag and used flag, takes its files from
 * getBigPhoto and keeps the default grouping by day.
 */
package app.ui

import i.e.v.x.a.R
import java.io.File
import unnamed.getBigPhoto

/**
 * Photos over 5 MB, grouped by day.
 */
class BigPhotoActivity : MediaListActivity() {

    override fun getPageTitle(): Int = R.string.title_big_photos

    override fun getPageForm(): String = "Big Photo"

    override fun getEventTag(): String = "BigPhoto"

    override fun getUsedFlag(): String = "isBigPhoto"

    override fun queryFiles(): List<File> = getBigPhoto(this)
}
