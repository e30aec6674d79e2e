/*
 * Keeps in memory the one function the exit dialog suggests, recomputed from the preference flags
 * by check.
 */
package app.config

import app.common.PrefsUtils

/**
 * The function the exit dialog offers: the first one, in the dialog's menu order, whose preference
 * flag is not set yet, or "is_unknown" when every one is done.
 */
object FlagStore {

    val functions = listOf("isCleaned", "isProcess", "isBattery", "isCpuTempClean", "isClipboardClean", "isEmptyFolderClean")
    private var flag = "is_unknown"

    fun check() {
        // For example, with only isCleaned set the result is "isProcess". get returns "is_unknown"
        // until check has run.
        flag = functions.firstOrNull { !PrefsUtils.getBoolean(it, false) } ?: "is_unknown"
    }

    fun get(): String = flag

    fun reset() {
        flag = "is_unknown"
    }
}
