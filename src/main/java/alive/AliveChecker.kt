/*
 * Thin wrapper that forwards to NotificationCenter: isAlive reads its used flag and keepAlive
 * passes the context to initCenter.
 */
package alive

import android.content.Context
import app.notification.NotificationCenter

/**
 * The keep-alive loop is the notification center's poll; it is kept running once the app has been
 * used (the flag LaunchActivity sets).
 */
object AliveChecker {

    fun isAlive(): Boolean = NotificationCenter.INSTANCE.readAppUsedFlag()

    /**
     * Starts the poll if it is not running, otherwise restarts its delay.
     */
    fun keepAlive(context: Context) {
        NotificationCenter.initCenter(context)
    }
}
