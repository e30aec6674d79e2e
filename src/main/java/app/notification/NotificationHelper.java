/*
 * Builds the tap targets and custom RemoteViews layouts for the app's status-bar notifications,
 * one variant per notification type. Each tap goes through LaunchActivity with a "to" extra naming
 * the destination page and an "extra_notification_id" extra carrying the type; the fallback
 * instead opens MainTabActivity directly, and pageClassOf maps the "to" values to page classes.
 * Layout choice depends on isNougat and isXiaomiDevice, and PendingIntent flags come from
 * getPendingIntentFlags, so API 31+ gets FLAG_IMMUTABLE. All methods are static and build fresh
 * objects on every call, so there is no shared state and no required call order.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.widget.RemoteViews;

import app.receiver.NotificationCloseReceiver;

import app.ui.CleanAnimActivity;
import app.ui.ClipboardScanPage;
import app.ui.CpuTempLoadingActivity;
import app.ui.BatteryScanActivity;
import app.ui.JunkScanActivity;
import app.ui.LaunchActivity;
import app.ui.LoadingActivity;
import app.ui.MainTabActivity;
import app.ui.PhotoCleanAnimActivity;
import app.ui.ProcessScanActivity;
import app.ui.SplashActivity;

import app.util.CleanStateRefresher;
import app.util.ProcessManager;
import app.util.BatteryUtils;

import app.util.DeviceUtils;

import i.e.v.x.a.R;

import app.common.Logger;

/**
 * Has only static methods and no fields, so it holds no state between calls.
 */
public final class NotificationHelper {

    /*-- pageClassOf: page to open for a "to" action ------------------------*/
    public static Class<?> pageClassOf(String action) {
        // A String switch compares with equals, and a null action throws NullPointerException, so
        // callers must pass a non-null value. Any unmatched string, for example "settings", falls
        // through to MainTabActivity.
        switch (action) {
            case "junk":          return JunkScanActivity.class;
            case "process":       return ProcessScanActivity.class;
            case "power":         return BatteryScanActivity.class;
            case "cpu":           return CpuTempLoadingActivity.class;
            case "files":         return LoadingActivity.class;
            case "clipboard":     return ClipboardScanPage.class;
            case "empty_folder":  return SplashActivity.class;
            case "videos":        return CleanAnimActivity.class;
            case "photos":        return PhotoCleanAnimActivity.class;
            default:              return MainTabActivity.class;
        }
    }

    /*-- createNotificationIntent ------------------------------------------*/
    public static PendingIntent createNotificationIntent(Context ctx, int type) {
        Intent i;
        // 507 deliberately reuses the junk page.
        switch (type) {
            // JUNK and APP_UNINSTALLED share the "junk" destination, but extra_notification_id
            // still carries the real type, so the page it opens can tell which notification was
            // tapped.
            case NotificationIds.NOTIFICATION_ID_JUNK:
            case NotificationIds.NOTIFICATION_ID_APP_UNINSTALLED:
                i = new Intent(ctx, LaunchActivity.class);
                i.putExtra("to", "junk");
                i.putExtra("extra_notification_id", type);
                break;

            case NotificationIds.NOTIFICATION_ID_PROCESS:
                i = new Intent(ctx, LaunchActivity.class);
                i.putExtra("to", "process");
                i.putExtra("extra_notification_id", type);
                break;

            case NotificationIds.NOTIFICATION_ID_CPU_TEMP:
                i = new Intent(ctx, LaunchActivity.class);
                i.putExtra("to", "cpu");
                i.putExtra("extra_notification_id", type);
                break;

            case NotificationIds.NOTIFICATION_ID_POWER:
                i = new Intent(ctx, LaunchActivity.class);
                i.putExtra("to", "power");
                i.putExtra("extra_notification_id", type);
                break;

            case NotificationIds.NOTIFICATION_ID_CLIPBOARD:
                i = new Intent(ctx, LaunchActivity.class);
                i.putExtra("to", "clipboard");
                i.putExtra("extra_notification_id", type);
                break;

            case NotificationIds.NOTIFICATION_ID_LARGE_FILE:
                i = new Intent(ctx, LaunchActivity.class);
                i.putExtra("to", "files");
                i.putExtra("extra_notification_id", type);
                break;

            case NotificationIds.NOTIFICATION_ID_EMPTY_FOLDER:
                i = new Intent(ctx, LaunchActivity.class);
                i.putExtra("to", "empty_folder");
                i.putExtra("extra_notification_id", type);
                break;

            // The fallback adds no extras and targets MainTabActivity directly rather than going
            // through LaunchActivity.
            default:
                i = new Intent(ctx, MainTabActivity.class);
        }

        // NEW_TASK is needed because the activity is started from outside any activity. CLEAR_TOP
        // together with SINGLE_TOP reuses an instance already at the top and hands it the new
        // intent through onNewIntent, instead of stacking a second copy.
        i.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP |
                android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP |
                android.content.Intent.FLAG_ACTIVITY_NEW_TASK);

