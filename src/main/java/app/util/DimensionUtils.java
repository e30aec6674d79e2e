package app.util;

import android.content.Context;

/**
 * Dimension utils.
 *
 */
public final class DimensionUtils {

    /**
     * Dp to px.
     *
     * @param context application context
     * @param dpValue dp value
     * @return result
     */
    public static int dpToPx(Context context,
                             int dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, giving 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Px to dp.
     *
     * @param context application context
     * @param pxValue px value
     * @return result
     */
    public static int pxToDp(Context context, int pxValue) {
        float scale=context.getResources().getDisplayMetrics().density;
        // This truncates with no rounding: 28 px at density 2.75 is 10.18, giving 10 dp.
        return (int) (pxValue/scale);
    }
}
