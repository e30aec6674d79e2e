/*
 * ViewPager calls transformPage for every attached page while scrolling, with position 0 for the
 * centred page, -1 one page to the left and 1 one page to the right. Pages at or left of 0 are
 * reset; pages between 0 and 1 are held in place, faded and scaled; pages farther away are hidden.
 */
package app.widget

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Pages moving left slide away as usual; pages moving right fade out and shrink towards the back.
 */
class DepthPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        when {
            position < -1 -> page.alpha = 0f
            position <= 0 -> {
                page.alpha = 1f
                page.translationX = 0f
                page.scaleX = 1f
                page.scaleY = 1f
            }
            position <= 1 -> {
                page.alpha = 1 - position
                // Cancels the pager's own slide, so the page stays put while the next one covers
                // it; e.g. at 0.5, alpha is 0.5 and scale is 0.75 + 0.25 × 0.5 = 0.875.
                page.translationX = pageWidth * -position
                val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
            }
            else -> page.alpha = 0f
        }
    }

    companion object {
        private const val MIN_SCALE = 0.75f
    }
}
