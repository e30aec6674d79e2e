/*
 * toJsonObj writes the type under "t" and the time under "m".
 */
package wi

import org.json.JSONObject

/**
 * One ad click: the ad type and the time in ms under "m".
 */
class ClickRecord(val type: String, val time: Long) {

    fun toJsonObj(): JSONObject = JSONObject().put("t", type).put("m", time)
}
