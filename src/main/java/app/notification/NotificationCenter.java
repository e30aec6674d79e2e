/*
 * Drives the app's recurring notifications from one shared instance on the main thread. init
 * stores the application context, creates a main-looper handler and queues a PollTask 3 s later.
 * Each poll runs dealStick, then dealFunction, then requeues itself 10 s out. dealStick keeps the
 * ongoing notification 400 posted, while dealFunction sends the function ids one at a time,
 * keeping its position and timestamps in preferences. Cancel requests go through the same handler
 * with a 1 s delay, and requests for id 400 are refused.
 */
package app.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.service.notification.StatusBarNotification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.util.PreferenceUtils;

import app.common.PrefsUtils;
import app.common.Logger;

import java.lang.ref.SoftReference;

public final class NotificationCenter {

    /**
     * Main-looper handler with no message handling of its own; the center only posts delayed
     * runnables to it, so polls and cancels run on the main thread.
     */
    public static class CenterHandler extends Handler {

        public final SoftReference<Context> contextRef;
        public final SoftReference<NotificationCenter> centerRef;

        public CenterHandler(Context c, NotificationCenter center) {
            super(c.getMainLooper());
            this.contextRef = new SoftReference<>(c);
            this.centerRef = new SoftReference<>(center);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {

            super.handleMessage(msg);
        }
    }


    // periodically refreshes the stick and function notifications
    public static class PollTask implements Runnable {

        /**
         * Once the referenced center is cleared, run does nothing and does not repost, which ends
         * the polling loop.
         */
        public final SoftReference<NotificationCenter> centerRef;

        public PollTask(NotificationCenter center) {
            this.centerRef = new SoftReference<>(center);
        }

        @Override
        public void run() {

            NotificationCenter center = centerRef.get();

            if (center != null) {
                center.dealStick();
                center.dealFunction();
                // postPoll first removes any pending copy of the task, so only one poll stays
                // queued.
                center.postPoll(10000);
            }
        }
    }

    /**
     * One-shot runnable queued by scheduleCancel that cancels its id when it runs, unless the
     * center has been cleared by then.
     */
    public static class CancelTask implements Runnable {

        public final SoftReference<NotificationCenter> centerRef;
        public final int notificationId;

        public CancelTask(NotificationCenter center, int id) {
            this.centerRef = new SoftReference<>(center);
            this.notificationId = id;
        }

        @Override
        public void run() {

            NotificationCenter center = centerRef.get();
            if (center != null) {
                center.doCancel(notificationId);
            }
        }
    }


    public static final NotificationCenter INSTANCE = new NotificationCenter();
    /**
     * Null until init runs with a non-null context; dealStick, dealFunction and scheduleCancel
     * return early while it is null, and postPoll assumes it is set.
     */
    @Nullable public CenterHandler handler = null;
    @Nullable public PollTask pollTask = null;

    public SoftReference<Context> contextRef = null;


    /**
     * Ids of zero or below give -1 and nothing else; id 400 returns the id without cancelling; any
     * other id queues a cancel 1 s later and returns the id, even if scheduleCancel then drops the
     * request for lack of a context or handler.
     */
    public static synchronized int cancelById(int id) {

        Logger.verbose("notification: cancel id is " + id + " ?");

        if (id <= 0) {

            return -1;
        } else {

            if (id == NotificationIds.STICK_NOTIFICATION_ID) {

                // ignore
                Logger.warn("ignore stick notification cancel......");
                return id;
            }

            INSTANCE.scheduleCancel(id);
            return id;
        }
    }


    /**
     * Reads extra_notification_id, which is -1 when absent, then applies the same rules as
     * cancelById.
     */
    public static synchronized int cancelFromIntent(@Nullable Intent intent) {

        if (intent == null) {

            Logger.warn("notification: a null intent for cancel?");
            return -1;

        } else {

            int id = intent.getIntExtra("extra_notification_id", -1);

            Logger.verbose("notification: cancel id is " + id + " ?");

            if (id <= 0) {

                return -1;
            } else {

                if (id == NotificationIds.STICK_NOTIFICATION_ID) {

                    // ignore
                    Logger.warn("ignore stick notification cancel...");
                    return id;
                }

                INSTANCE.scheduleCancel(id);
                return id;
            }
        }
    }


