/*
 * A base receiver that calls the subclass's send only for fully-removed package broadcasts and
 * ignores added-package broadcasts. Any exception from send is reported and printed rather than
 * thrown.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.common.ErrorReporter

abstract class PackageRemovedReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    intent ?: return
    try {
      when (intent.action) {
        Intent.ACTION_PACKAGE_FULLY_REMOVED -> send()
        Intent.ACTION_PACKAGE_ADDED -> {
        }
      }
    } catch (ex: Exception) {
      ErrorReporter.report(ex)
      ex.printStackTrace()
    }
  }

  abstract fun send()
}