        // Casting currentTimeMillis to int keeps only the low 32 bits, so the request code can be
        // negative. PendingIntent matching ignores extras, so a fresh code per call stops
        // FLAG_UPDATE_CURRENT from overwriting the extras of an earlier notification; two calls in
        // the same millisecond would share one PendingIntent. The flag choice repeats
        // getPendingIntentFlags.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                ? PendingIntent.getActivity(ctx, (int) System.currentTimeMillis(), i,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getActivity(ctx, (int) System.currentTimeMillis(), i,
                        PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /*-- createCollapsedViews -----------------------------------------------*/
    public static RemoteViews createCollapsedViews(Context ctx, int type) {
        RemoteViews v;
        // Picks one of three layouts by API level: SDK 24 or 25 gets the _a7 layout, for example
        // SDK 29 gets notification_scutick_bcuig, and SDK 31 or above gets
        // notification_scutick_ncuormal.
        if (isNougat())
            v = new RemoteViews(ctx.getPackageName(), R.layout.notification_scutick_ncuormal_a7);
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
            v = new RemoteViews(ctx.getPackageName(), R.layout.notification_scutick_bcuig);
            else
            v = new RemoteViews(ctx.getPackageName(), R.layout.notification_scutick_ncuormal);

        // Each of the four buttons opens LaunchActivity with its own "to" value. Unlike
        // createNotificationIntent, no activity flags are set on these intents.
        Intent processIntent = new Intent();
        processIntent.setClass(ctx, LaunchActivity.class);
        processIntent.putExtra("to", "process");
        processIntent.putExtra("extra_notification_id", type);
        // Fixed request codes 11, 22, 33 and 44 give each button its own PendingIntent, because
        // the four intents differ only in extras. With FLAG_UPDATE_CURRENT, a later call with a
        // different type replaces the extras of these same four PendingIntents, so older
        // notifications then deliver the newest type.
        v.setOnClickPendingIntent(R.id.mNotiProcess,
                PendingIntent.getActivity(ctx, 11, processIntent, getPendingIntentFlags()));

        Intent junkIntent = new Intent();
        junkIntent.setClass(ctx, LaunchActivity.class);
        junkIntent.putExtra("to", "junk");
        junkIntent.putExtra("extra_notification_id", type);
        v.setOnClickPendingIntent(R.id.mNotiJunk,
                PendingIntent.getActivity(ctx, 22, junkIntent, getPendingIntentFlags()));

        Intent powerIntent = new Intent();
        powerIntent.setClass(ctx, LaunchActivity.class);
        powerIntent.putExtra("to", "power");
        powerIntent.putExtra("extra_notification_id", type);
        v.setOnClickPendingIntent(R.id.mNotiBattery,
                PendingIntent.getActivity(ctx, 33, powerIntent, getPendingIntentFlags()));

        Intent cpuIntent = new Intent();
        cpuIntent.setClass(ctx, LaunchActivity.class);
        cpuIntent.putExtra("to", "cpu");
        cpuIntent.putExtra("extra_notification_id", type);
        v.setOnClickPendingIntent(R.id.mNotiCpu,
                PendingIntent.getActivity(ctx, 44, cpuIntent, getPendingIntentFlags()));
        return v;
    }

