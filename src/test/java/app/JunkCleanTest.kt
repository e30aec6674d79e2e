/*
 * Drives the junk clean screens end to end under Robolectric. Each test plants files on the
 * emulated external storage, starts the app from an intent and lets AppDriver make the named taps
 * in order while it records each screen's texts. run builds that record, keyed by an activity's
 * simple name for the texts it first showed, or by a tap's name for the texts of every window at
 * that tap. The assertions then check the order of screens, those texts, and which files are left
 * on disk. setUp clears the shared page and junk caches so one test's screens never feed the next.
 */
package app

import android.content.Intent
import app.common.PrefsUtils
import app.notification.NotificationHelper
import app.ui.CommonResultActivity
import app.ui.DeleteProgressActivity
import app.ui.GuideActivity
import app.ui.JunkResultActivity
import app.ui.JunkScanActivity
import app.ui.LaunchActivity
import app.ui.MainTabActivity
import app.ui.ProcessManagerActivity
import app.util.FileCache
import app.util.PageCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class JunkCleanTest {

    /**
     * The Robolectric application, used to build the intents for pages and for the junk
     * notification.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Gives the shadow environment an external storage directory, so the files the tests
        // create have a storage root to live under.
        ShadowEnvironment.addExternalDir("sdcard")
        // A new process: no open pages and no junk list from an earlier test's screens.
        PageCache.pages.clear()
        FileCache.clearBasicJunkFiles()
    }

    /** Junk in the app's external storage, as getJunkFile finds it: a temp file in its cache, an apk, two logs (11 KB). */
    private fun junk() = listOf("cache/web.temp" to 3072, "files/update.apk" to 5120, "files/log/app.log" to 2048, "files/trace.xlog" to 1024)
        .map { (path, bytes) -> PhoneState.file("Android/data/i.e.v.x.a/$path", bytes) }

    /** Runs the app from [intent] with [taps]; gives the driver and the texts of each screen as it showed and of
     *  the screen each tap was made on. */
    private fun run(intent: Intent, vararg taps: String): Pair<AppDriver, Map<String, List<String>>> {
        // Activity names and tap names share one map. "back:CommonResultActivity" differs from
        // "CommonResultActivity", so a tap record and a screen record never overwrite each other.
        val seen = HashMap<String, List<String>>()
        // putIfAbsent keeps the first showing of each activity class. A later return to the same
        // screen, such as home after the clean, leaves the recorded texts as they were.
        val driver = AppDriver(taps.toMutableList()) { seen.putIfAbsent(it.javaClass.simpleName, AppDriver.texts(it.window.decorView)) }
        // At a tap the texts come from every window root, so a dialog shown over the activity is
        // included. A second tap with the same name replaces the first one's record.
        driver.onTap = { tap -> seen[tap] = driver.roots().flatMap { AppDriver.texts(it) } }
        driver.start(intent)
        return driver to seen
    }

    /** Home → scan → the junk by kind with sizes → clean → done → result with the size freed → back (the result's
     *  first suggestion); the files are gone and home shows the clean state. */
    @Test
    fun junkOnTheStorageIsListedCleanedAndReportedAndHomeThenShowsItClean() {
        // Four files of 3072 + 5120 + 2048 + 1024 = 11264 bytes, which is 11.0KB. By kind, the apk
        // is 5.0KB, the two logs 2048 + 1024 = 3.0KB and the temp file 3.0KB, as the list below
        // expects.
        val junk = junk()
        // A file outside the app's data directory, which the clean must leave in place.
        val other = PhoneState.file("Download/notes.txt", 4096)
        // The taps are the home start button, the scan's animation frame, the list's clean button,
        // then back on the result page.
        val (driver, seen) = run(AppDriver.launcherIntent(), "mStartBt", "mTopAnimFl", "bottomBt", "back:CommonResultActivity")

        // takeLast(6) drops any screens before home. Back on the result page leads to
        // ProcessManagerActivity, the result's first suggestion.
        assertEquals(listOf(MainTabActivity::class.java, JunkScanActivity::class.java, JunkResultActivity::class.java,
            DeleteProgressActivity::class.java, CommonResultActivity::class.java, ProcessManagerActivity::class.java),
            driver.screens.map { it.javaClass }.takeLast(6))
        // Texts recorded at the clean tap, so this is the junk list as it stood just before
        // cleaning.
        assertEquals(listOf("Junk Clean", "11.0KB", "Found", "APK Files", "5.0KB", "Log Files", "3.0KB", "Temp Files", "3.0KB", "CLEAN(11.0KB)"),
            seen["bottomBt"])
        // drop(1) skips the progress screen's first text; the next two are the number and unit of
        // the 11.0KB being deleted.
        assertEquals(listOf("11.0", "KB"), seen["DeleteProgressActivity"]!!.drop(1).take(2))
        assertEquals(listOf("JUNK CLEAN", "11.0KB cleaned"), seen["back:CommonResultActivity"]!!.take(2))
        assertTrue(junk.none { it.exists() })
        assertTrue(other.exists())

        // The last MainTabActivity is the home reached after back. Its texts are read now, after
        // the clean, not from the record made when home first showed.
        val home = AppDriver.texts(driver.screens.last { it is MainTabActivity }.window.decorView)
        assertTrue(home.toString(), home.contains("Storage Used"))
        assertFalse(home.any { it.endsWith("Junk Files found") })
    }

    /** The junk notification without all-files access goes to the main tabs instead of scanning. */
    @Test
    fun junkNotificationWithoutStorageAccessOpensTheMainTabs() {
        // Storage access is turned off, and both first-run flags are saved as false before the
        // launch.
        PhoneState.allFilesAccess(false)
        PrefsUtils.saveBoolean("first", false)
        PrefsUtils.saveBoolean("is_need_first_scan", false)
        // savedIntent is the Intent inside the PendingIntent the helper builds for id 500, so the
        // launch starts exactly as a tap on that notice would.
        val driver = run(shadowOf(NotificationHelper.createNotificationIntent(app, 500)).savedIntent).first
        assertEquals(listOf(LaunchActivity::class.java, JunkScanActivity::class.java, MainTabActivity::class.java),
            driver.screens.map { it.javaClass })
        // screens[1] is JunkScanActivity. isFinishing shows it closed itself and handed off to the
        // main tabs.
        assertTrue(driver.screens[1].isFinishing)
    }

    /** Back from the list with junk checked asks first (with the checked size): clean goes on to the clean,
     *  exit leaves the files and goes to the main tabs. */
    @Test
    fun backFromTheJunkListAsksWithTheTipDialog() {
        val junk = junk()
        // Back on the list raises the tip dialog, and tvExit is tapped inside it. The record under
        // "tvExit" therefore holds the dialog's texts as well as the list's.
        val (leave, asked) = run(Intent(app, JunkResultActivity::class.java), "back:JunkResultActivity", "tvExit")
        // 11.0KB is the size of all four planted files, which are all checked on entry.
        assertTrue(asked["tvExit"]!!.contains("11.0KB of junk files found. Clean them now?"))
        assertEquals(listOf(JunkResultActivity::class.java, MainTabActivity::class.java), leave.screens.map { it.javaClass })
        assertTrue(junk.all { it.exists() })

        // Same start, but this time the dialog's btnTo is tapped, which goes on to the clean.
        val clean = run(Intent(app, JunkResultActivity::class.java), "back:JunkResultActivity", "btnTo").first
        assertEquals(listOf(JunkResultActivity::class.java, DeleteProgressActivity::class.java, CommonResultActivity::class.java),
            clean.screens.map { it.javaClass })
        assertTrue(junk.none { it.exists() })
    }

    /** A result page whose first suggestion is the junk clean opens the junk guide; the guide's button goes to
     *  the scan, its close to the main tabs. A video compress result without a freed size shows no "null". */
    @Test
    fun resultPageOpensTheJunkGuideAndItsButtonsGoWhereTheCodeSays() {
        // With these four flags true, the result page's first suggestion is the junk clean, as the
        // screen order below shows.
        listOf("isProcess", "isCpuTempClean", "isBattery", "isClipboardClean").forEach { PrefsUtils.saveBoolean(it, true) }
        // The "form" extra names the page this result follows. The same intent is reused for both
        // runs below.
        val result = Intent(app, CommonResultActivity::class.java).putExtra("form", "page_battery_info_anim")
        // bottomBt is the result page's suggestion button; mBottomBt is the guide's own button.
        val (scan, seen) = run(result, "bottomBt", "mBottomBt")
        assertEquals(listOf(CommonResultActivity::class.java, GuideActivity::class.java, JunkScanActivity::class.java, JunkResultActivity::class.java),
            scan.screens.map { it.javaClass })
        assertTrue(seen["mBottomBt"]!!.containsAll(listOf("Junk files are taking up your phone's storage.", "Clean Junk")))

        // mTopCloseIv is the guide's close icon.
        val close = run(result, "bottomBt", "mTopCloseIv").first
        assertEquals(listOf(CommonResultActivity::class.java, GuideActivity::class.java, MainTabActivity::class.java),
            close.screens.map { it.javaClass })

        // No taps and no freed-size extra, so only the texts the result page first showed are
        // checked. They must read "freed" with the count filled in.
        val video = run(Intent(app, CommonResultActivity::class.java).putExtra("form", "page_compress_video_anim").putExtra("count", 1)).second
        assertTrue(video["CommonResultActivity"]!!.containsAll(listOf("Compressed 1 video", "freed")))
    }
}
