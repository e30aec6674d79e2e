/*
 * Collects optional analytics fields as nullable strings plus one isFirst flag and serializes the
 * whole object with Gson. Gson uses the property names as JSON keys, so renaming a field changes
 * the reported key. A default Gson instance leaves out null fields, while isFirst is always
 * written.
 */
package com.lordanix.toolbrary.bean

import com.google.gson.Gson

class EventParams {

    var ad_request_unique: String? = null

    var localEventRecordSize: String? = null

    var timeDiff: String? = null
    var logDifferTime: String? = null

    var startTime: String? = null
    var stopTime: String? = null

    var initTime: String? = null
    var activityName: String? = null

    var plat_name: String? = null

    var errorCode: String? = null

    var errorMessage: String? = null

    var code: String? = null
    var noticeMsg: String? = null

    var isFirst: Boolean = false

    var from: String? = null

    var to: String? = null

    var formActivity: String? = null
    var session: String? = null

    var openVideoCount: String? = null

    var plat_placement: String? = null
    var cacheMaxRevenue: String? = null
    var revenue: String? = null

    fun toJson(): String {
        return Gson().toJson(this)
    }

}
