/*
 * Stores one Context at init, preferring the application context so that no activity is kept
 * alive; calling getContext before init throws NullPointerException.
 */
package app.common

import android.content.Context

/**
 * Holds the application context for helpers that are called without one.
 */
object AppContextHolder {

    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    /**
     * Only valid after init.
     */
    @JvmStatic
    fun getContext(): Context = context!!
}
