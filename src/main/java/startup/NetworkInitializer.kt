/*
 * Only logs the package name at launch; it starts no monitoring or network work.
 */
package startup

import android.app.Application
import app.common.Logger

/**
 * Nothing to start at launch: NetSpeedMonitor samples once a screen sets its callback.
 */
object NetworkInitializer {

    fun init(app: Application) {
        Logger.debug("network init for ${app.packageName}")
    }
}
