/*
 * A mutable record of nullable string fields and one boolean, describing one analytics event.
 * Callers fill only the fields that apply and then call toJson to serialize the whole object.
 */
package app.model

import com.google.gson.Gson

class AnalyticsEvent {
    var activityName: String? = null
    var formActivity: String? = null
    var noticeMsg: String? = null
    var session: String? = null
    var from: String? = null
    var to: String? = null
    var openVideoCount: String? = null
    var isFirst = false
    var startTime: String? = null
    var stopTime: String? = null
    var localEventRecordSize: String? = null
    var timeDiff: String? = null
    var initTime: String? = null
    var logDifferTime: String? = null

    var code: String? = null

    var plat_name: String? = null
    var plat_placement: String? = null
    var cacheMaxRevenue: String? = null
    var revenue: String? = null

    var ad_request_unique: String? = null

    var errorCode: String? = null
    var errorMessage: String? = null

    /**
     * A new Gson is built on each call. By default Gson leaves null fields out of its output, so
     * only the fields that were set appear, along with isFirst.
     */
    fun toJson(): String {
        return Gson().toJson(this)

    }
}
