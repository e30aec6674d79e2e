package com.lordanix.toolbrary.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationCloseReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val notificationID = intent?.getIntExtra("id", 0)
        // A missing "id" extra reads as 0, so notification 0 is then cancelled.
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationID?.let {
            notificationManager.cancel(it)
        }
    }
}
