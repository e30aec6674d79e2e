/*
 * start shows the first activity, then steps the main looper 100 ms at a time. On each step it
 * shows the next started activity, records an outside intent, grants a pending permission or makes
 * the next tap. If none of these applies, it waits on busy background threads or counts a quiet
 * step. Taps are consumed from the front, so their order is the order in which the user acts.
 */
package app

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.DialogFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Plays the launcher's and the user's part under Robolectric: starts an activity, runs the main
 * looper, follows each activity that is started and taps the views named in [taps] (R.id names)
 * once they show. [onScreen] gets each screen that comes up.
 */
class AppDriver(private val taps: MutableList<String> = mutableListOf(),
                private val onScreen: (Activity) -> Unit = {}) {

    /** The phone's MediaStore over the files on its storage (MediaStoreFake), there before the launch. */
    val mediaStore = MediaStoreFake.register()

    init {
        // The display's part: a frame each 100 ms of the clock that start() moves on, never a frame
        // that moves the clock itself (that never ends while a shown view runs an endless animation).
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100))
        // The phone's storage: mounted; its public folders (Download, ...) are folders of the one external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // ... and its size and free space are those of the disk that holds the run's files.
        Environment.getExternalStorageDirectory().let {
            // Counts are in 4096-byte blocks, so 256 GiB of free space is registered as 67,108,864
            // free blocks.
            ShadowStatFs.registerStats(it, (it.totalSpace / 4096).toInt(), (it.freeSpace / 4096).toInt(), (it.usableSpace / 4096).toInt())
        }
    }
    /** Gets each tap (its "id" or "id@n") just before it is made, the screen as the user sees it then. */
    var onTap: (String) -> Unit = {}
    val screens = mutableListOf<Activity>()
    /** The intents the app started for other apps (the system's uninstall, settings, ...), in order. */
    val outside = mutableListOf<Intent>()
    // The last shown activity; taps, back presses, permission answers and roots all work only on
    // it.
    var current: Activity? = null
        private set

    // Only steps in which nothing happened count, and any event resets the count. With the default
    // of 10, start returns after 100 idle 100 ms steps in a row, giving the activity showing then.
    fun start(intent: Intent, quietSeconds: Int = 10): Activity? {
        show(intent)
        var quiet = 0
        while (quiet < quietSeconds * 10) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Each started intent is handed out once, in the order the app started them.
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // An explicit intent is taken as one of the app's own activities and built here; one
            // without a component is only recorded.
            if (next != null && next.component != null) {
                show(next)
                quiet = 0
            } else if (next != null) {
                if (next.action != PackageManager.ACTION_REQUEST_PERMISSIONS) outside.add(next) // those are answered below
                quiet = 0
            } else if (answerPermissionRequest() || tapNext()) {
                quiet = 0
            } else if (backgroundBusy() && busy++ < 6000) {
                Thread.sleep(20) // the app's own work on its background threads goes on in real time
            } else {
                quiet++
            }
        }
        return current
    }

    private var busy = 0

    /** A worker thread of the app's (Rx's pools, coroutines' workers, executors such as Lottie's loader) is running, not waiting for work. */
    private fun backgroundBusy() = Thread.getAllStackTraces().keys.any {
        (it.name.startsWith("Rx") || it.name.startsWith("DefaultDispatcher") || it.name.startsWith("pool-")) && it.state == Thread.State.RUNNABLE
    }

    private fun show(intent: Intent) {
        // The class is loaded by name, so the intent must name an Activity subclass on the test
        // classpath.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) // the first frame attaches the window
        val activity = controller.windowFocusChanged(true).get()
        // The window manager's part: the new screen's window is shown (so views, Lottie's drawable, see
        // it visible) and the one it covers is hidden.
        (current?.window?.decorView?.parent as? android.view.ViewRootImpl)?.dispatchAppVisibility(false)
        (activity.window.decorView.parent as? android.view.ViewRootImpl)?.dispatchAppVisibility(true)
        current = activity
        screens.add(activity)
        onScreen(activity)
    }

    // Holds the request last answered. It is compared by identity, so the same request object is
    // not answered twice while a new one still is.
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

    /** A tap "id" or "id@n" (the n-th shown view with that id, from 0, e.g. a list's row) goes, as a
     *  touch does, to the view or its nearest clickable parent, once that is enabled. */
    private fun tapNext(): Boolean {
        // A "back:" entry at the front is handled only by pressBack; if that screen isn't ready
        // yet, the entry waits in the queue.
        taps.firstOrNull()?.takeIf { it.startsWith("back:") }?.let { return pressBack(it.substringAfter(':')) }
        // "list@2" gives id "list" and n 2, while a bare "mStartBt" gives n 0.
        val (id, n) = (taps.firstOrNull() ?: return false).split('@').let { it[0] to (it.getOrNull(1)?.toInt() ?: 0) }
        // a change the app made since the last frame (a list refilled) shows on the next frame: the user taps after it
        if (roots().any { it.isLayoutRequested }) return false
        val res = RuntimeEnvironment.getApplication().resources
        val viewId = res.getIdentifier(id, "id", RuntimeEnvironment.getApplication().packageName)
        val shown = mutableListOf<View>()
        fun walk(v: View) {
            // A hidden view skips its whole subtree, so n counts only visible matches, in tree
            // order with dialogs first.
            if (!v.isShown) return
            if (v.id == viewId) shown.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().forEach { walk(it) }
        var view = shown.getOrNull(n) ?: return false
        // The climb stops at the root even when nothing there is clickable, and that root then
        // receives the click.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        // A disabled target leaves the tap queued for a later step rather than dropping it.
        if (!view.isEnabled) return false
        onTap(taps.removeAt(0))
        view.performClick()
        return true
    }

    /** A tap "back:Screen": the user presses back once the current screen is the activity named Screen and
     *  what it loads in the background has come back to it (a back during the load may take another way). */
    private fun pressBack(screen: String): Boolean {
        val activity = current?.takeIf { it.javaClass.simpleName == screen } ?: return false
        if (backgroundBusy()) return false
        ShadowLooper.idleMainLooper()
        onTap(taps.removeAt(0))
        // A down and then an up event, as a hardware key sends, so handlers acting on either one
        // see the press.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        return true
    }

    /** The current screen's view tree and those of its dialogs. */
    fun roots(): List<View> {
        val activity = current ?: return emptyList()
        val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<DialogFragment>()?.mapNotNull { it.dialog?.window?.decorView } ?: emptyList()
        // Dialog views come before the activity's, so an "id@n" index counts matches in dialogs
        // first.
        return dialogs + activity.window.decorView
    }

    companion object {
        /** The texts that show on [root] ([shows] tells), in tree order. */
        fun texts(root: View, shows: (View) -> Boolean = View::isShown): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: View) {
                if (!shows(v)) return
                if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().trim())
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            return out
        }

        fun launcherIntent(): Intent {
            val app = RuntimeEnvironment.getApplication()
            // Throws if the manifest declares no launcher activity for the package.
            return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        }
    }
}
