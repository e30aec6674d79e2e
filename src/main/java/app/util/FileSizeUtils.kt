/*
 * getFileSize walks directories recursively and caches each plain file's length under its absolute
 * path, together with its modification time, so a changed file is measured again. prepare, reset
 * and cleanUp trim that cache: the first drops stale entries, the second drops all of them, and
 * the third drops all only past the limit. formatSizeParts and estimate share the KB, MB and GB
 * steps, and estimate predicts a compressed image's size from a pixel share and a quality share.
 */
package app.util

import android.graphics.Bitmap
import app.adbase.AdApplication
import app.compress.CompressLevels
import unnamed.formatterSize
import java.io.File

/**
 * File sizes: measuring (with a cache of measured sizes, kept while a file is unchanged),
 * formatting and the estimate of a compressed image's size.
 */
object FileSizeUtils {

    /**
     * One cached measurement: the modification time it was taken at, and the length at that time.
     */
    private class Entry(val modified: Long, val size: Long)

    private const val MAX_CACHED = 4096

    /**
     * Every method that touches it does so inside synchronized(cache).
     */
    private val cache = HashMap<String, Entry>()

    /**
     * The size of a file, or of all files below a directory, in bytes.
     */
    @JvmStatic
    fun getFileSize(file: File): Long {
        if (file.isDirectory) {
            // Directory totals are not cached, only the files under them; an unreadable directory
            // counts as 0.
            return file.listFiles()?.sumOf { getFileSize(it) } ?: 0L
        }
        val path = file.absolutePath
        val modified = file.lastModified()
        synchronized(cache) {
            val e = cache[path]
            // A hit needs the same modification time; a missing file has time 0 and length 0, so
            // it is cached as 0.
            if (e != null && e.modified == modified) return e.size
        }
        // Measured outside the lock; two threads may both measure the same file, and the later
        // write wins with the same value.
        val size = file.length()
        synchronized(cache) { cache[path] = Entry(modified, size) }
        return size
    }

    /**
     * The size of the file at path, 0 for an empty path or a missing file.
     */
    @JvmStatic
    fun sizeOf(path: String?): Long {
        if (path.isNullOrEmpty()) return 0L
        return getFileSize(File(path))
    }

    @JvmStatic
    fun formatSize(size: Long): String = formatterSize(size)

    /**
     * The number and the unit of formatSize apart: "size" and "unit" (KB, MB or GB).
     */
    @JvmStatic
    fun formatSizeParts(size: Long): Map<String, String> {
        // Negative sizes count as 0. Example: 1,572,864 bytes is 1536 KB, which is not below 1024,
        // so it is shown as 1.5 MB in the app's decimal format.
        val kb = (if (size < 0) 0L else size) / 1024.0
        val df = AdApplication.getInstance().decimalFormat
        return when {
            kb < 1024.0 -> mapOf("size" to df.format(kb), "unit" to "KB")
            kb < 1024.0 * 1024.0 -> mapOf("size" to df.format(kb / 1024), "unit" to "MB")
            else -> mapOf("size" to df.format(kb / 1024 / 1024), "unit" to "GB")
        }
    }

    /**
     * The expected size of an image after compressing it at compressLevel with the given quality:
     * the pixels left by the level's scale, times the quality share for lossy formats (PNG and
     * other lossless formats keep their bytes per pixel). Gives "size", "unit" and "reduce"
     * (e.g. "-42%").
     */
    @JvmStatic
    fun estimate(width: Int, height: Int, quality: Int, fileSize: Long, compressLevel: Int, mimeType: String): Map<String, String> {
        val scale = CompressLevels.get(compressLevel).scale()
        val pixelShare = if (width > 0 && height > 0) {
            // Each side is truncated and kept at least 1 pixel; e.g. 4000 × 3000 at scale 0.5
            // gives 2000 × 1500, a pixel share of 0.25.
            val w = Math.max(1, (width * scale).toInt())
            val h = Math.max(1, (height * scale).toInt())
            // Multiplied as doubles, so large dimensions cannot overflow Int.
            w.toDouble() * h / (width.toDouble() * height)
        } else {
            (scale * scale).toDouble()
        }
        val lossy = mimeType == "image/jpeg" || mimeType == "image/webp" || mimeType == "image/heif"
        // Quality is clamped to 1..100; for example, 80 gives 0.8.
        val qualityShare = if (lossy) quality.coerceIn(1, 100) / 100.0 else 1.0
        val newSize = (fileSize * pixelShare * qualityShare).toLong()
        // Continuing the example with 2,000,000 bytes and quality 80: 2,000,000 × 0.25 × 0.8 =
        // 400,000 bytes, a reduction of 80, shown as "-80%". A zero fileSize gives "-0%".
        val reduce = if (fileSize > 0) Math.round((fileSize - newSize) * 100.0 / fileSize) else 0L
        val parts = formatSizeParts(newSize)
        return mapOf("size" to parts.getValue("size"), "unit" to parts.getValue("unit"), "reduce" to "-$reduce%")
    }

    /**
     * Drops the cached sizes of files that changed or went away, before sizes are shown again.
     */
    @JvmStatic
    fun prepare() {
        synchronized(cache) {
            val it = cache.entries.iterator()
            while (it.hasNext()) {
                val e = it.next()
                // A deleted file reads as modification time 0, which differs from any real cached
                // time, so its entry is removed.
                if (File(e.key).lastModified() != e.value.modified) it.remove()
            }
        }
    }

    /**
     * Forgets every cached size, so sizes are measured anew.
     */
    @JvmStatic
    fun reset() {
        synchronized(cache) { cache.clear() }
    }

    /**
     * Keeps the cache small: past MAX_CACHED entries it is emptied.
     */
    @JvmStatic
    fun cleanUp() {
        synchronized(cache) {
            if (cache.size > MAX_CACHED) cache.clear()
        }
    }

    @JvmStatic
    fun recycleBitmap(bitmap: Bitmap?) {
        // Skips null and already recycled bitmaps, so calling it twice on the same bitmap is
        // allowed.
        if (bitmap != null && !bitmap.isRecycled) bitmap.recycle()
    }
}
