/*
 * Checks the start-up paths and the main tab screen through AppDriver under Robolectric. The first
 * test runs the launcher twice in one test. The preferences the first run writes (agreement, first
 * scan) send the second run straight to MainTabActivity. The second test taps through the
 * agreement and then works the live activity: the bottom navigation, a tool, the share item, a red
 * dot and the back key. After each step it advances the main looper by hand, so posted work and
 * animations run.
 */
package app

import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.home.HomeFragment
import app.ui.AgreementActivity
import app.ui.FirstScanPage
import app.ui.LaunchActivity
import app.ui.MainTabActivity
import app.ui.ScanLoadingActivity2
import app.ui.dialog.ExitAppDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import i.e.v.x.a.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        ShadowEnvironment.addExternalDir("sdcard")
    }

    @Test
    fun firstRunAgreesAndScansThenLaterRunsOpenTheMainTabs() {
        val first = AppDriver(mutableListOf("mStartBt"))
        first.start(AppDriver.launcherIntent())
        // Any extra, missing or reordered screen fails this comparison: launch, agreement, launch
        // again, first scan, then the tabs.
        assertEquals(listOf(LaunchActivity::class.java, AgreementActivity::class.java, LaunchActivity::class.java,
            FirstScanPage::class.java, MainTabActivity::class.java), first.screens.map { it.javaClass })

        // No taps are given, so a later run must reach the tabs without any input.
        val later = AppDriver()
        later.start(AppDriver.launcherIntent())
        assertEquals(listOf(LaunchActivity::class.java, MainTabActivity::class.java), later.screens.map { it.javaClass })
    }

    @Test
    fun mainTabsSwitchPagesAndBackAsksBeforeLeaving() {
        val driver = AppDriver(mutableListOf("mStartBt"))
        val main = driver.start(AppDriver.launcherIntent()) as MainTabActivity
        val nav = main.findViewById<BottomNavigationView>(R.id.navclView)
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        // Each menu item maps to a pager page, and the last pair returns to page 0. The home page
        // is therefore current for the text check and the HomeFragment call below.
        for ((item, page) in listOf(R.id.navigation_tools to 1, R.id.navigation_game to 2, R.id.navigation_me to 3, R.id.navigation_main to 0)) {
            nav.selectedItemId = item
            // The page switch is posted, so the looper is advanced before currentItem is read.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            assertEquals(page, pager.currentItem)
        }
        assertTrue(AppDriver.texts(main.window.decorView).contains("Space saved"))
        // the tools tab opens the tools that have no other way in
        main.findViewById<android.view.View>(R.id.mFttPhotoHiddenLl).performClick()
        assertEquals(ScanLoadingActivity2::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // the me tab shares the app's link as plain text
        nav.selectedItemId = R.id.navigation_me
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        main.findViewById<android.view.View>(R.id.clShare).performClick()
        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The share goes through a chooser, so the type is read from the wrapped EXTRA_INTENT.
        assertEquals("text/plain", share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        // a dot no longer highlighted stops pulsing
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().setFunctionRedDot(1)
        val dot = main.findViewById<android.view.View>(R.id.mFthProcessRedDot)
        // The scale is sampled and 300 ms pass; an unchanged value shows the dot is no longer
        // animated.
        val scale = dot.scaleX
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(scale, dot.scaleX)

        // Back goes to onKeyDown directly, so the activity's own key handling runs and shows
        // ExitAppDialog.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) // a frame (AppDriver's frames come with the clock)
        // single() fails if the dialog was never added or was added twice.
        val dialog = (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ExitAppDialog>().single()
        dialog.dialog!!.findViewById<android.view.View>(R.id.btnExit).performClick()
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        // Only the Exit button, not the back key, is expected to finish the activity.
        assertTrue(main.isFinishing)
    }
}
