/*
 * Builds the phone from system properties through PhoneState, then runs the app twice with
 * AppDriver. It prints what it sees instead of asserting, so its output is read by hand. Storage,
 * apps, battery and clipboard are set once before both runs. The later run therefore also sees
 * whatever the first run left on storage and in preferences.
 */
package app

import android.content.Intent
import android.os.Environment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * The app's start (README): opens the launcher's activity as a phone does, twice: the first run
 * with fresh preferences, then a later run. Prints each screen that shows and its texts, and after each
 * run the files on the phone's storage.
 * -Dstart.taps=id,id: views to tap in the first run (R.id names, in order, each once it shows;
 * default: the agreement's Start; "back:Screen" presses back on that screen); -Dstart.later.taps: the same for the later run.
 * -Dstart.files=path:bytes,...: files on the phone's storage before the start (a path ending in / is a folder).
 * -Dstart.apps=package:label[:apk bytes],...: apps installed on the phone; -Dstart.battery=level:tenths°C:mV:health:technology:
 * the battery's broadcast; -Dstart.clipboard=text: the clipboard's text (PhoneState).
 * -Dstart.photos=path:WxH,...: JPEG photos of random pixels; -Dstart.videos=path:WxH:frames,...: MP4 videos
 * (graphics are native, so images are decoded and encoded for real).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        ShadowEnvironment.addExternalDir("sdcard")
        for (spec in list("start.files", "")) {
            // A spec without a size gets 1024 appended: "a.txt" becomes [a.txt, 1024]. With
            // "a.txt:10", take(2) keeps 10 and drops the appended default.
            val (path, size) = (spec.split(':') + "1024").take(2)
            if (path.endsWith("/")) File(Environment.getExternalStorageDirectory(), path).mkdirs()
            else PhoneState.file(path, size.toInt())
        }
        for (spec in list("start.photos", "")) spec.split(':').let { p ->
            val (w, h) = p[1].split('x').map { it.toInt() }
            PhoneState.photo(p[0], w, h)
        }
        for (spec in list("start.videos", "")) spec.split(':').let { p ->
            val (w, h) = p[1].split('x').map { it.toInt() }
            PhoneState.video(p[0], w, h, p[2].toInt())
        }
        // The label falls back to the package name and the apk size to 0. So "com.x" installs with
        // label com.x and an empty package file.
        for (spec in list("start.apps", "")) spec.split(':').let { p -> PhoneState.installApp(p[0], p.getOrElse(1) { p[0] }, apkBytes = p.getOrElse(2) { "0" }.toInt()) }
        // All five fields are needed, and the charge counter keeps its default of 0.
        System.getProperty("start.battery")?.split(':')?.let { PhoneState.battery(it[0].toInt(), it[1].toInt(), it[2].toInt(), it[3].toInt(), it[4]) }
        System.getProperty("start.clipboard")?.let { PhoneState.clipboard(it) }
        // The first run taps Start unless told otherwise. The later run taps nothing unless
        // start.later.taps is set.
        for ((run, taps) in listOf("first run" to list("start.taps", "mStartBt"), "later run" to list("start.later.taps", ""))) {
            println("#### $run")
            val driver = AppDriver(taps.toMutableList()) { activity ->
                println("== ${activity.javaClass.simpleName}")
                println("   " + AppDriver.texts(activity.window.decorView).joinToString(" | "))
            }
            driver.onTap = { tap -> println("   tap $tap on: " + driver.roots().joinToString(" || ") { r -> AppDriver.texts(r).joinToString(" | ") }) }
            driver.start(AppDriver.launcherIntent())
            driver.current?.let { println("-- last shown: ${it.javaClass.simpleName}: " + driver.roots().joinToString(" || ") { r -> AppDriver.texts(r).joinToString(" | ") }) }
            // For a chooser the type printed is that of the wrapped intent; otherwise it is the
            // intent's own type. Missing parts print as empty.
            driver.outside.forEach { println("-- sent to another app: ${it.action} ${it.dataString ?: ""} ${(it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it).type ?: ""}") }
            Environment.getExternalStorageDirectory().walkTopDown().filter { it.isFile }.forEach {
                println("-- on storage: ${it.relativeTo(Environment.getExternalStorageDirectory())} ${it.length()} bytes")
            }
            PhoneState.notifications().forEach { (id, texts) -> println("-- notification $id: " + texts.joinToString(" | ")) }
        }
    }

    /**
     * An unset property splits its empty default into one blank entry, and the filter drops it, so
     * the result is no specs.
     */
    private fun list(property: String, default: String) =
        System.getProperty(property, default)!!.split(',').filter { it.isNotBlank() }
}
