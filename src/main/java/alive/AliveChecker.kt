package alive

import android.content.Context
import app.common.PrefsUtils
import app.notification.NotificationCenter

/**
 * The keep-alive loop is the notification center's poll; it is kept running once the app has been
 * used (the flag LaunchActivity sets).
 */
object AliveChecker {

    fun isAlive(): Boolean = PrefsUtils.getBoolean("key_noti_app_used_2.0.2.1", false)

    /**
     * Starts the poll if it is not running, otherwise restarts its delay.
     */
    fun keepAlive(context: Context) {
        NotificationCenter.initCenter(context)
    }
}
