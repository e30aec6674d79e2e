/*
 * Runs each check tool end to end from the launcher on faked phone state (installed apps, battery,
 * clipboard, build and memory), then compares the screens opened after the main tabs and the texts
 * shown on them. AppDriver follows each started activity and taps the named views in order, where
 * "@n" picks the zero-based nth row and "back:" presses back on the named screen. The helpers here
 * read its screen list, find the latest screen of a class, and tap by resource id outside the
 * scripted list. Each test builds its own driver; the clipboard test builds a second one to follow
 * the path taken once the clipboard is empty.
 */
package app

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.BatteryManager
import android.view.View
import android.widget.FrameLayout
import app.callback.ActivityCallback
import app.ui.BatteryGuideActivity
import app.ui.BatteryInfoActivity
import app.ui.BatteryScanActivity
import app.ui.CleanDonePage
import app.ui.ClipboardActivity
import app.ui.ClipboardGuideActivity
import app.ui.ClipboardScanPage
import app.ui.CommonResultActivity
import app.ui.CpuTempActivity
import app.ui.CpuTempGuidePage
import app.ui.CpuTempLoadingActivity
import app.ui.MainTabActivity
import app.ui.PhoneInfoActivity
import app.ui.PhoneStatusScanActivity
import app.ui.ProcessAnimActivity
import app.ui.ProcessManageGuideActivity
import app.ui.ProcessManagerActivity
import app.ui.ProcessScanActivity
import app.util.BatteryUtils
import app.util.CleanStateRefresher
import app.util.ViewAnimUtils
import i.e.v.x.a.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The check tools from home: process manager, battery, CPU temperature, clipboard, phone status, and their guides. */
@RunWith(RobolectricTestRunner::class)
class CheckToolsTest {