    /*-- createExpandedViews ------------------------------------------------*/
    public static RemoteViews createExpandedViews(Context ctx, int type) {
        // In every layout choice below, a7 is checked before brand. brand is true on API 31+
        // whatever the device, because of how isXiaomiDevice is written.
        boolean a7   = isNougat();
        boolean brand = isXiaomiDevice(); 
        int layout;
        // Example for JUNK: SDK 33 gives a7 false and brand true, so
        // notification_fcuunction_cculean_jcuunk is used. SDK 28 on a non-matching brand gives
        // ..._bcuig, and SDK 25 gives ..._bcuig_a7.
        switch (type) {
            case NotificationIds.NOTIFICATION_ID_JUNK:
                layout = a7 ? R.layout.notification_fcuunction_cculean_jcuunk_bcuig_a7
                        : brand ? R.layout.notification_fcuunction_cculean_jcuunk
                        : R.layout.notification_fcuunction_cculean_jcuunk_bcuig;
                break;

            case NotificationIds.NOTIFICATION_ID_APP_UNINSTALLED:
                layout = a7 ? R.layout.notification_fcuunction_acupp_ucuninstalled_bcuig_a7
                        : brand ? R.layout.notification_fcuunction_acupp_ucuninstalled
                        : R.layout.notification_fcuunction_acupp_ucuninstalled_bpfig;
                break;

            case NotificationIds.NOTIFICATION_ID_PROCESS:
                layout = a7 ? R.layout.notification_fcuunction_pcurocess_mcuanage_bcuig_a7
                        : brand ? R.layout.notification_fcuunction_pcurocess_mcuanage
                        : R.layout.notification_fcuunction_pcurocess_mcuanage_bcuig;
                break;

            case NotificationIds.NOTIFICATION_ID_POWER:
                // POWER has only a Nougat and a non-Nougat layout. The brand override that follows
                // is applied after the layout is fixed, so it affects only the close-button check
                // at the end.
                layout = a7 ? R.layout.notification_fcuunction_pcuower_ccuonnected_a7
                        :  R.layout.notification_fcuunction_pcuower_ccuonnected;
                // 充电通知不显示关闭按钮
                brand = true;
                break;

            case NotificationIds.NOTIFICATION_ID_CPU_TEMP:
                layout = a7 ? R.layout.notification_fcuunction_ccupu_tcuemp_bcuig_a7
                        :brand ? R.layout.notification_fcuunction_ccupu_tcuemp
                        : R.layout.notification_fcuunction_ccupu_tcuemp_bcuig;
                break;

            case NotificationIds.NOTIFICATION_ID_CLIPBOARD:
                layout = a7 ? R.layout.notification_fcuunction_cculipboard_cculean_bcuig_a7
                        : brand ? R.layout.notification_fcuunction_cculipboard_cculean
                        : R.layout.notification_fcuunction_cculipboard_cculean_bcuig;
                break;

            case NotificationIds.NOTIFICATION_ID_LARGE_FILE:
                layout = a7 ? R.layout.notification_fcuunction_lcuarge_fcuile_bcuig_a7
                        : brand ? R.layout.notification_fcuunction_lcuarge_fcuile
                        : R.layout.notification_fcuunction_lcuarge_fcuile_bcuig;
                break;

            case NotificationIds.NOTIFICATION_ID_EMPTY_FOLDER:
                layout = a7 ? R.layout.notification_fcuunction_ecumpty_fcuolder_cculean_bcuig_a7
                        : brand? R.layout.notification_fcuunction_ecumpty_fcuolder_cculean
                        : R.layout.notification_fcuunction_ecumpty_fcuolder_cculean_bcuig;
                break;

            default:
                // -1 marks an unsupported type. The method then skips all view setup and returns
                // null, so callers must handle a null result.
                layout = -1;
        }

        RemoteViews v = null;
        if (layout != -1) {
            v = new RemoteViews(ctx.getPackageName(), layout);

            /* --- notification-specific data 填充 ----------------------- */
            if (type == NotificationIds.NOTIFICATION_ID_POWER) {
                // Concatenating with "" turns the integer into text, for example 87 becomes "87".
                // No percent sign is added here.
                v.setTextViewText(R.id.mPowerPercentTv, "" + BatteryUtils.getBatteryPercent(ctx));
            }

            if (type == NotificationIds.NOTIFICATION_ID_PROCESS) {
                int processCount = ProcessManager.get(false).size();
                // Clamps an empty process list to 1 so the message never reports zero running
                // processes. An empty list therefore shows "1 Processes".
                if (processCount == 0) processCount = 1;
                try {
                    // The count text is formatted into the string resource and the result is
                    // parsed as HTML, so markup in the resource renders. If formatting fails, the
                    // catch sets a plain English message with no markup and logs the exception.
                    v.setTextViewText(R.id.tvMsg, Html.fromHtml(ctx.getString(R.string.notification_function_clean_process_2,processCount +" Processes")));
                } catch (Exception e) {
                    v.setTextViewText(R.id.tvMsg, processCount + " Processes are running, check now.");
                    Logger.log("notification format process error?", e);
                }
            }

            if (type == NotificationIds.NOTIFICATION_ID_CPU_TEMP) {
                // temp + "" uses Float.toString, so for example 41.5f is passed to the resource as
                // "41.5". The fallback message appends its own °C suffix.
                float temp = CleanStateRefresher.getTemperature();
                try {
                    v.setTextViewText(R.id.tvMsg, Html.fromHtml(ctx.getString(R.string.des_exit_tips_cpu_temp,temp+"")));
                } catch (Exception e) {
                    v.setTextViewText(R.id.tvMsg, "The phone temperature reaches " + temp + "°C, identify the cause.");
                    Logger.log("notification format cpu temp error?", e);
                }

            }
            /* --- 根据 ID 附加点击事件 ---------------------------------- */
            Intent clickIntent = null;
            // Each case uses the same "to" value that createNotificationIntent uses for that type,
            // bound to the tvClean view, with a timestamp request code for the same reason as
            // there. The default case leaves tvClean without a tap action.
            switch (type) {
                case NotificationIds.NOTIFICATION_ID_JUNK:
                case NotificationIds.NOTIFICATION_ID_APP_UNINSTALLED:
                    clickIntent = new Intent();
                    clickIntent.putExtra("to", "junk");
                    clickIntent.putExtra("extra_notification_id", type);
                    clickIntent.setClass(ctx, LaunchActivity.class);
                    clickIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP |
                            android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    v.setOnClickPendingIntent(R.id.tvClean,
                                PendingIntent.getActivity(ctx, (int) System.currentTimeMillis(), clickIntent, getPendingIntentFlags()));
                    break;

                case NotificationIds.NOTIFICATION_ID_PROCESS:
                    clickIntent = new Intent();
                    clickIntent.putExtra("to", "process");
                    clickIntent.putExtra("extra_notification_id", type);
                    clickIntent.setClass(ctx, LaunchActivity.class);
                    clickIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP |
                            android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    v.setOnClickPendingIntent(R.id.tvClean,
                            PendingIntent.getActivity(ctx, (int) System.currentTimeMillis(), clickIntent, getPendingIntentFlags()));
                    break;

                case NotificationIds.NOTIFICATION_ID_CPU_TEMP:
                    clickIntent = new Intent();
                    clickIntent.putExtra("to", "cpu");
                    clickIntent.putExtra("extra_notification_id", type);
                    clickIntent.setClass(ctx, LaunchActivity.class);
                    clickIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP |
                            android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    v.setOnClickPendingIntent(R.id.tvClean,
                            PendingIntent.getActivity(ctx, (int) System.currentTimeMillis(), clickIntent, getPendingIntentFlags()));
                    break;

                case NotificationIds.NOTIFICATION_ID_POWER:
                    clickIntent = new Intent();
                    clickIntent.putExtra("to", "power");
                    clickIntent.putExtra("extra_notification_id", type);
                    clickIntent.setClass(ctx, LaunchActivity.class);
                    clickIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP |
                            android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    v.setOnClickPendingIntent(R.id.tvClean,
                            PendingIntent.getActivity(ctx, (int) System.currentTimeMillis(), clickIntent, getPendingIntentFlags()));
                    break;

                case NotificationIds.NOTIFICATION_ID_EMPTY_FOLDER:
                    clickIntent = new Intent();
                    clickIntent.putExtra("to", "empty_folder");
                    clickIntent.putExtra("extra_notification_id", type);
                    clickIntent.setClass(ctx, LaunchActivity.class);
                    clickIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP |
                            android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    v.setOnClickPendingIntent(R.id.tvClean,
                            PendingIntent.getActivity(ctx, (int) System.currentTimeMillis(), clickIntent, getPendingIntentFlags()));
                    break;

                case NotificationIds.NOTIFICATION_ID_LARGE_FILE:
                    clickIntent = new Intent();
                    clickIntent.putExtra("to", "files");
                    clickIntent.putExtra("extra_notification_id", type);
                    clickIntent.setClass(ctx, LaunchActivity.class);
                    clickIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP |
                            android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    v.setOnClickPendingIntent(R.id.tvClean,
                            PendingIntent.getActivity(ctx, (int) System.currentTimeMillis(), clickIntent, getPendingIntentFlags()));
                    break;

                case NotificationIds.NOTIFICATION_ID_CLIPBOARD:
                    clickIntent = new Intent();
                    clickIntent.putExtra("to", "clipboard");
                    clickIntent.putExtra("extra_notification_id", type);
                    clickIntent.setClass(ctx, LaunchActivity.class);
                    clickIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP |
                            android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    v.setOnClickPendingIntent(R.id.tvClean,
                            PendingIntent.getActivity(ctx, (int) System.currentTimeMillis(), clickIntent, getPendingIntentFlags()));
                    break;

                default:        /* no-op */
            }

            /* --- 关闭按钮：仅非小米机型且非充电通知 -------------------- */
            if(!brand){
                // The broadcast carries the notification type, so NotificationCloseReceiver gets
                // the type of the notification whose close icon was tapped.
                Intent close = new Intent(ctx, NotificationCloseReceiver.class);
                close.putExtra("extra_notification_id", type);
                v.setOnClickPendingIntent(R.id.mNotiCloseIv,
                        PendingIntent.getBroadcast(ctx, (int) System.currentTimeMillis(),close, getPendingIntentFlags()));
            }
        }


        return v;
    }

