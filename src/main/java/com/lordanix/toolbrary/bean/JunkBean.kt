/*
 * Serializable totals for five junk categories. Its display getters format each size as MB or GB
 * using the app's shared DecimalFormat.
 */
package com.lordanix.toolbrary.bean

import com.lordanix.toolbrary.BaseApp
import java.io.Serializable

data class JunkBean(
    var cache: Int = 0,
    var junk: Int = 0,
    var apk: Int = 0,
    var temp: Int = 0,
    var log: Int = 0
) : Serializable {
    /**
     * The getters treat each count as kilobytes, and the integer MB value picks the unit. E.g.
     * 512,000 gives 500 and shows 500 MB, while 2,097,152 gives 2048 and shows 2 GB. 1,048,575
     * gives 1023 by integer division, so it stays in MB at just under 1024.
     */
    val cache_2: String
        get() = if (cache / 1024 < 1024) {
            BaseApp.accessor().decimalFormat.format(cache / 1024f) + " MB"
        } else {
            BaseApp.accessor().decimalFormat.format(cache / 1024f / 1024f) + " GB"
        }

    val junk_2: String
        get() = if (junk / 1024 < 1024) {
            BaseApp.accessor().decimalFormat.format(junk / 1024f) + " MB"
        } else {
            BaseApp.accessor().decimalFormat.format(junk / 1024f / 1024f) + " GB"
        }

    val apk_2: String
        get() = if (apk / 1024 < 1024) {
            BaseApp.accessor().decimalFormat.format(apk / 1024f) + " MB"
        } else {
            BaseApp.accessor().decimalFormat.format(apk / 1024f / 1024f) + " GB"
        }

    val temp_2: String
        get() = if (temp / 1024 < 1024) {
            BaseApp.accessor().decimalFormat.format(temp / 1024f) + " MB"
        } else {
            BaseApp.accessor().decimalFormat.format(temp / 1024f / 1024f) + " GB"
        }

    val log_2: String
        get() = if (log / 1024 < 1024) {
            BaseApp.accessor().decimalFormat.format(log / 1024f) + " MB"
        } else {
            BaseApp.accessor().decimalFormat.format(log / 1024f / 1024f) + " GB"
        }

    /**
     * Summed as Int, so combined sizes beyond Int.MAX_VALUE wrap to a negative value. No formatted
     * form of the total is provided.
     */
    val total: Int
        get() = cache + junk + apk + temp + log
}
