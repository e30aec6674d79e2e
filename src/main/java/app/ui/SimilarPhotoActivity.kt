/*
 * Replaces the base class's day grouping: it hashes every photo and then groups by likeness alone,
 * so one group can span several days.
 */
package app.ui

import app.clean.model.CleanFileItem
import app.common.ImageHasher
import app.common.Logger
import app.util.FileSizeUtils
import i.e.v.x.a.R
import java.io.File
import unnamed.getPhoto

/**
 * Photos that look alike: their average hashes agree in more than 90% of the bits (at most 6 of
 * 64 differ). Only groups of two or more are shown.
 */
class SimilarPhotoActivity : MediaListActivity() {

    override fun getPageTitle(): Int = R.string.title_similar_photos

    override fun getPageForm(): String = "Similar Photo"

    override fun getEventTag(): String = "Similar"

    override fun getUsedFlag(): String = "isSimilar"

    override fun queryFiles(): List<File> = getPhoto(this)

    override fun groupFiles(items: List<CleanFileItem>): List<List<CleanFileItem>> {
        // Each photo is decoded at no more than 256 px on a side and hashed on the IO thread. A
        // failed decode leaves a null bitmap, and the hash made from it decides whether the item
        // takes part.
        for (item in items) {
            val bitmap = try {
                decodeSampled(item.file!!, 256)
            } catch (e: Throwable) {
                Logger.d("similar photo error?", e)
                null
            }
            item.hash = ImageHasher.calculateAverageHash(bitmap)
            FileSizeUtils.recycleBitmap(bitmap)
        }
        val resultList = ArrayList<List<CleanFileItem>>()
        val grouped = HashSet<Int>()
        for (i in items.indices) {
            // An item that is already grouped or has an empty hash never starts a group.
            if (grouped.contains(i) || items[i].hash.isEmpty()) continue
            val group = mutableListOf(items[i])
            grouped.add(i)
            for (j in i + 1 until items.size) {
                // Each candidate is compared with the seed only. If A and B match and B and C
                // match, but A and C do not, then A and B form a group and C waits for a later
                // seed.
                if (!grouped.contains(j) && items[j].hash.isNotEmpty() &&
                    ImageHasher.compareAverageHash(items[i].hash, items[j].hash) > 90.0
                ) {
                    group.add(items[j])
                    grouped.add(j)
                }
            }
            // A seed with no match is dropped, so single photos never appear.
            if (group.size > 1) resultList.add(group)
        }
        return resultList
    }
}
