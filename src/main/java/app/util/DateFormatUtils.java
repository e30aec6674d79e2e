package app.util;

import app.common.Logger;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date format utils.
 *
 */
public final class DateFormatUtils {

    /**
     * Format date.
     *
     * @param millis milliseconds of system time
     * @return date time pattern
     */
    public static String formatDate(long millis) {
        // Zero and negative times, including the epoch itself, show the masked placeholder.
        if (millis <= 0) {
            return "****/**/**";
        }
        try {
            String timePattern = "yyyy/MM/dd";
            // This formats in the default locale and time zone. A new formatter per call shares no
            // state across threads.
            return new SimpleDateFormat(timePattern, Locale.getDefault()).format(millis);
        } catch (Throwable e) {
            Logger.info("time format3 error?", e);
        }
        return "****/**/**";
    }
}
