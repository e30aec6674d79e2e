package startup

import android.app.Application
import app.common.Logger
import util.NetSpeedMonitor

/**
 * Starts the network speed sampling the screens read through NetSpeedMonitor.
 */
object NetworkInitializer {

    fun init(app: Application) {
        NetSpeedMonitor.start()
        Logger.debug("network speed monitor started for ${app.packageName}")
    }
}
