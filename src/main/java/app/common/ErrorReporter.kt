/*
 * Maps event ids to names through a table parsed on first use and sends the events to Firebase
 * Analytics. Errors go only to Logger. initialize must run first: until then analytics is null and
 * every log call does nothing.
 */
package app.common

import android.app.Application
import android.os.Bundle
import app.util.EventLog
import com.google.firebase.analytics.FirebaseAnalytics
import event.AdEvent
import org.json.JSONArray

/**
 * The analytics back end: events go to Firebase Analytics under the name the project's event table
 * (EventLog) gives their id; errors go to the app's log.
 */
object ErrorReporter {

    private var analytics: FirebaseAnalytics? = null

    /**
     * Table index -> event value, e.g. 1 -> "PB101PB1001PB0001".
     */
    private val names: Map<Int, String> by lazy {
        // Parsed on the first eventName call. Each element needs a string "index" holding an
        // integer and a "value"; if an index repeats, the last value wins.
        val arr = JSONArray(EventLog().eventTable)
        (0 until arr.length()).map { arr.getJSONObject(it) }
            .associate { it.getString("index").toInt() to it.getString("value") }
    }

    fun initialize(app: Application) {
        analytics = FirebaseAnalytics.getInstance(app)
    }

    fun report(t: Throwable?) {
        Logger.error("report error: $t", t)
    }

    /**
     * An id missing from the table is sent as the id itself.
     */
    fun eventName(event: Int): String = names[event] ?: event.toString()

    fun logEvent(event: Int) {
        analytics?.logEvent(eventName(event), null)
    }

    fun logAdEvent(event: Int, remark: AdEvent?, bundle: Bundle?) {
        // Copying into a new Bundle leaves the caller's bundle untouched. remark is put after the
        // copy, so it replaces any "remark" key that came from bundle.
        val params = Bundle()
        bundle?.let { params.putAll(it) }
        remark?.let { params.putString("remark", it.toJson()) }
        analytics?.logEvent(eventName(event), params)
    }

    fun logEventWithBundle(event: Int, bundle: Bundle) {
        analytics?.logEvent(eventName(event), bundle)
    }

    fun logTagEvent(tag: String, bundle: Bundle) {
        analytics?.logEvent(tag, bundle)
    }
}
