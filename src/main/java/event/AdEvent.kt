/*
 * Carries one ad event as optional string fields and turns them into JSON with Gson.
 */
package event

import com.google.gson.Gson

/**
 * Property names are the JSON keys written by toJson, and null properties are omitted.
 */
class AdEvent {

    var unitID: String? = null

    var adLocation: String? = null

    var gametype: String? = null

    var plat_name: String? = null

    var network: String? = null

    var placement: String? = null

    var errorCode: String? = null

    var revenue: String? = null

    var ad_format: String? = null

    fun toJson(): String {
        // A new Gson is made on each call; with no field set, the output is {}.
        return Gson().toJson(this)
    }

}
