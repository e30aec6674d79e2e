/*
 * A base receiver that calls the subclass's send when power is connected and ignores other
 * actions. Exceptions from send are reported to ErrorReporter and printed instead of escaping
 * onReceive.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.common.ErrorReporter

abstract class PowerConnectedReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    intent ?: return
    try {
      when (intent.action) {
        Intent.ACTION_POWER_CONNECTED -> {
          send()
        }
      }
    } catch (ex: Exception) {
      ErrorReporter.report(ex)
      ex.printStackTrace()
    }
  }

  abstract fun send()
}
