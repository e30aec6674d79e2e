/*
 * Forwards analytics events and error reports to ErrorReporter through static methods callable
 * from Java. logEventTag wraps its tag in a bundle under the key "form".
 */
package app.util

import android.os.Bundle
import app.common.ErrorReporter
import event.AdEvent

object EventLogger {

    @JvmStatic
    fun logEvent(event: Int) {
        ErrorReporter.logEvent(event)
    }

    @JvmStatic
    fun logAdEvent(
        event: Int,
        isAD: Boolean = false,
        remark: AdEvent? = null,
        bundle: Bundle? = null
    ) {
        // Only ad events take the ad-specific call; otherwise remark and bundle are dropped and
        // just the event code is logged.
        if (isAD) {
            ErrorReporter.logAdEvent(event, remark, bundle)
        } else {
            ErrorReporter.logEvent(event)
        }
    }

    @JvmStatic
    fun logEvent(event: Int, bundle: Bundle) {
        ErrorReporter.logEventWithBundle(event, bundle)
    }

    @JvmStatic
    fun taiJi(tag: String, value: Bundle) {
        ErrorReporter.logTagEvent(tag, value)
    }

    @JvmStatic
    fun logError(e: Throwable? = null) {
        ErrorReporter.report(e)
    }

    @JvmStatic
    fun logEventTag(event: Int, tag: String) {
        val bundle = Bundle().apply {
            putString("form", tag)
        }
        ErrorReporter.logEventWithBundle(event, bundle)
    }
}
