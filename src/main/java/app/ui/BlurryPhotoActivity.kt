/*
 * queryFiles filters getPhoto's list through isBlurry, so the whole check runs on the IO thread
 * where the base class calls queryFiles.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Color
import app.common.Logger
import app.util.FileSizeUtils
import i.e.v.x.a.R
import java.io.File
import unnamed.getPhoto

/**
 * Blurry photos, grouped by day. A photo counts as blurry when its edges are weak: the variance of
 * the Laplacian of its grey values (shrunk to at most 512 px) is below 100.
 */
class BlurryPhotoActivity : MediaListActivity() {

    override fun getPageTitle(): Int = R.string.title_blurry_photos

    override fun getPageForm(): String = "Blurry Photo"

    override fun getEventTag(): String = "Blurry"

    override fun getUsedFlag(): String = "isBlurry"

    override fun queryFiles(): List<File> = getPhoto(this).filter { isBlurry(it) }

    private fun isBlurry(file: File): Boolean {
        var bitmap: Bitmap? = null
        try {
            // A file that cannot be decoded gives no bitmap and is kept out of the list.
            bitmap = decodeSampled(file, 512) ?: return false
            val w = bitmap.width
            val h = bitmap.height
            // The Laplacian needs a neighbour on every side, so images less than 3 pixels wide or
            // high are skipped.
            if (w < 3 || h < 3) return false
            val pixels = IntArray(w * h)
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
            val grey = IntArray(w * h) {
                // Grey is computed in integer thousandths: pure red (255, 0, 0) gives 255*299/1000
                // = 76.
                val c = pixels[it]
                (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000
            }
            var sum = 0.0
            var sumSq = 0.0
            for (y in 1 until h - 1) {
                for (x in 1 until w - 1) {
                    val i = y * w + x
                    // This is the four-neighbour Laplacian. A flat area gives 0, and a pixel of
                    // 255 with four neighbours of 0 gives -1020.
                    val lap = (grey[i - 1] + grey[i + 1] + grey[i - w] + grey[i + w] - 4 * grey[i]).toDouble()
                    sum += lap
                    sumSq += lap * lap
                }
            }
            val n = ((w - 2) * (h - 2)).toDouble()
            val mean = sum / n
            // The variance is the mean of the squares minus the squared mean, taken over the
            // (w-2)*(h-2) inner pixels.
            return sumSq / n - mean * mean < 100.0
        } catch (e: Throwable) {
            Logger.d("blurry photo error?", e)
            return false
        } finally {
            FileSizeUtils.recycleBitmap(bitmap)
        }
    }
}
