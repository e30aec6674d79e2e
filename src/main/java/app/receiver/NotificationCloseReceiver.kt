package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.notification.NotificationCenter

class NotificationCloseReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // NotificationHelper puts the id under "extra_notification_id"; the sticky one is never cancelled.
        NotificationCenter.cancelFromIntent(intent)
    }
}
