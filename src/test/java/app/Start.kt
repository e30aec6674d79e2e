package app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment

/**
 * The app's start (README): opens the launcher's activity as a phone does, twice: the first run
 * with fresh preferences, then a later run. Prints each screen that shows and its texts.
 * Taps: -Dstart.taps=id,id (R.id names, tapped in order once they show; default: agree).
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        ShadowEnvironment.addExternalDir("sdcard")
        val taps = System.getProperty("start.taps", "mStartBt")!!.split(',').filter { it.isNotBlank() }
        for (run in listOf("first run", "later run")) {
            println("#### $run")
            val driver = AppDriver(taps.toMutableList()) { activity ->
                println("== ${activity.javaClass.simpleName}")
                println("   " + AppDriver.texts(activity.window.decorView).joinToString(" | "))
            }
            driver.start(AppDriver.launcherIntent())
            driver.roots().dropLast(1).forEach { println("   dialog: " + AppDriver.texts(it).joinToString(" | ")) }
        }
    }
}