    public static synchronized int getIdFromIntent(@Nullable Intent intent) {

        if (intent == null) {

            Logger.warn("notification: a null intent for get id?");
            return -1;

        } else {

            return intent.getIntExtra("extra_notification_id", -1);
        }
    }


    public static synchronized void initCenter(@Nullable Context c) {

        INSTANCE.init(c);
    }


    /**
     * On API 33 and above, both the app-level enabled setting and the POST_NOTIFICATIONS grant
     * must hold; older versions check only the setting.
     */
    public static synchronized boolean hasNotificationPermission(@Nullable Context c) {

        NotificationManagerCompat notiManagerCompat = NotificationManagerCompat.from(c);

        boolean areEnabled = notiManagerCompat.areNotificationsEnabled();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            boolean hasPermission = ContextCompat.checkSelfPermission(c, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;

            return areEnabled && hasPermission;
        } else {

            return areEnabled;
        }
    }


    /**
     * Below API 23 the lookup is skipped and the result is false; an exception is logged and also
     * gives false, so callers treat an unknown state as not active.
     */
    public static boolean isNotificationActive(@Nullable Context c, int id) {

        boolean active = false;

        try {

            NotificationManager notificationManager =
                    (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                StatusBarNotification[] notifications = notificationManager.getActiveNotifications();

                for (StatusBarNotification sbn : notifications) {

                    if (sbn.getId() == id) {
                        active = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {

            Logger.exception("check notification exist error! " + id, e);
        }

        return active;
    }


    public static synchronized boolean checkHandlerMissing() {

        return INSTANCE.isHandlerMissing();
    }


    /**
     * contextRef is non-null here because scheduleCancel checks it before posting, but the soft
     * reference may have been cleared by the time this runs.
     */
    public final void doCancel(int id) {

        Context c = contextRef.get();
        if (c == null) {

            Logger.warn("notification use a null context for do cancel logic?");
            return;
        }

        NotificationSender.cancelNotification(c, id);
    }


    /**
     * Sends at most one function notification per call, in the order given by
     * NotificationIds.functionIds. The gates run in this order: context, handler, permission, a
     * non-empty list, at least 8 hours since the cycle base, and at least 5 minutes since the last
     * send.
     */
    public final void dealFunction() {

        Context c = contextRef.get();
        if (c == null) {

            Logger.warn("notification use a null context for deal function logic?");
            return;
        }

        if (handler == null) {

            Logger.warn("notification use a null handler for deal function logic?");
            return;
        }

        boolean hasPermission = hasNotificationPermission(c);
        if (!hasPermission) {

            Logger.warn("notification do not have permission for deal function logic?");
            return;
        }


        final int[] functionIds = NotificationIds.functionIds();
        if (functionIds.length == 0) {
            return;
        }

        long baseTimestamp = PreferenceUtils.getLong(c, NotificationIds.functionTimestampKey);
        long now = System.currentTimeMillis();
        long interval = (now - baseTimestamp);
        // 8 * 60 * 60 * 1000 = 28,800,000 ms. The base is rewritten only when a cycle ends, so
        // each full pass through the ids is followed by this pause.
        if (interval < 8 * 60 * 60 * 1000) {

            // wait min 8 hours for function notification loop
            return;
        }

        long lastSendTime = PreferenceUtils.getLong(c, "notification_function_time");
        if (now - lastSendTime < 300 * 1000) {

            // wait min 5 minutes for next function notification
            return;
        }


        int lastId = PreferenceUtils.getInt(c, "notification_function_id");
        int lastIndex = -1;
        int nowIndex = 0;
        int maxIndex = functionIds.length - 1;

        // An id that is not in the list, such as the -1 written at the end of a cycle, leaves
        // lastIndex at -1, so the next pass starts at index 0.
        for (int i = 0; i < functionIds.length; i++) {

            if (lastId == functionIds[i]) {

                lastIndex = i;
                break;
            }
        }

        // With six ids, a last id of 502 sits at index 2, so 503 is next. A last id of 505 gives
        // 6, which is above maxIndex 5 and ends the cycle.
        nowIndex = lastIndex < 0 ? 0 : (lastIndex + 1);

        Logger.debug("notification function last ID: " + lastId + " index: " + lastIndex + " next index: " + nowIndex + " max index: " + maxIndex);

        // A cycle end sends nothing. It starts a new 8 hour base, clears the last id and stamps
        // the send time.
        if (nowIndex > maxIndex) {

            PreferenceUtils.putLong(c, NotificationIds.functionTimestampKey, now);
            PreferenceUtils.putInt(c, "notification_function_id", -1);
            PreferenceUtils.putLong(c, "notification_function_time", now);

            Logger.debug("notification function a loop end~!");
            return;
        }

        int nowId = functionIds[nowIndex];

        boolean appUsed = isAppUsed();
        // The saved position is not advanced here, so the same id is tried again on a later poll.
        if (!appUsed) {

            Logger.warn("notification function send... ID: " + nowId + " is app used?! " + System.currentTimeMillis());
            NotificationSender.cancelNotification(c, nowId);
            return;
        }


        // sendFunctionNotification logs its failures instead of throwing, so the position and time
        // are saved whether or not anything was posted.
        NotificationSender.sendFunctionNotification(c, nowId);
        PreferenceUtils.putInt(c, "notification_function_id", nowId);
        PreferenceUtils.putLong(c, "notification_function_time", now);

        Logger.debug("notification function send... ID: " + nowId + " time: " + System.currentTimeMillis());
    }


    /**
     * After the same context, handler and permission gates as dealFunction, removes notification
     * 400 when the app-used check fails. Otherwise it posts the notification only when it is not
     * already active.
     */
    public final void dealStick() {

        Context c = contextRef.get();
        if (c == null) {

            Logger.warn("notification use a null context for deal stick logic?");
            return;
        }

        if (handler == null) {

            Logger.warn("notification use a null handler for deal stick logic?");
            return;
        }

        boolean hasPermission = hasNotificationPermission(c);
        if (!hasPermission) {

            Logger.warn("notification do not have permission for deal stick logic?");
            return;
        }

        boolean appUsed = isAppUsed();
        if (!appUsed) {

            Logger.warn("notification stick is app used?! " + System.currentTimeMillis());
            NotificationSender.cancelNotification(c, NotificationIds.STICK_NOTIFICATION_ID);
            return;
        }


        // Below API 23 this is always false, so the notification is reposted on every poll, and
        // notify with the same id replaces it.
        boolean exist = isNotificationActive(c, NotificationIds.STICK_NOTIFICATION_ID);

        if (exist) {
            // has exist active notification
            return;
        }

        NotificationSender.sendStickNotification(c, NotificationIds.STICK_NOTIFICATION_ID);

        Logger.debug("notification stick send..." + System.currentTimeMillis());
    }


    public final boolean readAppUsedFlag() {

        return PrefsUtils.getBoolean("key_noti_app_used_2.0.2.1", false);
    }


    /**
     * When NotificationHelper.isNougat() is false, the flag is not read and the app counts as
     * used. Otherwise the stored flag decides, and it is false if it was never written.
     */
    public final boolean isAppUsed() {

        if (!NotificationHelper.isNougat()) {

            return true;
        } else {

            boolean appUsed = readAppUsedFlag();

            Logger.verbose("notification app is used? 2.0.2.1 -> " + appUsed);

            return appUsed;
        }
    }


    public final void postPoll(long wait) {

        handler.removeCallbacks(pollTask);
        handler.postDelayed(pollTask, wait);
    }


    /**
     * Without a context or handler, for example before init, the request is dropped with only a
     * warning.
     */
    public final void scheduleCancel(final int id) {

        Context c = contextRef == null ? null : contextRef.get();
        if (c == null) {

            Logger.warn("notification use a null context for cancel notification logic?");
            return;
        }

        if (handler == null) {

            Logger.warn("notification use a null handler for cancel notification logic?");
            return;
        }


        handler.postDelayed(new CancelTask(this, id), 1000);
    }


    /**
     * Can be called repeatedly. The handler and poll task are created once, but each call moves
     * the next poll to 3000 ms from now.
     */
    public final void init(@Nullable Context c) {

        if (c == null) {

            Logger.error("a null context for init notification center?");
            return;
        }

        Context app = c.getApplicationContext();

        if (contextRef == null) {

            contextRef = new SoftReference<>(app);
        } else {

            // set or reset
            if (this.contextRef.get() == null) {

                contextRef = new SoftReference<>(app);
            }
        }


        if (handler == null) {

            handler = new CenterHandler(app, this);

            Logger.debug("init notification handler. " + System.currentTimeMillis());
        }

        if (pollTask == null) {

            pollTask = new PollTask(this);
        }



        postPoll(3000);
    }


    public final boolean isHandlerMissing() {

        return handler == null;
    }
}
