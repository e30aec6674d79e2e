/*
 * A lazily created shared instance holds a weak reference to the last activity passed in. The
 * reference's get() turns null once that activity is collected, so readers must check it.
 */
package utils

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Remembers the last resumed activity without keeping it alive.
 */
class ActivityTracker {

    var activityRef: WeakReference<Activity>? = null

    fun setCurrentActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    companion object {
        @JvmField
        var instance: ActivityTracker? = null

        @JvmStatic
        fun getInstance(): ActivityTracker {
            if (instance == null) {
                // The second null check, made inside the lock, stops two racing first callers from
                // each creating an instance.
                synchronized(ActivityTracker::class.java) {
                    if (instance == null) {
                        instance = ActivityTracker()
                    }
                }
            }
            return instance!!
        }
    }
}
