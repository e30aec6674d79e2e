package app.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.common.AppContextHolder;
import app.common.Logger;

import java.util.Locale;

/**
 * String utility.
 *
 */
public final class StringUtils {

    /**
     * Get intent extra as string.
     *
     * @param intent [in]
     * @param key extra key
     * @return string or empty string
     */
    public static String getIntentExtra(Intent intent, String key) {

        if (intent == null) {
            return "";
        }

        if (TextUtils.isEmpty(key)) {
            return "";
        }

        // These are the same rules as IntentExtras.getStringExtra: a null intent, an empty key or
        // a missing extra all give "".
        String result = intent.getStringExtra(key);

        return result != null ? result : "";

    }

    /**
     * get string res from resource id.
     *
     * @param context common context
     * @param id string id
     * @return string or empty string
     */
    public static String getResString(Context context, int id) {
        String result = "";
        try {
            // A null context falls back to AppContextHolder.getContext().
            Context ctx = context == null ? AppContextHolder.getContext() : context;
            // An unknown id throws and is caught, returning "".
            result = ctx.getResources().getString(id);
        } catch (Exception e) {
            Logger.error("context getString() error?", e);
        }
        return result;
    }

    /**
     * get string res with format args from resource id.
     *
     * @param context common context
     * @param id string id with formatted
     * @param formatArgs string arguments
     * @return string or empty string
     */
    public static String getResStringWithArgs(Context context, int id, Object... formatArgs) {
        String result = "";
        try {
            Context ctx = context == null ? AppContextHolder.getContext() : context;
            // A bad id, or arguments that don't fit the format string, also end in "".
            result = ctx.getResources().getString(id, formatArgs);
        } catch (Exception e) {
            Logger.error("context getString() error??", e);
        }
        return result;
    }

    /**
     * String is empty ?.
     *
     * @param value value to be check
     * @return true if is empty, otherwise false
     */
    public static boolean isEmpty(String value) {
        if (value == null) {
            return true;
        }
        return TextUtils.isEmpty(value);
    }

    /**
     * String is not empty ?.
     *
     * @param value value to be check
     * @return true if is not empty, otherwise false
     */
    public static boolean isNotEmpty(String value) {
        // null counts as empty, so null gives false.
        return !TextUtils.isEmpty(value);
    }

    /**
     * String to lower case.
     *
     * @param value string value
     * @return result
     */
    public static String toLowerCase(String value) {
        if (value == null) {
            return "";
        }

        if (StringUtils.isEmpty(value)) {
            return "";
        }

        // This uses the device's default locale, so results vary: under a Turkish locale "I"
        // lowers to a dotless i.
        return value.toLowerCase(Locale.getDefault());
    }

    /**
     * String to upper case.
     *
     * @param value string value
     * @return result
     */
    public static String toUpperCase(String value) {
        if (value == null) {
            return "";
        }

        if (StringUtils.isEmpty(value)) {
            return "";
        }

        return value.toUpperCase(Locale.getDefault());
    }

    /**
     * object value of string.
     *
     * @param value an object
     * @return string value, or empty string on error
     */
    public static String valueOf(Object value) {
        try {
            // A null argument gives the text "null", not "". Only an exception thrown by toString
            // gives "".
            return String.valueOf(value);
        } catch (Throwable e) {
            Logger.error("covert object to string error?", e);
            return "";
        }
    }

}
