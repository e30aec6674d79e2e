/*
 * Holds the tracking settings in one place: init sets the app, the tag and the debug switch, and
 * setOnBuriedControlListener stores the listener. The setters are private, so init is the only
 * writer.
 */
package core

import android.app.Application
import app.common.Logger

/**
 * Settings of the event tracking ("buried points"): the app, its tag, the debug switch, and the
 * listener that supplies the AppsFlyer id.
 */
object BuriedManager {

    interface OnBuriedControlListener {
        fun onAppsFlyerID(): String
    }

    /**
     * Null until init runs.
     */
    var app: Application? = null
        private set
    var tag = ""
        private set
    var debug = false
        private set
    private var listener: OnBuriedControlListener? = null

    fun init(app: Application, tag: String, debug: Boolean) {
        this.app = app
        this.tag = tag
        this.debug = debug
        Logger.debug("buried init: $tag debug: $debug")
    }

    fun setOnBuriedControlListener(listener: OnBuriedControlListener) {
        this.listener = listener
    }
}
