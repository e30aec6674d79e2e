package startup

import android.app.Application
import android.content.Context
import app.util.PreferenceUtils

/**
 * Opens the app's two preference files at start-up, so their first read from disk runs in the
 * background before a screen needs them.
 */
object StorageInitializer {

    fun init(app: Application) {
        app.getSharedPreferences("Preference", Context.MODE_PRIVATE)
        app.getSharedPreferences(PreferenceUtils.PREF_NAME, Context.MODE_PRIVATE)
    }
}
