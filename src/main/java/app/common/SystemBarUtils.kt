/*
 * Adjusts an activity's window flags for the status and navigation bars. Both methods work from
 * the current systemUiVisibility, so flags set elsewhere are kept.
 */
package app.common

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Status and navigation bar helpers for an activity's window.
 */
object SystemBarUtils {

    /**
     * Draws the content behind a transparent status bar.
     */
    @JvmStatic
    fun setTransparentStatusBar(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Without this flag the window ignores statusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Layout fullscreen lets content extend under the status bar. Layout stable keeps the
        // insets fixed as the bars show and hide.
        window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * light = true asks for dark navigation bar icons (for a light bar), false for light icons.
     */
    @JvmStatic
    fun setNavigationBarLightMode(activity: Activity, light: Boolean) {
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists from API 26 (O) on, so older versions are
        // left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (light) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            // Clears only that one flag and keeps the rest.
            flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }
}
