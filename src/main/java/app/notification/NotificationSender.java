/*
 * Registers channels, then builds and posts the app's notifications under fixed ids, and cancels
 * them by id. Each send method creates its channel on API 26 and above and builds a
 * NotificationCompat notification whose content views share one RemoteViews from
 * NotificationHelper. The ongoing notification is not auto-cancelled and sets no content intent.
 * The function, power and uninstall notifications use high-importance channels, set a content
 * intent and a heads-up view, and clear when tapped. Exceptions inside each send are caught and
 * logged rather than thrown.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.util.EventLogger;

import i.e.v.x.a.R;

import app.common.Logger;

public final class NotificationSender {

    @NonNull
    public static String createStickChannel(@Nullable Context c) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager notiManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel channel = new NotificationChannel(NotificationIds.stickChannelId, NotificationIds.mainChannelName,
                    NotificationManager.IMPORTANCE_DEFAULT);

            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);

            notiManager.createNotificationChannel(channel);
        }

        return NotificationIds.stickChannelId;
    }


    @NonNull
    public static String createPowerChannel(@Nullable Context c) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager notiManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel channel = new NotificationChannel(NotificationIds.powerChannelId, NotificationIds.powerChannelName,
                    NotificationManager.IMPORTANCE_HIGH);

            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);

            notiManager.createNotificationChannel(channel);
        }

        return NotificationIds.powerChannelId;
    }


    @NonNull
    public static String createFunctionChannel(@Nullable Context c) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager notiManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel channel = new NotificationChannel(NotificationIds.functionChannelId, NotificationIds.functionChannelName,
                    NotificationManager.IMPORTANCE_HIGH);

            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);

            notiManager.createNotificationChannel(channel);
        }

        return NotificationIds.functionChannelId;
    }


    @NonNull
    public static String createUninstalledChannel(@Nullable Context c) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager notiManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel channel = new NotificationChannel(NotificationIds.appUninstalledChannelId, NotificationIds.appUninstalledChannelName,
                    NotificationManager.IMPORTANCE_HIGH);

            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);

            notiManager.createNotificationChannel(channel);
        }

        return NotificationIds.appUninstalledChannelId;
    }


    /**
     * A null context is logged and skipped. Cancelling an id that is not showing has no effect,
     * and exceptions from the system service are logged.
     */
    public static void cancelNotification(@Nullable Context c, int id) {

        if (c == null) {

            Logger.error("a null context for notification cancel?");
            return;
        }


        try {

            NotificationManager notificationManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.cancel(id);

            Logger.verbose("notification canceled... " + id);
        } catch (Exception e) {

            Logger.exception("cancel notification error? " + id, e);
        }
    }


    /**
     * Posts an ongoing notification that is not auto-cancelled. Posting again under the same id
     * replaces the current one, and dealStick relies on this when it cannot see an active copy.
     */
    public static void sendStickNotification(@Nullable Context c, int id) {

        try {

            NotificationManager notificationManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);

            // The collapsed views serve as the normal, custom and big content, so the notification
            // looks the same when expanded.
            RemoteViews remoteViews = NotificationHelper.createCollapsedViews(c, id);

            int icon = getSmallIcon();
            // The channel is registered on every send because, on API 26 and above, a notification
            // posted to an unregistered channel is not shown.
            String channelId = createStickChannel(c);

            NotificationCompat.Builder compat =
                    new NotificationCompat.Builder(c, channelId)
                            .setSmallIcon(icon)
                            .setShowWhen(false)
                            .setContent(remoteViews)
                            .setCustomContentView(remoteViews)
                            .setCustomBigContentView(remoteViews)
                            .setSound(null)
                            .setAutoCancel(false)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setOngoing(true);

            Notification n = compat.build();

            notificationManager.notify(id, n);
        } catch (Exception e) {

            Logger.exception("send notification of stick error?", e);
        }
    }


    /**
     * Posts one of the rotating function notifications. If NotificationHelper gives no views, the
     * method returns before posting and logs no event. If building or posting throws, the error is
     * logged and the event below is still recorded.
     */
    public static void sendFunctionNotification(@Nullable Context c, int id) {

        try {

            RemoteViews remoteViews = NotificationHelper.createExpandedViews(c, id);
            if (remoteViews == null) {
                return;
            }

            int iconSmall = getSmallIcon();
            String channelId = createFunctionChannel(c);

            PendingIntent contentIntent = NotificationHelper.createNotificationIntent(c, id);
            // The full-screen PendingIntent takes the current time in milliseconds, cast to int,
            // as its request code, so each post gets its own PendingIntent instead of matching an
            // earlier one.
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(c, channelId)
                            .setSmallIcon(iconSmall)
                            .setShowWhen(false)
                            .setContent(remoteViews)
                            .setCustomContentView(remoteViews)
                            .setCustomBigContentView(remoteViews)
                            .setSound(null)
                            .setAutoCancel(true)
                            .setContentIntent(contentIntent)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setCustomHeadsUpContentView(remoteViews)
                            .setCategory("recommendation")
                            .setVisibility(Notification.VISIBILITY_PUBLIC)
                            .setFullScreenIntent(PendingIntent.getActivity(c, (int) (System.currentTimeMillis()),
                                    new Intent(),
                                    NotificationHelper.getPendingIntentFlags()), true);

            NotificationManager notificationManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = builder.build();
            notificationManager.notify(id, notification);
        } catch (Exception e) {

            Logger.exception("send notification of function error?", e);
        }

        // Each of the six function ids records its own analytics event; any other id records none.
        if (id == NotificationIds.NOTIFICATION_ID_LARGE_FILE) {

            EventLogger.logEvent(150037);
        } else if (id == NotificationIds.NOTIFICATION_ID_JUNK) {

            EventLogger.logEvent(70);
        } else if (id == NotificationIds.NOTIFICATION_ID_PROCESS) {

            EventLogger.logEvent(150069);
        } else if (id == NotificationIds.NOTIFICATION_ID_CLIPBOARD) {

            EventLogger.logEvent(150071);
        } else if (id == NotificationIds.NOTIFICATION_ID_EMPTY_FOLDER) {

            EventLogger.logEvent(150073);
        } else if (id == NotificationIds.NOTIFICATION_ID_CPU_TEMP) {

            EventLogger.logEvent(150095);
        }
    }


    /**
     * The one small icon used by every notification here.
     */
    @DrawableRes
    public static int getSmallIcon() {

        return R.drawable.icon_ncuotificaiton_scumall;
    }


    /**
     * Posts the app-uninstalled notification under id 507 on its own channel. It returns without
     * posting when no views are produced and logs any exception.
     */
    public static void sendUninstalledNotification(@Nullable Context c) {

        try {

            RemoteViews remoteViews = NotificationHelper.createExpandedViews(c, NotificationIds.NOTIFICATION_ID_APP_UNINSTALLED);
            if (remoteViews == null) {
                return;
            }

            int iconSmall = getSmallIcon();
            String channelId = createUninstalledChannel(c);

            PendingIntent contentIntent = NotificationHelper.createNotificationIntent(c, NotificationIds.NOTIFICATION_ID_APP_UNINSTALLED);
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(c, channelId)
                            .setSmallIcon(iconSmall)
                            .setShowWhen(false)
                            .setContent(remoteViews)
                            .setCustomContentView(remoteViews)
                            .setCustomBigContentView(remoteViews)
                            .setSound(null)
                            .setAutoCancel(true)
                            .setContentIntent(contentIntent)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setCustomHeadsUpContentView(remoteViews)
                            .setCategory("recommendation")
                            .setVisibility(Notification.VISIBILITY_PUBLIC)
                            .setFullScreenIntent(PendingIntent.getActivity(c, (int) (System.currentTimeMillis()),
                                    new Intent(),
                                    NotificationHelper.getPendingIntentFlags()), true);

            NotificationManager notificationManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = builder.build();
            notificationManager.notify(NotificationIds.NOTIFICATION_ID_APP_UNINSTALLED, notification);

        } catch (Exception e) {

            Logger.exception("send notification of power error?", e);
        }
    }


    /**
     * Same flow as sendUninstalledNotification, posted under 506.
     */
    public static void sendPowerNotification(@Nullable Context c) {

        // Unlike sendFunctionNotification, this method records no analytics event.
        try {

            RemoteViews remoteViews = NotificationHelper.createExpandedViews(c, NotificationIds.NOTIFICATION_ID_POWER);
            if (remoteViews == null) {
                return;
            }

            int iconSmall = getSmallIcon();
            String channelId = createPowerChannel(c);

            PendingIntent contentIntent = NotificationHelper.createNotificationIntent(c, NotificationIds.NOTIFICATION_ID_POWER);
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(c, channelId)
                            .setSmallIcon(iconSmall)
                            .setShowWhen(false)
                            .setContent(remoteViews)
                            .setCustomContentView(remoteViews)
                            .setCustomBigContentView(remoteViews)
                            .setSound(null)
                            .setAutoCancel(true)
                            .setContentIntent(contentIntent)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setCustomHeadsUpContentView(remoteViews)
                            .setCategory("recommendation")
                            .setVisibility(Notification.VISIBILITY_PUBLIC)
                            .setFullScreenIntent(PendingIntent.getActivity(c, (int) (System.currentTimeMillis()),
                                    new Intent(),
                                    NotificationHelper.getPendingIntentFlags()), true);

            NotificationManager notificationManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = builder.build();
            notificationManager.notify(NotificationIds.NOTIFICATION_ID_POWER, notification);

        } catch (Exception e) {

            Logger.exception("send notification of power error?", e);
        }
    }
}
