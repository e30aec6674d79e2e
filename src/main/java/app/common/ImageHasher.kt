/*
 * Computes and compares 64-bit average hashes. calculateAverageHash reduces a bitmap to 64
 * brightness bits, and compareAverageHash counts the bits two hex strings share.
 */
package app.common

import android.graphics.Bitmap
import android.graphics.Color

/**
 * Average hash of an image: the picture is shrunk to 8x8 grey values and each bit says whether a
 * cell is brighter than the mean. Equal pictures give equal hashes whatever their size.
 */
object ImageHasher {
    private const val SIZE = 8

    /**
     * The 64-bit hash as 16 hex digits, or "" for no bitmap.
     */
    @JvmStatic
    fun calculateAverageHash(bitmap: Bitmap?): String {
        if (bitmap == null || bitmap.isRecycled) return ""
        // createScaledBitmap can return the input itself when it is already 8x8. The identity
        // check before recycle keeps the caller's bitmap from being recycled.
        val small = Bitmap.createScaledBitmap(bitmap, SIZE, SIZE, true)
        val grey = IntArray(SIZE * SIZE)
        for (y in 0 until SIZE) {
            for (x in 0 until SIZE) {
                val c = small.getPixel(x, y)
                // Weights of 299, 587 and 114 per mille give luma. Pure red 255 gives 76, and
                // white stays 255.
                grey[y * SIZE + x] = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000
            }
        }
        if (small !== bitmap) small.recycle()
        val mean = grey.average()
        var hash = 0L
        for (i in grey.indices) {
            // Bit i is cell y*8+x, so the top-left cell is the lowest bit, which appears as the
            // last hex digit.
            if (grey[i] >= mean) hash = hash or (1L shl i)
        }
        // Zero padding keeps the string at 16 characters, which compareAverageHash needs to match
        // lengths.
        return String.format("%016x", hash)
    }

    /**
     * How alike two hashes are, in percent: 100.0 for equal hashes, less by 100/64 for each
     * differing bit. Hashes of different lengths give 0.0.
     */
    @JvmStatic
    fun compareAverageHash(a: String, b: String): Double {
        if (a.isEmpty() || a.length != b.length) return 0.0
        val bits = a.length * 4
        var diff = 0
        for (i in a.indices) {
            diff += Integer.bitCount(Character.digit(a[i], 16) xor Character.digit(b[i], 16))
        }
        // For example, 3 differing bits out of 64 give 61 * 100 / 64 = 95.3125.
        return (bits - diff) * 100.0 / bits
    }
}
