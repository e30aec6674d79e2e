/*
 * Collects device facts as strings: hardware, system, kernel, storage and memory figures read on
 * each call, a screen resolution cached by register, and the active network type. It also exposes
 * the code and message of an ad LoadAdError.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.util.DeviceUtils
import com.google.android.gms.ads.LoadAdError

/**
 * Device facts joined into the device key, and the fields of an ad load error.
 */
object DeviceInfo {

    private var resolution = ""

    /**
     * Records the screen resolution the activity reports.
     */
    fun register(activity: Activity) {
        resolution = DeviceUtils.getScreenResolution(activity)
    }

    /**
     * Until register has run the resolution is empty, so the string ends in a bare underscore.
     */
    fun getHardwareInfo(): String = "${Build.MANUFACTURER}_${Build.HARDWARE}_${Build.BOARD}_$resolution"

    fun getSystemInfo(): String = "Android ${Build.VERSION.RELEASE}_${Build.VERSION.SDK_INT}"

    fun getKernelInfo(): String = System.getProperty("os.version") ?: ""

    fun getStorageInfo(): String = DeviceUtils.getSdcardTotalSize().toString()

    /**
     * Needs AppContextHolder.init to have run first; otherwise getContext throws.
     */
    fun getMemoryInfo(): String = DeviceUtils.getTotalRam(AppContextHolder.getContext()).toString()

    /**
     * "WIFI", "MOBILE", "OTHER" or "NO_NET" for the active network.
     */
    fun getNetworkInfo(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the capabilities are null, which gives "NO_NET".
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return "NO_NET"
        return when {
            // Wi-Fi is tested first, so a network with both Wi-Fi and cellular transport reports
            // "WIFI".
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            else -> "OTHER"
        }
    }

    fun getErrorCode(error: LoadAdError): Int = error.code

    fun getErrorMessage(error: LoadAdError): String = error.message ?: ""
}
