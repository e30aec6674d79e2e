/*
 * Calls getSharedPreferences once and drops the result. The platform caches the instance it opens,
 * so later calls with PREF_NAME get the same object that is already loading.
 */
package startup

import android.app.Application
import android.content.Context
import app.util.PreferenceUtils

/**
 * Opens the app's second preference file at start-up, so its first read from disk runs in the
 * background before a screen needs it ("Preference" is already open: AdApplication reads it first).
 */
object StorageInitializer {

    fun init(app: Application) {
        app.getSharedPreferences(PreferenceUtils.PREF_NAME, Context.MODE_PRIVATE)
    }
}