    @Before
    fun setUp() {
        ShadowEnvironment.addExternalDir("sdcard")
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun texts(activity: Activity) = AppDriver.texts(activity.window.decorView)

    /** The screens shown after the main tabs, by class. */
    private fun AppDriver.after() = screens.map { it.javaClass }.dropWhile { it != MainTabActivity::class.java }.drop(1)

    /**
     * Returns the latest instance of T among the opened screens, and throws NoSuchElementException
     * when none was opened.
     */
    private inline fun <reified T : Activity> AppDriver.screen() = screens.filterIsInstance<T>().last()

    /** The user taps [id] on the screen that waits now; the driver follows what it opens. */
    private fun AppDriver.tap(id: Int) {
        // Throws a NullPointerException when no screen is current or the id is not in its layout;
        // the intent the click started is then given to start, so the driver carries on from the
        // new screen.
        current!!.findViewById<View>(id).performClick()
        start(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun processManagerListsTheRunningUserAppsThenBoosts() {
        // Of the four apps only Chat and Maps count as running user apps: Clock is a system app
        // and Notes is stopped, so the page reads 2 and lists just those two rows.
        PhoneState.installApp("com.example.chat", "Chat")
        PhoneState.installApp("com.example.maps", "Maps")
        PhoneState.installApp("com.example.clock", "Clock", system = true)
        PhoneState.installApp("com.example.notes", "Notes", stopped = true)
        // Start, the process manager entry on home, then the bottom button that starts the boost
        // animation before the result page.
        val driver = AppDriver(mutableListOf("mStartBt", "mFthProcessRl", "mPmdBottomBt"))
        driver.start(AppDriver.launcherIntent())
        assertEquals(listOf(ProcessScanActivity::class.java, ProcessManagerActivity::class.java, ProcessAnimActivity::class.java,
            CommonResultActivity::class.java), driver.after())
        assertEquals(listOf("Process Manager", "2", "apps are running in the background.", "Chat", "Stop", "Maps", "Stop"),
            texts(driver.screen<ProcessManagerActivity>()).take(7))
        assertEquals(listOf("PROCESS MANAGER", "Your phone is in good condition."), texts(driver.current!!).take(2))
    }

    @Test
    fun batteryInfoShowsTheBatteryBroadcastAndTheTopBackLeadsToDone() {
        // The page shows the temperature 356 as 35.6 and the voltage 4012 as 4.01, divided by ten
        // and by a thousand, and the level 57 as 57%.
        PhoneState.battery(57, 356, 4012, BatteryManager.BATTERY_HEALTH_GOOD, "Li-ion")
        val driver = AppDriver(mutableListOf("mStartBt", "mFthBatteryRl"))
        val info = driver.start(AppDriver.launcherIntent()) as BatteryInfoActivity
        // The expected charge comes from the capacity the app itself reads, 57 percent of it with
        // integer division, so the check holds whatever capacity the host reports.
        val capacity = BatteryUtils.getBatteryCapacity(app)
        // Keeping only texts that start with a digit, plus health and technology, leaves just the
        // values in screen order.
        assertEquals(listOf("57%", "35.6", "4.01", "${57 * capacity / 100}", "Good", "Li-ion", "$capacity mAh", "${57 * capacity / 100} mAh"),
            texts(info).filter { it.first().isDigit() || it in listOf("Good", "Li-ion") })

        // The top back control does not simply close the page: it leads to the done page and then
        // to the common result page.
        driver.tap(R.id.mBidBackLl)
        assertEquals(listOf(BatteryScanActivity::class.java, BatteryInfoActivity::class.java, CleanDonePage::class.java,
            CommonResultActivity::class.java), driver.after())
        assertEquals(listOf("BATTERY INFORMATION", "Your phone is in good condition."), texts(driver.current!!).take(2))
    }

    @Test
    fun cpuTemperatureShowsTheTemperatureAndRunningAppsThenCoolsDown() {
        // With no thermal zones on the host, this battery temperature of 412 is the reading the
        // page shows as 41.2.
        PhoneState.battery(80, 412, 3900, BatteryManager.BATTERY_HEALTH_GOOD, "Li-ion")
        PhoneState.installApp("com.example.chat", "Chat")
        val driver = AppDriver(mutableListOf("mStartBt", "mFthTempDetectRl", "mBottomBt"))
        driver.start(AppDriver.launcherIntent())
        assertEquals(listOf(CpuTempLoadingActivity::class.java, CpuTempActivity::class.java, CleanDonePage::class.java,
            CommonResultActivity::class.java), driver.after())
        // The phone's cpu thermal zones come first; a host without them leaves the battery's reading.
        val temperature = if (File("/sys/class/thermal").list().isNullOrEmpty()) "41.2" else CleanStateRefresher.getTemperature().toString()
        // "1 total" counts Chat, the one installed user app.
        assertEquals(listOf("CPU Information", temperature, "°C", "1 total", "Chat"), texts(driver.screen<CpuTempActivity>()).take(5))
        assertEquals(listOf("CPU INFORMATION", "CPU temperature is normal."), texts(driver.current!!).take(2))
    }

    @Test
    fun clipboardShowsItsTextAndCleanEmptiesItAndAnEmptyOneGoesStraightToDone() {
        // The first run shows this text, cleans it and ends on the result page.
        PhoneState.clipboard("Meet at 6 by the station")
        val driver = AppDriver(mutableListOf("mStartBt", "mFthClipboardRl", "mAcdBottomBt"))
        driver.start(AppDriver.launcherIntent())
        assertEquals(listOf(ClipboardScanPage::class.java, ClipboardActivity::class.java, CleanDonePage::class.java,
            CommonResultActivity::class.java), driver.after())
        assertTrue(texts(driver.screen<ClipboardActivity>()).contains("Meet at 6 by the station"))
        assertEquals(listOf("CLIPBOARD CLEAN", "Clipboard cleaned."), texts(driver.current!!).take(2))
        // The clean really emptied the clipboard; either null or empty text passes.
        assertTrue(PhoneState.clipboardText().isNullOrEmpty())

        // The second run's taps begin at the clipboard entry with no start tap, and with nothing
        // to clean the scan skips the clipboard page and goes straight to done.
        val again = AppDriver(mutableListOf("mFthClipboardRl"))
        again.start(AppDriver.launcherIntent())
        assertEquals(listOf(ClipboardScanPage::class.java, CleanDonePage::class.java, CommonResultActivity::class.java), again.after())
        assertEquals(listOf("Clipboard Clean", "Clipboard is empty."), texts(again.screen<CleanDonePage>()).take(2))
        assertEquals(listOf("CLIPBOARD CLEAN", "Clipboard is empty."), texts(again.current!!).take(2))
    }

    @Test
    fun phoneStatusShowsWhatThePresenterReadsThenDoneAndBackGoesToTheFirstSuggestion() {
        ShadowBuild.setBrand("Google")
        ShadowBuild.setModel("Pixel 8")
        // 4 GiB of memory with 1 GiB free, which the page shows as 75% used and 4.0GB in total.
        PhoneState.memory(4L shl 30, 1L shl 30)
        // The last entry presses back on the result page, which is expected to open the process
        // manager, the first suggestion.
        val driver = AppDriver(mutableListOf("mStartBt", "mFthPhoneStatusLl", "mPsdBottomBt", "back:CommonResultActivity"))
        driver.start(AppDriver.launcherIntent())
        assertEquals(listOf(PhoneStatusScanActivity::class.java, PhoneInfoActivity::class.java, CleanDonePage::class.java,
            CommonResultActivity::class.java, ProcessManagerActivity::class.java), driver.after())
        val metrics = app.resources.displayMetrics
        val info = texts(driver.screen<PhoneInfoActivity>())
        // containsAll leaves the order and the other texts free; the resolution is taken from the
        // display the test itself runs with.
        assertTrue(info.toString(), info.containsAll(listOf("Google Pixel 8", "${metrics.widthPixels}x${metrics.heightPixels}",
            "Android ${android.os.Build.VERSION.RELEASE}", "75%", "4.0GB")))
        assertEquals(listOf("PHONE STATUS", "Your phone is in good condition."), texts(driver.screen<CommonResultActivity>()).take(2))
    }

    /** A result page's first suggestion opens its tool's guide, whose button opens the tool's scan; the tool, once
     *  used, leaves the suggestions, so the next result page leads with the next tool. */
    @Test
    fun resultSuggestionsOpenTheGuidesWhichLeadToTheScans() {
        PhoneState.installApp("com.example.chat", "Chat")
        // Each pair is a suggested tool's guide and the scan its button opens, in the order the
        // suggestions are expected to lead.
        val guides = listOf(ProcessManageGuideActivity::class.java to ProcessScanActivity::class.java,
            CpuTempGuidePage::class.java to CpuTempLoadingActivity::class.java,
            BatteryGuideActivity::class.java to BatteryScanActivity::class.java,
            ClipboardGuideActivity::class.java to ClipboardScanPage::class.java)
        for ((row, pair) in guides.withIndex()) {
            // A fresh driver each pass taps the first suggestion and then the guide's button;
            // because earlier passes used their tools, row 0 reaches the next guide in this list.
            val driver = AppDriver(mutableListOf("bottomBt@0", "mBottomBt"))
            // Starts straight at a result page, with the form extra naming the phone status page
            // as where it came from.
            driver.start(Intent(app, CommonResultActivity::class.java).putExtra("form", "page_phone_status_detail"))
            assertEquals(listOf(CommonResultActivity::class.java, pair.first, pair.second), driver.screens.take(3).map { it.javaClass })
            // Only the process guide lists running apps; Chat is the one, so it reads 1.
            if (row == 0) assertTrue(texts(driver.screens[1]).contains("1 apps are running in the background."))
        }
    }

    /** The flash animator setAnimFlash makes reaches the page's callback, which pauses and resumes it. */
    @Test
    fun animFlashHandsItsAnimatorToTheCallback() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(view) })
        var given: ObjectAnimator? = null
        ViewAnimUtils.setAnimFlash(view, view.parent as View, object : ActivityCallback {
            override fun notifyAnimFlash(anim: ObjectAnimator?) { given = anim }
        })
        // Idles the main looper before the check, so any work setAnimFlash posted has run by then.
        ShadowLooper.idleMainLooper()
        // given!! fails the test when the callback never received an animator.
        assertSame(view, given!!.target)
    }
}
