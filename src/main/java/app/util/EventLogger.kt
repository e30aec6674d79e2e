package app.util

import android.os.Bundle
import core.ErrorReporter
import model.Remark

object EventLogger {

    @JvmStatic
    fun m(event: Int) {
        ErrorReporter.logEvent(event)
    }

    /**
     * Only the ad branch passes remark and bundle on. With isAD false, both are dropped.
     */
    @JvmStatic
    fun m(
        event: Int,
        isAD: Boolean = false,
        remark: Remark? = null,
        bundle: Bundle? = null
    ) {
        if (isAD) {
            ErrorReporter.logAdEvent(event, remark, bundle)
        } else {
            ErrorReporter.logEvent(event)
        }
    }

    @JvmStatic
    fun m(event: Int, bundle: Bundle) {
        ErrorReporter.logEventWithBundle(event, bundle)
    }

    @JvmStatic
    fun taiJi(tag: String, value: Bundle) {
        ErrorReporter.logTagEvent(tag, value)
    }

    /**
     * A null throwable is passed through as is.
     */
    @JvmStatic
    fun r(e: Throwable? = null) {
        ErrorReporter.reportError(e)
    }

    @JvmStatic
    fun m(event: Int, tag: String) {
        // The tag is sent under the key "form".
        val bundle = Bundle().apply {
            putString("form", tag)
        }
        ErrorReporter.logEventWithBundle(event, bundle)
    }
}
