/*
 * initialize stamps the start time and resets the count, and each onForeground then adds one and
 * logs the time since that stamp. Call initialize first, or the logged time is counted from the
 * epoch.
 */
package util

import android.app.Application
import app.common.Logger

/**
 * Counts the app's moves to the foreground since start-up.
 */
object AppForegroundTracker {

    var startTime = 0L
        private set
    var foregroundCount = 0
        private set

    fun initialize(app: Application) {
        startTime = System.currentTimeMillis()
        foregroundCount = 0
        Logger.debug("foreground tracker init: ${app.packageName}")
    }

    fun onForeground() {
        foregroundCount++
        Logger.debug("app foreground #$foregroundCount, ${System.currentTimeMillis() - startTime} ms after start")
    }
}
