/*
 * Reads and writes typed values in the private "Preference" SharedPreferences file. The file is
 * fetched through AppContextHolder on every call, so init must have run first.
 */
package app.common

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value flags and values in the app's "Preference" file (the file AdApplication.sp opens).
 */
object PrefsUtils {

    private fun sp(): SharedPreferences =
        AppContextHolder.getContext().getSharedPreferences("Preference", Context.MODE_PRIVATE)

    /**
     * Reading a key that was stored with another type throws ClassCastException.
     */
    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, def: Boolean = false): Boolean = sp().getBoolean(key, def)

    @JvmStatic
    @JvmOverloads
    fun getLong(key: String, def: Long = 0L): Long = sp().getLong(key, def)

    /**
     * A stored null comes back from getString as null; that case also yields def.
     */
    @JvmStatic
    @JvmOverloads
    fun getString(key: String, def: String = ""): String = sp().getString(key, def) ?: def

    @JvmStatic
    fun saveBoolean(key: String, value: Boolean) {
        // apply updates the in-memory values at once and writes them to disk in the background.
        sp().edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun saveLong(key: String, value: Long) {
        sp().edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun saveString(key: String, value: String) {
        sp().edit().putString(key, value).apply()
    }
}
