/*
 * Each execute call starts a new thread, because the lookup blocks and must stay off the caller's
 * thread.
 */
package util

import app.adbase.AdApplication
import app.common.Logger
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Asks Google Play services for the advertising id on a background thread and hands it to
 * AdApplication.setGid; without Play services the id stays empty.
 */
class GoogleAdIdFetcher(private val app: AdApplication) {

    fun execute() {
        Thread {
            try {
                val id = AdvertisingIdClient.getAdvertisingIdInfo(app).id
                if (id != null) {
                    app.setGid(id)
                }
                Logger.debug("google ad id: $id")
            } catch (e: Throwable) {
                // Catching Throwable means a missing Play services or any other failure only logs
                // a warning; setGid is never called then, and it is also skipped when the id is
                // null.
                Logger.warn("get google ad id error?", e)
            }
        }.start()
    }
}
