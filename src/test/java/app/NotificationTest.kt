/*
 * Checks the app's notifications and keep-alive work under Robolectric. firstRun sets up storage
 * and battery state and completes one launch through mStartBt, so each test starts after the first
 * run. Tests move the main looper's clock forward so scheduled posts happen, and read the results
 * through NotificationManager and PhoneState.notifications. Taps are followed by taking the Intent
 * out of a notice's contentIntent, launching LaunchActivity with it, and reading the next started
 * activity. The last test also checks the scheduled job and drives a WorkManager request to
 * completion.
 */
package app

import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.widget.FrameLayout
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.notification.NotificationCenter
import app.notification.NotificationSender
import app.ui.BatteryScanActivity
import app.ui.CleanAnimActivity
import app.ui.ClipboardScanPage
import app.ui.CpuTempLoadingActivity
import app.ui.JunkScanActivity
import app.ui.LaunchActivity
import app.ui.LoadingActivity
import app.ui.PhotoCleanAnimActivity
import app.ui.ProcessScanActivity
import app.ui.SplashActivity
import i.e.v.x.a.R
import keepalive.KeepAliveJobService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import receiver.DateChangedReceiver
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NotificationTest {

    /**
     * Getters rather than stored values, so every use reads the current test's application and its
     * NotificationManager.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(NotificationManager::class.java)

    @Before
    fun firstRun() {
        ShadowEnvironment.addExternalDir("sdcard")
        // 80 is the level that the power notice later shows as "80" "%".
        PhoneState.battery(80, 300, 4000, 2, "Li-ion")
        AppDriver(mutableListOf("mStartBt")).start(AppDriver.launcherIntent())
    }

    /** After the first run the sticky notification shows; function notifications come 15 min later, one each
     *  5 min in their order, then the round rests 8 hours. (The app's clock readings are the phone's clock,
     *  which the looper moves.) */
    @Test
    @Config(instrumentedPackages = ["app.ui", "app.notification"])
    fun stickyShowsAndFunctionNotificationsRotate() {
        // 400 is the sticky notice. Its texts are the four function rows.
        assertEquals(listOf("Junk Clean", "Process Manager", "Battery Info", "CPU Temperature"), PhoneState.notifications()[400])
        val sent = mutableListOf<Pair<Int, Int>>()
        // The clock moves in one-minute steps for an hour, recording the minute each new function
        // id first appears.
        for (minute in 1..60) {
            ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
            (manager.activeNotifications.map { it.id } - 400 - sent.map { it.second }.toSet()).forEach { sent.add(minute to it) }
        }
        // The first six ids arrive in order: 500 through 505.
        assertEquals(listOf(500, 501, 502, 503, 504, 505), sent.map { it.second })
        // The first notice comes 14 to 16 minutes in, and each later one 5 to 6 minutes after the
        // last. The ranges allow for the one-minute steps.
        assertTrue(sent.toString(), sent.first().first in 14..16 && sent.zipWithNext().all { (a, b) -> b.first - a.first in 5..6 })
        val texts = PhoneState.notifications()
        assertEquals(listOf("Junk files are taking up space. Clean them now.", "Clean"), texts[500])
        assertTrue(texts[501]!![0].endsWith("Processes are running, check now."))
        assertTrue(texts[502]!![0].startsWith("The phone temperature reaches "))

        // Clears every notice, including the sticky one, so the next check only sees what is
        // posted again.
        manager.cancelAll()
        ShadowLooper.idleMainLooper(7, TimeUnit.HOURS)
        // After 7 more hours only the sticky notice is back; no function notice has come.
        assertEquals(setOf(400), manager.activeNotifications.map { it.id }.toSet())
        ShadowLooper.idleMainLooper(2, TimeUnit.HOURS)
        // Two more hours, 9 in all, pass the rest, and the round starts again with 500.
        assertTrue(manager.activeNotifications.any { it.id == 500 })
    }

    /** Each notice's tap opens LaunchActivity with its "to", which opens the page that "to" names (also the two
     *  pages no notice names); the launch cancels the tapped notice. */
    @Test
    fun tapsOpenTheNamedPages() {
        // Maps each notice id to the page its tap must open. 506 and 507 are sent by their own
        // sender methods, the rest by sendFunctionNotification.
        val pages = mapOf(500 to JunkScanActivity::class.java, 501 to ProcessScanActivity::class.java, 502 to CpuTempLoadingActivity::class.java,
            503 to ClipboardScanPage::class.java, 504 to SplashActivity::class.java, 505 to LoadingActivity::class.java,
            506 to BatteryScanActivity::class.java, 507 to JunkScanActivity::class.java)
        for ((id, page) in pages) {
            when (id) {
                506 -> NotificationSender.sendPowerNotification(app)
                507 -> NotificationSender.sendUninstalledNotification(app)
                else -> NotificationSender.sendFunctionNotification(app, id)
            }
            // single() requires exactly one posted notice with that id. savedIntent is the Intent
            // inside its PendingIntent.
            val tap = shadowOf(manager.activeNotifications.single { it.id == id }.notification.contentIntent).savedIntent
            assertEquals(LaunchActivity::class.java.name, tap.component!!.className)
            assertEquals(page, launch(tap))
            // The notice is gone after its tap's launch.
            assertFalse(manager.activeNotifications.any { it.id == id })
        }
        // These two targets are launched straight from an intent, since no notice is sent for them
        // here.
        for ((to, page) in mapOf("videos" to CleanAnimActivity::class.java, "photos" to PhotoCleanAnimActivity::class.java)) {
            assertEquals(page, launch(Intent(app, LaunchActivity::class.java).putExtra("to", to)))
        }
    }

    private fun launch(intent: Intent): Class<*> {
        Robolectric.buildActivity(LaunchActivity::class.java, intent).setup()
        // 70 steps of 100 ms give LaunchActivity 7 seconds of looper time for its delayed start.
        repeat(70) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        // Drains the queue of started activities and keeps the newest one. last() throws if
        // nothing was started.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.last()
        // The started page must carry the same "to" extra that the launch received.
        assertEquals(intent.getStringExtra("to"), started.getStringExtra("to"))
        return Class.forName(started.component!!.className)
    }

    /** On a phone below Android 12 the function notice has a close button; its broadcast cancels that notice.
     *  A cancel that comes before the center has a context is dropped. */
    @Test
    fun closeButtonCancelsItsNotice() {
        // The SDK level is 30 only while the notice is built, then set to 35 in finally, even if
        // sending throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        try {
            NotificationSender.sendFunctionNotification(app, 503)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        val notice = manager.activeNotifications.single { it.id == 503 }.notification
        // Inflates the notice's expanded view into a throwaway FrameLayout and clicks its close
        // icon, as a tap on the shade would.
        notice.bigContentView.apply(app, FrameLayout(app)).findViewById<android.view.View>(R.id.mNotiCloseIv).performClick()
        // Two seconds of looper time let the close broadcast be handled and the notice cancelled.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertFalse(manager.activeNotifications.any { it.id == 503 })
        // A fresh NotificationCenter is used here; the test passes only if the call returns
        // without throwing.
        NotificationCenter().scheduleCancel(503)
    }

    /** While a screen is open, a charger plugged in posts the power notice under its own id and channel, with the
     *  battery level; the date change reaches its receiver. */
    @Test
    fun chargerPostsThePowerNotice() {
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        // Runs the looper so the broadcast reaches its receiver and the notice is posted.
        ShadowLooper.idleMainLooper()
        // 506 is the power notice's id, and its texts include the 80 set in firstRun.
        assertEquals(listOf("80", "%", "Charger connected. Check your battery status.", "View"), PhoneState.notifications()[506])
        assertEquals("id_power", manager.activeNotifications.single { it.id == 506 }.notification.channelId)
        // The date-change receiver must be registered at run time for ACTION_DATE_CHANGED.
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is DateChangedReceiver && it.intentFilter.hasAction(Intent.ACTION_DATE_CHANGED) })
    }

    /** The start schedules keep-alive job 27; its run restarts a stopped poll, which brings the sticky notice back,
     *  and asks to run again. A boot enqueues the background worker, which schedules the job again. */
    @Test
    fun keepAliveJobAndBackgroundWorkerRun() {
        val scheduler = app.getSystemService(JobScheduler::class.java)
        // Job 27 must already be pending from firstRun; !! fails the test if it is not.
        val job = scheduler.getPendingJob(27)!!
        assertEquals(KeepAliveJobService::class.java.name, job.service.className)
        assertTrue(job.isPersisted && job.minLatencyMillis == 10_000L && job.initialBackoffMillis == 30_000L)

        val center = NotificationCenter.INSTANCE
        // Removes the poll's runnable from its handler, so nothing reposts the sticky notice.
        center.handler!!.removeCallbacks(center.pollTask!!)
        manager.cancelAll()
        // 30 seconds pass with no poll, and the shade stays empty.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        assertTrue(manager.activeNotifications.isEmpty())
        val service = Robolectric.buildService(KeepAliveJobService::class.java).create().get()
        // A JobParameters for job id 27 is built directly and handed to the service. onStartJob
        // returning true means the job goes on working after the call.
        assertTrue(service.onStartJob(JobParameters(null, null, 27, PersistableBundle(), Bundle(), null, 0, false, false, false, null, null, null)))
        // The service reported the job finished and asked to be rescheduled.
        assertTrue(shadowOf(service).isRescheduleNeeded)
        // Four seconds let the restarted poll repost the sticky notice.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertTrue(manager.activeNotifications.any { it.id == 400 })

        // The startup provider's part: WorkManager with its default executors.
        WorkManager.initialize(app, Configuration.Builder().build())
        // Cancels every job, so a pending job 27 at the end can only come from the worker.
        scheduler.cancelAll()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // WorkManager reads the wall clock for the request's 10 s delay, so the wait is real.
        var state: WorkInfo.State? = null
        // Up to 600 steps, each of 100 ms of looper time plus 100 ms of real sleep: about a minute
        // of real time at most.
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
            // The worker's class name is the tag WorkManager gives the request by default.
            // singleOrNull gives null until the request exists.
            state = WorkManager.getInstance(app).getWorkInfosByTag("worker.BackgroundWorker").get().singleOrNull()?.state
            if (state == WorkInfo.State.SUCCEEDED) break
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        // The worker has scheduled job 27 again.
        assertNotNull(scheduler.getPendingJob(27))
    }
}
