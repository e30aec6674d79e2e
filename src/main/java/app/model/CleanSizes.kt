/*
 * Holds five size counters for cleanup categories. total sums them, and each text property formats
 * one counter through the decimal format held by AdApplication.instance.
 */
package app.model

import app.adbase.AdApplication
import java.io.Serializable

data class CleanSizes(
    var cache: Int = 0,
    var junk: Int = 0,
    var apk: Int = 0,
    var temp: Int = 0,
    var log: Int = 0,
) : Serializable {

    val total: Int
    get() = (cache + junk + apk + temp + log)

    /**
     * The MB and GB labels treat the counter as kilobytes. Integer division picks the unit: temp =
     * 2048 gives 2048/1024 = 2, which is under 1024, so it prints 2048/1024.0 = 2 as MB. temp =
     * 2097152 gives 2048, so it prints 2097152/1024/1024 = 2 as GB.
     */
    val tempText: String
        get() = if (temp/1024 < 1024) AdApplication.instance.decimalFormat.format(temp / 1024.0f) + " MB" else AdApplication.instance.decimalFormat.format(temp / 1024.0f / 1024) + " GB"
    /**
     * Same unit rule as tempText, applied to log.
     */
    val logText: String
        get() = if (log/1024 < 1024) AdApplication.instance.decimalFormat.format(log / 1024.0f) + " MB" else AdApplication.instance.decimalFormat.format(log / 1024.0f / 1024) + " GB"

    val cacheText: String
        get() = if (cache/1024 < 1024) AdApplication.instance.decimalFormat.format(cache / 1024.0f) + " MB" else AdApplication.instance.decimalFormat.format(cache / 1024.0f / 1024) + " GB"

    val apkText: String
        get() = if (apk/1024 < 1024) AdApplication.instance.decimalFormat.format(apk / 1024.0f) + " MB" else AdApplication.instance.decimalFormat.format(apk / 1024.0f / 1024) + " GB"

    val junkText: String
        get() = if (junk/1024 < 1024) AdApplication.instance.decimalFormat.format(junk / 1024.0f) + " MB" else AdApplication.instance.decimalFormat.format(junk / 1024.0f / 1024) + " GB"
}
