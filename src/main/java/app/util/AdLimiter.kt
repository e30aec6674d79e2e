/*
 * Keeps two rolling 24-hour logs, one of ad displays and one of ad clicks, as JSON array text in
 * preferences, and reports whether either log has reached its cap. recordDisplay and recordClick
 * each append a timestamped record to their stored array. isLimited reads both arrays, drops
 * records older than the window, writes the trimmed arrays back and compares the counts with the
 * limits. Every public entry point locks the same monitor, so the read-modify-write of the stored
 * text is never interleaved. Errors are logged and swallowed: a failed record is lost, and a
 * failed check reports "not limited".
 */
package app.util

import app.common.Logger
import app.common.PrefsUtils
import org.json.JSONArray
import org.json.JSONObject
import wi.ClickRecord
import wi.DisplayRecord

object AdLimiter {

    /**
     * Both caps count records inside the window, so a result of true needs at least 30 displays or
     * at least 10 clicks in the last 24 hours.
     */
    private const val LIMIT_COUNT_DISPLAY = 30
    private const val LIMIT_COUNT_CLICK = 10

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day. A record counts while its timestamp is at
     * least now minus this gap.
     */
    private const val CHECK_TIME_GAP = 24L * 60 * 60 * 1000

    @JvmStatic
    fun isLimited(): Boolean {
        // Shares the lock with the record methods, so a record cannot be appended between reading
        // an array and saving its pruned copy.
        synchronized(lock) {
            val displayLimited: Boolean
            val clickLimited: Boolean
            try {
                val now = System.currentTimeMillis()
                val checkTime = now - CHECK_TIME_GAP
                // Both checks always run, even when display is already limited, because each check
                // also prunes and saves its own array.
                displayLimited = checkLimitOfDisplay(checkTime)
                clickLimited = checkLimitOfClick(checkTime)
            } catch (e: Throwable) {
                Logger.error("admob_LIMIT check limit error?", e)
                EventLogger.logError(e)
                // Any failure, including a preferences write error, leaves ads unlimited instead
                // of blocking them.
                return false
            }
            return displayLimited || clickLimited
        }
    }

    private fun checkLimitOfClick(time: Long): Boolean {
        val filterArr = JSONArray()
        val cacheArr = getCacheOfClick()

        // keep only records whose timestamp "m" lies inside the check window
        for (i in 0 until cacheArr.length()) {
            val obj: JSONObject? = cacheArr.optJSONObject(i)
            // A slot that is not an object, or has no numeric "m", gets -1, which is below any
            // real cutoff, so it is dropped and disappears on the save below. Example: now =
            // 100,000,000 gives cutoff 13,600,000, so m = 20,000,000 is kept and m = -1 is
            // dropped.
            val m = obj?.optLong("m", -1) ?: -1L
            if (m >= time) {
                filterArr.put(obj)
            }
        }

        val count = filterArr.length()
        saveCacheOfClick(filterArr)
        Logger.log("admob_LIMIT check: $time  type: click, count: $count  data: $filterArr")
        // Uses >=, so the 10th click inside the window already makes the result true.
        return count >= LIMIT_COUNT_CLICK
    }

    private fun checkLimitOfDisplay(time: Long): Boolean {
        val filterArr = JSONArray()
        val cacheArr = getCacheOfDisplay()

        // keep only records whose timestamp "m" lies inside the check window
        for (i in 0 until cacheArr.length()) {
            val obj: JSONObject? = cacheArr.optJSONObject(i)
            val m = obj?.optLong("m", -1) ?: -1L
            if (m >= time) {
                filterArr.put(obj)
            }
        }

        val count = filterArr.length()
        saveCacheOfDisplay(filterArr)
        Logger.log("admob_LIMIT check: $time  type: display, count: $count  data: $filterArr ")
        return count >= LIMIT_COUNT_DISPLAY
    }

    @JvmStatic
    fun recordClick(type: String) {
        synchronized(lock) {
            try {
                val now = System.currentTimeMillis()
                val obj = ClickRecord(type, now).toJsonObj()
                // Appends without pruning. Old records are only removed when isLimited runs, so
                // the stored array grows between checks.
                val arr = getCacheOfClick()
                arr.put(obj)
                saveCacheOfClick(arr)
                Logger.log("admob_LIMIT record click, type: $type time: $now data: $arr")
            } catch (e: Throwable) {
                Logger.error("admob_LIMIT record click error?", e)
                EventLogger.logError(e)
            }
        }
    }

    @JvmStatic
    fun recordDisplay(type: String) {
        synchronized(lock) {
            try {
                val now = System.currentTimeMillis()
                val obj = DisplayRecord(type, now).toJsonObj()
                val arr = getCacheOfDisplay()
                arr.put(obj)
                saveCacheOfDisplay(arr)
                Logger.log("admob_LIMIT record display, type: $type time: $now data: $arr")
            } catch (e: Throwable) {
                Logger.error("admob_LIMIT record display error?", e)
                EventLogger.logError(e)
            }
        }
    }

    private fun getCacheOfClick(): JSONArray {
        val cacheText = PrefsUtils.getString("ad_cache_click", "")
        // Missing or empty stored text means no records yet. Unparseable text is logged and also
        // read as empty, and the next save overwrites it.
        if (StringUtils.isEmpty(cacheText)) {
            return JSONArray()
        }
        return try {
            JSONArray(cacheText)
        } catch (e: Throwable) {
            Logger.error("admob_LIMIT get ad cache of click error?", e)
            JSONArray()
        }
    }

    private fun getCacheOfDisplay(): JSONArray {
        val cacheText = PrefsUtils.getString("ad_cache_display", "")
        if (StringUtils.isEmpty(cacheText)) {
            return JSONArray()
        }
        return try {
            JSONArray(cacheText)
        } catch (e: Throwable) {
            Logger.error("admob_LIMIT get ad cache of display error?", e)
            JSONArray()
        }
    }

    private fun saveCacheOfClick(arr: JSONArray) {
        val text = arr.toString()
        PrefsUtils.saveString("ad_cache_click", text)
    }

    private fun saveCacheOfDisplay(arr: JSONArray) {
        val text = arr.toString()
        PrefsUtils.saveString("ad_cache_display", text)
    }

    /**
     * This single monitor guards both preference keys for all three public methods.
     */
    private val lock = Any()
}
