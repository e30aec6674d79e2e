package app.notification;

import androidx.annotation.NonNull;

/**
 * Ids and channel constants shared by the center and the sender.
 */
public final class NotificationIds {

    /**
     * Excluded from the cancel entry points in NotificationCenter.
     */
    public static final int STICK_NOTIFICATION_ID = 400;

    public static final int NOTIFICATION_ID_500 = 500;
    public static final int NOTIFICATION_ID_501 = 501;
    public static final int NOTIFICATION_ID_502 = 502;
    public static final int NOTIFICATION_ID_503 = 503;
    public static final int NOTIFICATION_ID_504 = 504;
    public static final int NOTIFICATION_ID_505 = 505;

    public static final int NOTIFICATION_ID_506 = 506;

    public static final int NOTIFICATION_ID_507 = 507;

    /**
     * Holds the time the last function round ended; the next round waits 8 hours from it.
     */
    public static final String functionTimestampKey = "notification_timestamp_function_base";


    /**
     * The order here is the rotation order, and a new array is returned on each call. 506 and 507
     * are not part of it; they are posted only by their own send methods.
     */
    @NonNull
    public static int[] functionIds() {

        return new int[] { 500, 501, 502, 503, 504, 505 };
    }


    /**
     * Channel ids persist on the device once created, so renaming one leaves the old channel and
     * its user settings behind.
     */
    public static final String stickChannelId = "id_stick";
    public static final String mainChannelName = "MAIN";

    public static final String functionChannelId = "id_function";
    public static final String functionChannelName = "FUNCTION";

    public static final String powerChannelId = "id_power";
    public static final String powerChannelName = "POWER";

    public static final String appUninstalledChannelId = "id_app_uninstalled";
    public static final String appUninstalledChannelName = "APP_UNINSTALLED";
}
