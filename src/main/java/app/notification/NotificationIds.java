/*
 * Fixed notification ids, the ordered list of ids that the function cycle walks, the preference
 * key for that cycle's start time, and the channel ids and names used when posting.
 */
package app.notification;

import androidx.annotation.NonNull;

public final class NotificationIds {

    /**
     * Id of the ongoing notification; NotificationCenter refuses cancel requests for it.
     */
    public static final int STICK_NOTIFICATION_ID = 400;

    public static final int NOTIFICATION_ID_JUNK = 500;
    public static final int NOTIFICATION_ID_PROCESS = 501;
    public static final int NOTIFICATION_ID_CPU_TEMP = 502;
    public static final int NOTIFICATION_ID_CLIPBOARD = 503;
    public static final int NOTIFICATION_ID_EMPTY_FOLDER = 504;
    public static final int NOTIFICATION_ID_LARGE_FILE = 505;

    public static final int NOTIFICATION_ID_POWER = 506;

    public static final int NOTIFICATION_ID_APP_UNINSTALLED = 507;

    public static final String functionTimestampKey = "notification_timestamp_function_base";


    /**
     * Builds a new array on each call, so callers cannot change the rotation. Ids 506 and 507 are
     * posted separately and are not in it.
     */
    @NonNull
    public static int[] functionIds() {

        return new int[] { NOTIFICATION_ID_JUNK, NOTIFICATION_ID_PROCESS, NOTIFICATION_ID_CPU_TEMP,
                NOTIFICATION_ID_CLIPBOARD, NOTIFICATION_ID_EMPTY_FOLDER, NOTIFICATION_ID_LARGE_FILE };
    }


    public static final String stickChannelId = "id_stick";
    public static final String mainChannelName = "MAIN";

    public static final String functionChannelId = "id_function";
    public static final String functionChannelName = "FUNCTION";

    public static final String powerChannelId = "id_power";
    public static final String powerChannelName = "POWER";

    public static final String appUninstalledChannelId = "id_app_uninstalled";
    public static final String appUninstalledChannelName = "APP_UNINSTALLED";
}
