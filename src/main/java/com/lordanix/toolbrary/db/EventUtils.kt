/*
 * Builds rows for the event table and maps the current connection to a label. createEventBean
 * fills each event with device, app and session data from BaseApp. It also links each event to the
 * one before through preEventCode, so the order of calls matters. getNetType looks only at the
 * active network.
 */
package com.lordanix.toolbrary.db

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import com.lordanix.toolbrary.BaseApp
import com.lordanix.toolbrary.bean.EventParams
import com.lordanix.toolbrary.bean.EventRemark

object EventUtils {
    /**
     * logIndex of the previous createEventBean call; empty before the first one.
     */
    var preEventCode = ""

    fun createEventBean(context: Context, logIndex: String, gid: String, version: String, remark: EventRemark = EventRemark(), eventParams: EventParams): EventBean {
        val eventTime = System.currentTimeMillis()
        return EventBean().apply {
            // On a fresh EventBean id is still null, so these two lines leave both rowid and id
            // null.
            this.rowid = this.id
            this.id = this.id
            this.element = logIndex
            this.eventName = logIndex
            this.className = logIndex
            this.mobile_phone = Build.BRAND
            this.screen_resolution = BaseApp.instance().screenResolution
            this.systemVersion = Build.VERSION.SDK_INT.toString()
            this.advertising_id = gid
            this.version = version
            this.eventTime = eventTime
            this.url = eventTime.toString()
            this.session_id = BaseApp.instance().sp.getLong("session_id", 0).toString()
            this.remark = remark.toJson()
            this.eventParam = eventParams.toJson()
            this.imei = BaseApp.instance().imei
            this.appVersion = version
            this.osVersion = "Android"
            this.sw = "sw"
            this.lastEventCode = preEventCode;
            this.accountNumber = BaseApp.instance().applicationContext.applicationInfo.uid.toString()
        }.also {
            // Runs after the bean is filled, so this event records the earlier code and the next
            // call sees this one: events A then B give B.lastEventCode = A.
            preEventCode = logIndex
        }
    }

    fun getNetType(context: Context): String {
        var netType = 0
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
                ?: return "NO_NET"
        val nType = networkInfo.type
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            val subtype = networkInfo.subtype
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // && binds tighter than ||, so the roaming check guards only the last subtype in each
            // group; e.g. roaming on UMTS still gives 3, while roaming on LTE falls through to 2.
            netType = if (subtype == TelephonyManager.NETWORK_TYPE_LTE && !tm.isNetworkRoaming) {
                4
            } else if (subtype == TelephonyManager.NETWORK_TYPE_UMTS
                    || subtype == TelephonyManager.NETWORK_TYPE_HSDPA
                    || subtype == TelephonyManager.NETWORK_TYPE_EVDO_0 && !tm.isNetworkRoaming) {
                3
            } else if (subtype == TelephonyManager.NETWORK_TYPE_GPRS
                    || subtype == TelephonyManager.NETWORK_TYPE_EDGE
                    || subtype == TelephonyManager.NETWORK_TYPE_CDMA && !tm.isNetworkRoaming) {
                2
            } else {
                2
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = 1
        }
        // A connection that is neither mobile nor Wi-Fi, such as Ethernet, leaves netType at 0 and
        // is reported as NO_NET.
        return when (netType) {
            0 -> "NO_NET"
            1 -> "WIFI"
            2 -> "2G"
            3 -> "3G"
            4 -> "4G"
            5 -> "5G"
            else -> "MOBILE"
        }
    }
}
