/*
 * On any non-null broadcast, runs AdApplication's checkAliveHandler and then workRequest. Each
 * call has its own try block, so a failure in the first still lets the second run.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.adbase.AdApplication
import app.common.Logger

class RestartReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    Logger.debug("ka: restart receiver receive: ${intent?.action}")
    intent ?: return
    try {
      AdApplication.getInstance().checkAliveHandler()
    } catch (ex: Exception) {
      Logger.error("ka: check alive handler error?", ex)
    }
    try {
      AdApplication.getInstance().workRequest()
    } catch (ex: Exception) {
      Logger.error("ka: do work error?", ex)
    } catch (err: Error) {
      Logger.error("ka: do work error??", err)
    }
  }

}
