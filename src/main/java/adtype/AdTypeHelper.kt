/*
 * Compares a unit id with the application's configured ids in a fixed order. The first equal id
 * decides the key, so if two configured ids were equal, the earlier branch would win.
 */
package adtype

import app.adbase.AdApplication

/**
 * The ad type key of a unit id: "ADI" interstitial, "ADN" native, "ADR" rewarded, "ADK" app open,
 * "UNKNOWN" otherwise.
 */
object AdTypeHelper {

    fun getADKType(adUnitId: String): String {
        val app = AdApplication.getInstance()
        return when (adUnitId) {
            app.admobADIID -> "ADI"
            app.admobADNID -> "ADN"
            app.admobADRID -> "ADR"
            app.admobOpenAdId -> "ADK"
            else -> "UNKNOWN"
        }
    }
}
