package app

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.DialogFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Plays the launcher's and the user's part under Robolectric: starts an activity, runs the main
 * looper, follows each activity that is started and taps the views named in [taps] (R.id names)
 * once they show. [onScreen] gets each screen that comes up.
 */
class AppDriver(private val taps: MutableList<String> = mutableListOf(),
                private val onScreen: (Activity) -> Unit = {}) {

    val screens = mutableListOf<Activity>()
    var current: Activity? = null
        private set

    fun start(intent: Intent, quietSeconds: Int = 10): Activity? {
        show(intent)
        var quiet = 0
        while (quiet < quietSeconds * 10) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null && next.component != null) {
                show(next)
                quiet = 0
            } else if (answerPermissionRequest() || tapNext()) {
                quiet = 0
            } else {
                quiet++
            }
        }
        return current
    }

    private fun show(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true).get()
        current = activity
        screens.add(activity)
        onScreen(activity)
    }

    private var answered: Any? = null

    /** The user allows what the current screen asks for. */
    private fun answerPermissionRequest(): Boolean {
        val activity = current ?: return false
        val request = shadowOf(activity).lastRequestedPermission ?: return false
        if (request === answered) return false
        answered = request
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        return true
    }

    private fun tapNext(): Boolean {
        val id = taps.firstOrNull() ?: return false
        val res = RuntimeEnvironment.getApplication().resources
        val viewId = res.getIdentifier(id, "id", RuntimeEnvironment.getApplication().packageName)
        val view = roots().firstNotNullOfOrNull { it.findViewById<View>(viewId) } ?: return false
        if (!view.isShown) return false
        taps.removeAt(0)
        view.performClick()
        return true
    }

    /** The current screen's view tree and those of its dialogs. */
    fun roots(): List<View> {
        val activity = current ?: return emptyList()
        val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<DialogFragment>()?.mapNotNull { it.dialog?.window?.decorView } ?: emptyList()
        return dialogs + activity.window.decorView
    }

    companion object {
        /** The texts that show on [root], in tree order. */
        fun texts(root: View): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: View) {
                if (!v.isShown) return
                if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().trim())
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            return out
        }

        fun launcherIntent(): Intent {
            val app = RuntimeEnvironment.getApplication()
            return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        }
    }
}
