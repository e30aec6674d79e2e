/*
 * Reads device identity, memory, external-storage and screen figures from Android framework APIs.
 * Each getter catches its own failures and returns a fallback (an empty string, 0 or "?x?")
 * instead of throwing. getDeviceInfo joins brand, model, resolution and SDK level into one line.
 * The methods share no state, so they can be called in any order, and each one queries the system
 * again on every call.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import app.common.Logger;

import java.io.File;
import java.math.BigDecimal;

/**
 * Device info utils.
 *
 */
public final class DeviceUtils {

    /**
     * Get device brand.
     *
     * @return device brand
     */
    public static String getBrand() {
        // Catching Throwable means a failing field lookup never reaches the caller, and a null
        // brand is turned into an empty string.
        try {
            String brand = android.os.Build.BRAND;
            return brand != null ? brand : "";
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Get available ram size.
     *
     * @param context application context
     * @return available size
     */
    public static long getAvailableRam(Context context) {
        // Stays 0 when the context is null or the service call fails, because the resulting
        // exception is caught below.
        long result = 0;
        try {
            final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            // getMemoryInfo fills mi in place; availMem is read only after that call, and its
            // value is in bytes.
            am.getMemoryInfo(mi);

            result = mi.availMem;
        } catch (Exception e) {
            Logger.error("get ram available size error?", e);
        }

        return result;
    }

    /**
     * Get total ram size.
     *
     * @param context application context
     * @return total ram size
     */
    public static long getTotalRam(Context context) {
        // Stays 0 on any failure, including a null context, so 0 means either "unknown" or a
        // failed query.
        long result = 0;
        try {
            final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);

            result = mi.totalMem;
        } catch (Exception e) {
            Logger.error("get ram total size error?", e);
        }

        return result;
    }

    /**
     * get sdcard available size.
     *
     * @return available size
     */
    public static long getSdcardAvailableSize() {
        long result = 0;
        try {
            // Storage is read only when the state is MEDIA_MOUNTED; in any other state the method
            // returns 0, the same value as a failure.
            final String extSdcardState = Environment.getExternalStorageState();
            if (extSdcardState.equals(Environment.MEDIA_MOUNTED)) {
                final File file = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(file.getAbsolutePath());

                final long blockSize = stat.getBlockSizeLong();
                final long availableBlocks = stat.getAvailableBlocksLong();
                // Free bytes are block size times available blocks, for example 4096 × 1,000,000 =
                // 4,096,000,000. If the product is too large for a long, Long.parseLong throws,
                // the exception is caught, and result stays 0.
                BigDecimal total = new BigDecimal(blockSize).multiply(new BigDecimal(availableBlocks));

                result = Long.parseLong(total.toString());
            }

        } catch (Exception e) {
            Logger.info("get sdcard available size error?", e);
        }

        return result;
    }

    /**
     * Get sdcard total size.
     *
     * @return total size
     */
    public static long getSdcardTotalSize() {
        long result = 0;
        try {
            final String extSdcardState = Environment.getExternalStorageState();
            if (extSdcardState.equals(Environment.MEDIA_MOUNTED)) {
                final File file = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(file.getAbsolutePath());

                final long blockSize = stat.getBlockSizeLong();
                final long blockCount = stat.getBlockCountLong();
                // Total bytes are block size times block count; this follows the same mounted
                // check and overflow-to-0 path as the available-size getter.
                BigDecimal total = new BigDecimal(blockSize).multiply(new BigDecimal(blockCount));

                result = Long.parseLong(total.toString());
            }

        } catch (Exception e) {
            Logger.info("get sdcard toal size error?", e);
        }

        return result;
    }

    /**
     * Get screen resolution.
     *
     * @param context application context
     * @return screen resolution
     */
    public static String getScreenResolution(Context context) {
        String result = "";
        try {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Width comes first, then height, both in pixels from the resources' display metrics,
            // for example "1080x2400".
            result = metrics.widthPixels + "x" + metrics.heightPixels;
        } catch (Exception e) {
            Logger.error("get screen resolution error?", e);
        }
        // result is empty only when the lookup threw, so any failure yields the literal "?x?".
        return TextUtils.isEmpty(result)?"?x?":result;
    }

    /**
     * Get manufacturer.
     *
     * @return manufacturer value
     */
    public static String getManufacturer() {
        try {
            String manufacturer = android.os.Build.MANUFACTURER;
            return manufacturer != null ? manufacturer : "";
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Get device product model.
     *
     * @return product model
     */
    public static String getModel() {
        try {
            String model = android.os.Build.MODEL;
            return model != null ? model : "";
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Brand, model, screen resolution and sdk version, e.g. "google Pixel 1080x2400 35".
     */
    public static String getDeviceInfo(Context context) {
        // Each part falls back on its own, so if every lookup fails the result is "  ?x? 0": an
        // empty brand, an empty model, the resolution placeholder and SDK level 0.
        return getBrand() + " " + getModel() + " " + getScreenResolution(context) + " " + getSdkVersion();
    }

    /**
     * Android int sdk version.
     *
     * @return sdk version
     */
    public static int getSdkVersion() {
        int result;
        try {
            result = android.os.Build.VERSION.SDK_INT;
        } catch (Throwable e) {
            // 0 is the fallback here, so callers comparing against version codes would treat a
            // failure as older than any release.
            result = 0;
        }
        return result;
    }
}
