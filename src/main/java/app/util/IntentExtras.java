package app.util;

import android.content.Intent;
import android.text.TextUtils;

/**
 * Intent Extras helper.
 *
 */
public final class IntentExtras {

    /**
     * Get boolean extra.
     *
     * @param intent [in]
     * @param name extra name
     * @param defVal default value when can not get extra
     * @return boolean value
     */
    public static boolean getBooleanExtra(Intent intent,
                                          String name,
                                          boolean defVal) {

        if (intent == null) {
            return defVal;
        }

        // A null intent or an empty name returns the caller's default without querying.
        if (TextUtils.isEmpty(name)) {
            return defVal;
        }

        return intent.getBooleanExtra(name, defVal);
    }

    /**
     * Get string extra.
     *
     * @param intent [in]
     * @param name extra name
     * @return string value or empty string
     */
    public static String getStringExtra(Intent intent,
                                        String name) {

        if (intent == null) {
            return "";
        }

        if (TextUtils.isEmpty(name)) {
            return "";
        }

        String result = intent.getStringExtra(name);
        // A missing extra becomes "", so callers never see null.
        return result != null ? result : "";
    }
}
