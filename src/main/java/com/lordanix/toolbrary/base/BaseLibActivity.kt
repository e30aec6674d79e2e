/*
 * Base activity that makes the status bar transparent with dark icons and records resume and stop
 * timestamps for subclasses. It registers itself with the process lifecycle, so app-wide start and
 * stop events reach onforeground and onBackground. On each process stop it resets a set of feature
 * flags in the shared preferences to false. A nested Handler polls the event DAO's result list
 * every five seconds and shows any results through a shared EventNotifier.
 */
package com.lordanix.toolbrary.base

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.lordanix.toolbrary.BaseApp
import handler.EventHandler
import java.lang.ref.WeakReference
import notifier.EventNotifier

open class BaseLibActivity : FragmentActivity(), LifecycleObserver {
    var eventHandler: EventHandler? = null
    var resumeTime: Long = 0
    var stopTime: Long = 0

    /**
     * This follows the process lifecycle, not the activity's own, so it runs when the whole app
     * goes to the background. Every live instance registered itself in onCreate, so each one
     * receives this call and repeats the resets.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onBackground() {
        // Each of the nineteen keys gets its own editor and an asynchronous apply. After the app
        // has been in the background, every one of them reads false.
        BaseApp.accessor().apply {
            preferences.edit().putBoolean("isCleaned", false).apply()
            preferences.edit().putBoolean("isBattery", false).apply()
            preferences.edit().putBoolean("isCool", false).apply()
            preferences.edit().putBoolean("isBoost", false).apply()
            preferences.edit().putBoolean("isCleanPhoto", false).apply()
            preferences.edit().putBoolean("isCleanFile", false).apply()
            preferences.edit().putBoolean("isWifi", false).apply()
            preferences.edit().putBoolean("isAppManager", false).apply()
            preferences.edit().putBoolean("isVideoClean", false).apply()
            preferences.edit().putBoolean("isSimilar", false).apply()
            preferences.edit().putBoolean("isBlurry", false).apply()

            preferences.edit().putBoolean("isAppVideo", false).apply()
            preferences.edit().putBoolean("isHiddenImage", false).apply()
            preferences.edit().putBoolean("isHiddenVideo", false).apply()
            preferences.edit().putBoolean("isBigVideo", false).apply()
            preferences.edit().putBoolean("isBigPhoto", false).apply()

            preferences.edit().putBoolean("isCamera", false).apply()
            preferences.edit().putBoolean("isScreenShot", false).apply()
            preferences.edit().putBoolean("isDuplicate", false).apply()
        }
        BaseApp.accessor()
        BaseApp.accessor()
        BaseApp.accessor()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onforeground() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the status bar, and
        // LIGHT_STATUS_BAR switches the bar's icons to dark.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Setting statusBarColor only takes effect while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }


    /**
     * Holds the activity weakly, so a pending message does not keep a finished activity alive.
     * Once the activity is collected, handleMessage returns without rescheduling, which ends the
     * polling loop.
     */
    class ResultHandler(looper: Looper, activity: Activity) : Handler(looper) {
        val activityRef: WeakReference<Activity> = WeakReference(activity)

        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get() ?: return
            val results = BaseApp.accessor().eventDao.getResultList()
            if (results.isNotEmpty()) {
                // Creates one shared notifier on first use and reuses it for every later poll.
                if (EventNotifier.instance == null) {
                    EventNotifier.instance = EventNotifier()
                }
                EventNotifier.instance!!.show(activity, results)
            }
            // Reschedules itself every 5000 ms whether or not results were found. The loop only
            // begins after some first message is sent to this handler.
            this.sendMessageDelayed(Message(), 5000L)
        }
    }


    override fun onResume() {
        super.onResume()
        // Subclasses read this in their own onResume after calling super.
        resumeTime = System.currentTimeMillis()
    }


    override fun onStop() {
        super.onStop()
        stopTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        // The process lifecycle owner outlives the activity. Without this removal it would keep
        // referencing the destroyed instance and keep calling it.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super.onDestroy()
    }

}
