package app

import android.os.Environment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * The app's start (README): opens the launcher's activity as a phone does, twice: the first run
 * with fresh preferences, then a later run. Prints each screen that shows and its texts.
 * -Dstart.taps=id,id: views to tap in the first run (R.id names, in order, each once it shows;
 * default: the agreement's Start); -Dstart.later.taps: the same for the later run.
 * -Dstart.files=path:bytes,...: files on the phone's storage before the start.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        ShadowEnvironment.addExternalDir("sdcard")
        for (spec in list("start.files", "")) {
            val (path, size) = (spec.split(':') + "1024").take(2)
            File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(size.toInt()))
        }
        for ((run, taps) in listOf("first run" to list("start.taps", "mStartBt"), "later run" to list("start.later.taps", ""))) {
            println("#### $run")
            val driver = AppDriver(taps.toMutableList()) { activity ->
                println("== ${activity.javaClass.simpleName}")
                println("   " + AppDriver.texts(activity.window.decorView).joinToString(" | "))
            }
            driver.start(AppDriver.launcherIntent())
            driver.current?.let { println("-- last shown: ${it.javaClass.simpleName}: " + driver.roots().joinToString(" || ") { r -> AppDriver.texts(r).joinToString(" | ") }) }
        }
    }

    private fun list(property: String, default: String) =
        System.getProperty(property, default)!!.split(',').filter { it.isNotBlank() }
}
