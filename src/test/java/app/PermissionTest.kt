/*
 * Runs the app under Robolectric to check how it asks for all-files access and for the
 * notification permission. Before each test the phone gets a storage directory and refused access,
 * with the settings screen registered. Each test then gives an AppDriver the view ids to tap in
 * order and starts the launcher intent. It checks the screens shown, the intents sent outside the
 * app, the preferences and the active notifications.
 */
package app

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.test.platform.app.InstrumentationRegistry
import app.common.PrefsUtils
import app.ui.AgreementActivity
import app.ui.LaunchActivity
import app.ui.MainTabActivity
import app.ui.PermissionGuideActivity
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
class PermissionTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ShadowEnvironment.addExternalDir("sdcard")
        // Refused access is the starting state for every test. The same call registers the
        // settings screen, so the app's request has an activity to resolve to.
        PhoneState.allFilesAccess(false)
    }

    /** Agreement without all-files access: the dialog's Setting opens the settings screen with the guide over it;
     *  back with access allowed, the notification permission is asked, and even when refused the app goes on
     *  (and posts no notification). */
    @Test
    fun storageGoesThroughSettingsWithTheGuideAndNotificationIsAsked() {
        // Each id is tapped in this order once its view shows: Start on the agreement, Setting on
        // the dialog, then mCloseIv, after which the guide is expected to be finishing.
        val driver = AppDriver(mutableListOf("mStartBt", "tvSetting", "mCloseIv"))
        driver.start(AppDriver.launcherIntent())
        // single() also requires that exactly one intent went outside the app.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, driver.outside.single().action)
        val guide = driver.screens.last() as PermissionGuideActivity
        assertTrue(AppDriver.texts(guide.window.decorView).contains("Find this app in the list and turn on the permission."))
        assertTrue(guide.isFinishing)

        // The user turns access on in settings and comes back to the agreement.
        PhoneState.allFilesAccess(true)
        val agreement = driver.screens.single { it is AgreementActivity }
        // Resuming the agreement by hand plays the return from settings. That is when the app
        // checks access again and asks for notifications.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(agreement)
        val request = shadowOf(agreement).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Refusing the permission checks that the app still goes on to LaunchActivity.
        agreement.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(LaunchActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The default is true, so this passes only if the agreement wrote the key as false.
        assertEquals(false, PrefsUtils.getBoolean("first", true))
        // A minute of main-looper time lets any delayed notification post before the check that
        // none is active.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
        assertTrue(app.getSystemService(NotificationManager::class.java).activeNotifications.isEmpty())
    }

    /** A home function without all-files access: the tab's dialog, titled with the function, opens the settings
     *  screen (no guide from the tab). */
    @Test
    fun homeFunctionAsksForStorageFromTheTab() {
        PrefsUtils.saveBoolean("first", false)
        PrefsUtils.saveBoolean("is_need_first_scan", false)
        val titles = mutableListOf<String>()
        val driver = AppDriver(mutableListOf("tvCancel", "mTopAnimFl", "tvSetting"))
        // The title is captured at the moment Setting is tapped, while the dialog is still on
        // screen. The first text found across all window roots must be the function's name.
        driver.onTap = { if (it == "tvSetting") titles += driver.roots().flatMap { r -> AppDriver.texts(r) } }
        driver.start(AppDriver.launcherIntent())
        assertTrue(driver.current is MainTabActivity)
        assertTrue(titles.toString(), titles.first() == "Clean")
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, driver.outside.single().action)
        // The request must name this app's own package as a package: URI.
        assertEquals("package:${app.packageName}", driver.outside.single().dataString)
    }
}
