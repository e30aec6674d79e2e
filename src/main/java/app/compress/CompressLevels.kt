/*
 * Maps a level number to a fixed Level that holds the side scale and the share of pixels that
 * scale removes. For example, get(-1) gives level 0 and get(9) gives level 3.
 */
package app.compress

/**
 * The image compress levels: 0 low, 1 normal, 2 high, 3 highest. A level scales each side of the
 * picture by scale(), which leaves scale() squared of the pixels.
 */
object CompressLevels {

    class Level(private val scale: Float) {
        fun scale(): Float = scale

        /**
         * The share of pixels removed, to two decimals, e.g. 0.36 for a scale of 0.8.
         */
        fun reduceRatio(): Float = Math.round((1f - scale * scale) * 100) / 100f
    }

    /**
     * By index, 0.9 removes 0.19 of the pixels, 0.8 removes 0.36, 0.7 removes 0.51 and 0.5 removes
     * 0.75.
     */
    private val levels = arrayOf(Level(0.9f), Level(0.8f), Level(0.7f), Level(0.5f))

    /**
     * An unknown level is clamped to the nearest one.
     */
    @JvmStatic
    fun get(level: Int): Level = levels[level.coerceIn(0, levels.size - 1)]
}
