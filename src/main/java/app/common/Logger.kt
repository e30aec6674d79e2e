/*
 * A thin wrapper over android.util.Log with one shared tag and an on/off switch that every call
 * checks. The short names at the end forward to debug or error.
 */
package app.common

import android.util.Log

/**
 * The app's log: writes to android.util.Log under one tag; setEnabled(false) silences it.
 */
object Logger {

    /**
     * When false, every method does nothing, error included.
     */
    private var enabled = true
    /**
     * Changing the tag affects every later line from every caller.
     */
    private var tag = "app"

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    fun setTag(tag: String) {
        this.tag = tag
    }

    @JvmStatic
    fun verbose(msg: String) {
        if (enabled) Log.v(tag, msg)
    }

    @JvmStatic
    @JvmOverloads
    fun debug(msg: String, t: Throwable? = null) {
        if (enabled) Log.d(tag, msg, t)
    }

    @JvmStatic
    @JvmOverloads
    fun info(msg: String, t: Throwable? = null) {
        if (enabled) Log.i(tag, msg, t)
    }

    @JvmStatic
    @JvmOverloads
    fun warn(msg: String, t: Throwable? = null) {
        if (enabled) Log.w(tag, msg, t)
    }

    @JvmStatic
    @JvmOverloads
    fun error(msg: String, t: Throwable? = null) {
        if (enabled) Log.e(tag, msg, t)
    }

    /**
     * log writes at info level, the same as info.
     */
    @JvmStatic
    @JvmOverloads
    fun log(msg: String, t: Throwable? = null) {
        if (enabled) Log.i(tag, msg, t)
    }

    /**
     * These aliases have no default for the throwable, so Java callers must pass null when there
     * is none.
     */
    @JvmStatic
    fun d(msg: String, t: Throwable?) = debug(msg, t)

    @JvmStatic
    fun exception(msg: String, t: Throwable?) = error(msg, t)

    @JvmStatic
    fun logError(msg: String, t: Throwable?) = error(msg, t)

    @JvmStatic
    fun logException(msg: String, t: Throwable?) = error(msg, t)
}
