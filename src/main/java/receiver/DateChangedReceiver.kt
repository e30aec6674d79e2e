/*
 * Returns early on a null intent; the date-changed branch and every other action both do nothing.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DateChangedReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    intent ?: return
    when (intent.action) {
      Intent.ACTION_DATE_CHANGED -> {
      }
      else -> {
      }
    }

  }
}
