package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.Logger;

/**
 * Shared preference utilities.
 *
 */
public final class PreferenceUtils {

    /**
     * Every accessor here reads and writes this one private preferences file.
     */
    public static final String PREF_NAME = "pcu_app";

    /**
     * get preference string.
     *
     * @param context application context
     * @param key string key
     * @return preference string
     */
    public static String getString(Context context, String key) {
        try {
            SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

            // A missing key yields "". A value stored under the key with another type throws, and
            // the catch also returns "".
            return pref.getString(key, "");

        } catch (Exception e) {
            Logger.error("shared preference get string failed!", e);
        }
        return "";
    }

    /**
     * get preference int.
     *
     * @param context application context
     * @param key string key
     * @return preference int
     */
    public static int getInt(Context context, String key) {
        try {
            SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

            // A missing key yields -1, but any failure yields 0, so the two cases return different
            // values.
            return pref.getInt(key, -1);

        } catch (Exception e) {
            Logger.error("shared preference get int failed!", e);
        }
        return 0;
    }

    /**
     * Get preference long.
     *
     * @param context application context
     * @param key string key
     * @return preference long
     */
    public static long getLong(Context context, String key) {
        try {
            SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

            // A missing key and a failure both yield 0, so they cannot be told apart.
            return pref.getLong(key, 0);

        } catch (Exception e) {
            Logger.error("shared preference get long failed!", e);
        }
        return 0;
    }

    /**
     * put string.
     *
     * @param context application context
     * @param key string key
     * @param value string value
     */
    public static boolean putString(Context context, String key, String value) {
        try {
            SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = pref.edit();
            editor.putString(key, value);
            // apply() writes to disk asynchronously, so true means the change was queued in
            // memory, not that it is stored.
            editor.apply();

            return true;
        } catch (Exception e) {
            // A null context lands here and returns false.
            Logger.error("shared preference save string failed!", e);
        }
        return false;
    }

    /**
     * put preference int.
     *
     * @param context application context
     * @param key string key
     * @param value int value
     *
     * @return result
     */
    public static boolean putInt(Context context, String key, int value) {
        try {
            SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = pref.edit();
            editor.putInt(key, value);
            editor.apply();

            return true;

        } catch (Exception e) {
            Logger.error("shared preference save int failed!", e);
        }
        return false;
    }

    /**
     * Put preference long.
     *
     * @param context application context
     * @param key string key
     * @param value long value
     *
     * @return result
     */
    public static boolean putLong(Context context, String key, long value) {
        try {
            SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = pref.edit();
            editor.putLong(key, value);
            editor.apply();

            return true;
        } catch (Exception e) {
            Logger.error("shared preference save long failed!", e);
        }
        return false;
    }
}
