/*
 * Holds the screen width read by init and answers status bar and handler requests straight from
 * the system or the activity. Only the width is kept as state, so init should run before widths
 * are needed; otherwise the system's width is used.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import app.common.SystemBarUtils

/**
 * Screen metrics and status bar helpers.
 */
object DisplayUtil {
    /**
     * 0 until init runs; screenWidth treats 0 as not read.
     */
    private var screenWidth = 0

    /**
     * Lets a page draw behind the transparent status bar of its activity.
     */
    @JvmStatic
    fun statusBarInit(activity: Activity) {
        SystemBarUtils.setTransparentStatusBar(activity)
    }

    /**
     * A handler on the activity's main thread.
     */
    @JvmStatic
    fun handler(activity: Activity): Handler {
        return Handler(activity.mainLooper)
    }

    /**
     * The status bar height in pixels, 0 when the system does not declare it.
     */
    @JvmStatic
    fun statusBarHeight(): Int {
        val res = Resources.getSystem()
        // getIdentifier returns 0 when the platform declares no such dimension.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun init(context: Context) {
        // Read once; a later rotation or window change does not update it until init runs again.
        screenWidth = context.resources.displayMetrics.widthPixels
    }

    /**
     * The screen width in pixels read by init, or the system's when init has not run.
     */
    @JvmStatic
    fun screenWidth(): Int {
        return if (screenWidth > 0) screenWidth else Resources.getSystem().displayMetrics.widthPixels
    }
}
