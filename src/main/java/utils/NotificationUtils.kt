/*
 * Builds the notification on the channel that createStickChannel returns and hands it to
 * NotificationManager under id. The same views serve as both the collapsed and the expanded
 * layout.
 */
package utils

import android.app.NotificationManager
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.notification.NotificationSender

/**
 * Posts (or replaces) an ongoing notification showing the given views (inflated from layoutId)
 * on the sticky channel.
 */
object NotificationUtils {

    fun updateNotification(context: Context, views: RemoteViews, id: Int, layoutId: Int, title: String) {
        val notification = NotificationCompat.Builder(context, NotificationSender.createStickChannel(context))
            .setSmallIcon(NotificationSender.getSmallIcon())
            .setContentTitle(title)
            .setCustomContentView(views)
            .setCustomBigContentView(views)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .build()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reusing an id replaces the earlier notification. setOnlyAlertOnce stops such updates
        // from alerting again, and the ongoing flag stops the user from swiping it away.
        manager.notify(id, notification)
    }
}
