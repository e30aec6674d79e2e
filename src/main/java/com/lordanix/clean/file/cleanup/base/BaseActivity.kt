/*
 * Extends the library activity with analytics logging and ad loading. On creation it collects the
 * app's ads-enabled flow through a ForegroundCollector tied to this activity. It logs process
 * background and foreground transitions and each activity's resume and stop times through
 * EventLogger.
 */
package com.lordanix.clean.file.cleanup.base

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.App
import com.lordanix.toolbrary.base.BaseLibActivity
import kotlinx.coroutines.launch
import unnamed.EventLogger

open class BaseActivity : BaseLibActivity() {
    var activityTag: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collection runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            App.accessor().adsEnabledFlow.collect(ForegroundCollector(this@BaseActivity))
        }
    }

    final override fun onBackground() {
        super.onBackground()
        EventLogger.log(151)
    }

    final override fun onforeground() {
        super.onforeground()
        EventLogger.logForeground()
    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("activityName", this.javaClass.name)
        bundle.putString("startTime", resumeTime.toString())
        EventLogger.log(152, bundle)
    }

    final override fun onStop() {
        super.onStop()
        val bundle = Bundle()
        bundle.putString("activityName", this.javaClass.name)
        bundle.putString("stopTime", stopTime.toString())
        // Both timestamps are set by the superclass, and super runs first in each override; e.g.
        // resumed at 1000 and stopped at 4500 logs a timeDiff of 3500.
        bundle.putString("timeDiff", (stopTime - resumeTime).toString())
        EventLogger.log(153, bundle)
    }
}
