/*
 * init keeps the application context. get(false) rebuilds the list through refresh, while
 * get(true) only copies the stored one. refresh filters the installed applications, sorts them by
 * label and swaps the result in under the apps lock, so a reader sees either the old list or the
 * new one, never a mix. Before init, refresh does nothing and get returns an empty list.
 */
package app.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import app.clean.model.RunningAppInfo
import app.common.Logger
import java.util.Locale

/**
 * Keeps the list of user apps that are running in the background: installed, not system apps,
 * launchable, and not stopped (an app stays "stopped" until it is first run and again after a
 * force stop). init, at the app's start, gives it the context it reads them with; get reads them.
 */
object ProcessManager {

    /**
     * Written only by refresh and read only by get, both inside synchronized(apps).
     */
    private val apps = ArrayList<RunningAppInfo>()
    private var appContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /**
     * The running apps. cached = true hands out the last scan; false (what the pages and the
     * notification ask) scans again first, on the calling thread, since apps start and stop
     * while this app lives (a scan that fails leaves the last one).
     */
    @JvmStatic
    fun get(cached: Boolean): MutableList<RunningAppInfo> {
        if (!cached) refresh()
        synchronized(apps) {
            // A copy, so callers may change or keep it without touching the shared list.
            return ArrayList(apps)
        }
    }

    /**
     * True on Xiaomi's MIUI, where package archives are not read for their icons.
     */
    @JvmStatic
    fun isFixMIUI(): Boolean {
        // Compared case-insensitively against both the manufacturer and the brand.
        return Build.MANUFACTURER.equals("Xiaomi", true) || Build.BRAND.equals("Xiaomi", true)
                || Build.BRAND.equals("Redmi", true)
    }

    private fun refresh() {
        val context = appContext ?: return
        try {
            val pm = context.packageManager
            val result = ArrayList<RunningAppInfo>()
            // Flag 0 asks for the basic application info, which holds the flags, package name and
            // label used below.
            for (info in pm.getInstalledApplications(0)) {
                if (info.packageName == context.packageName) continue
                if (info.flags and ApplicationInfo.FLAG_SYSTEM != 0) continue
                if (info.flags and ApplicationInfo.FLAG_STOPPED != 0) continue
                // Apps with no launcher entry are left out.
                if (pm.getLaunchIntentForPackage(info.packageName) == null) continue
                result.add(RunningAppInfo(info.packageName, info.loadLabel(pm).toString()))
            }
            // Lowercasing under Locale.ROOT sorts "apple" before "Banana" whatever the device
            // language is.
            result.sortBy { it.name.lowercase(Locale.ROOT) }
            synchronized(apps) {
                apps.clear()
                apps.addAll(result)
            }
        } catch (e: Exception) {
            Logger.error("scan running apps error?", e)
        }
    }
}
