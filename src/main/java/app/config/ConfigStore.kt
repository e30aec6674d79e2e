/*
 * Holds in memory the result page's list of unfinished functions and a clicked flag. check must be
 * called to fill the list: get returns it empty before then and after reset.
 */
package app.config

import app.common.PrefsUtils

/**
 * The functions the result page suggests (their preference flags, in page order) and whether the
 * process entry has been opened since the last launch.
 */
object ConfigStore {

    // The first entry is also where "back" leads from the result page.
    private val functions = listOf("isProcess", "isCpuTempClean", "isBattery", "isClipboardClean", "isCleaned")
    private val list = ArrayList<String>()
    private var clicked = false

    /**
     * Keeps the functions whose flag is not set yet.
     */
    fun check() {
        list.clear()
        // The list is rebuilt in place, so a List obtained from get earlier sees the new contents.
        functions.filterTo(list) { !PrefsUtils.getBoolean(it, false) }
    }

    fun get(): List<String> = list

    fun isClicked(): Boolean = clicked

    fun markClicked() {
        // clicked is not saved, so each new process starts with it false.
        clicked = true
    }

    fun reset() {
        clicked = false
        list.clear()
    }
}
