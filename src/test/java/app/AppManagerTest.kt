/*
 * Drives the app from the launcher into the app manager with two installed packages of known APK
 * size. It then checks the scan screen, the list sorted by size, the delete intent handed outside
 * the app, and the page after the system removes that package. AppDriver taps the named views in
 * order and records each screen and each intent aimed outside the app. PhoneState installs the
 * packages and reads back the posted notifications by id.
 */
package app

import android.content.Intent
import android.net.Uri
import app.ui.ScanLoadingActivity
import app.ui.UninstallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppManagerTest {

    /** Home → app manager: the scan runs to 100 %, the apps are listed largest first with their package sizes,
     *  the checked one is sent to the system's uninstaller, and its removal drops the row and posts the notice. */
    @Test
    fun appManagerListsAppsUninstallsTheCheckedOneAndNoticesItsRemoval() {
        ShadowEnvironment.addExternalDir("sdcard")
        PhoneState.installApp("com.example.game", "Game", apkBytes = 1024 * 1024)
        PhoneState.installApp("com.example.notes", "Notes", apkBytes = 3 * 1024 * 1024)
        // The taps run in order: start, the app manager entry on home, the name of the first row
        // (Notes, the largest), then the clean button that asks the system to uninstall it.
        val driver = AppDriver(mutableListOf("mStartBt", "mFthAppManagerLl", "tvAppName@0", "clClean"))
        val page = driver.start(AppDriver.launcherIntent()) as UninstallActivity
        val scan = driver.screens.filterIsInstance<ScanLoadingActivity>().single()
        assertTrue(scan.isFinishing)
        assertTrue(AppDriver.texts(scan.window.decorView).contains("100"))
        val texts = AppDriver.texts(page.window.decorView)
        // 1 MB plus 3 MB gives the 4.0MB total, while the button shows only the checked Notes size
        // of 3.0MB; the filter drops every text that is not one of these.
        assertEquals(texts.toString(), listOf("Scan is done, 2 Apps, 4.0MB", "Notes", "3.0MB", "Game", "1.0MB", "UNINSTALL(3.0MB)"),
            texts.filter { it.startsWith("Scan") || it.contains("MB") || it in listOf("Notes", "Game") })

        val uninstall = driver.outside.single()
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:com.example.notes", uninstall.dataString)

        // The system removes the package and says so.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).deletePackage("com.example.notes")
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, Uri.parse("package:com.example.notes")))
        // Runs the work the broadcast queued on the main looper so the page has redrawn before its
        // texts are read; afterwards only Game's 1.0MB is left.
        ShadowLooper.idleMainLooper()
        assertTrue(AppDriver.texts(page.window.decorView).contains("Scan is done, 1 Apps, 1.0MB"))
        assertEquals(listOf("An app was uninstalled. Clean its leftover files now.", "Clean"), PhoneState.notifications()[507])
    }
}
