/*
 * Cancels the notification whose id comes in the intent's "id" extra, which defaults to 0 when
 * absent.
 */
package receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationCancelReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    val id = intent?.getIntExtra("id", 0)
    val notificationManager = context?.getSystemService(
        Context.NOTIFICATION_SERVICE) as NotificationManager
    // id is null only when the intent itself is null.
    if (id != null) {
      notificationManager.cancel(id)
    }
  }

}