    public static boolean isNougat() {
        boolean a7 = false;
        try {
            // If getSdkVersion throws, the exception is swallowed and the method reports false.
            int sdk = DeviceUtils.getSdkVersion();
            // N and N_MR1 are API levels 24 and 25, so only those two levels count.
            a7 = (sdk == Build.VERSION_CODES.N || sdk == Build.VERSION_CODES.N_MR1); // Nougat 通覆盖 N / N_MR1
        } catch (Exception ignored) {}
        return a7;
    }

    public static boolean isXiaomiDevice() {
        String brand = android.os.Build.BRAND;
        // A null BRAND is replaced with an empty string, which matches neither brand name, so the
        // comparison cannot throw.
        if (brand == null) brand = "";
        // The brand names are compared case-insensitively. The last clause makes the result true
        // on API 31+ for every device, which steers S+ to the unsuffixed expanded layouts and
        // suppresses the close button.
        return  brand.equalsIgnoreCase("Xiaomi") || brand.equalsIgnoreCase("Redmi") || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static int getPendingIntentFlags() {
        // From API 31 a PendingIntent must be created with an explicit mutability flag.
        // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent but replaces its extras
        // with the new ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE; // Android 12+
        } else {
            return PendingIntent.FLAG_UPDATE_CURRENT;
        }
    }
}
