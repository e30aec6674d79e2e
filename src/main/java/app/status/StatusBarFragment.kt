/*
 * A base activity that makes the status bar transparent with dark icons and sets PageTag from
 * initADLocation in onCreate and onResume. It also owns three broadcast receivers, registered in
 * onCreate and unregistered in onDestroy. Subclasses override initADLocation to supply a tag.
 * registerNetSpeed is called separately and writes speed readings into fields on
 * AdApplication.instance.
 */
package app.status

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import app.adbase.AdApplication
import app.notification.NotificationSender
import app.common.ErrorReporter
import app.common.Logger
import util.NetSpeedMonitor
import app.util.MathUtils
import app.util.StringUtils
import kotlinx.coroutines.Job
import receiver.DateChangedReceiver
import receiver.PackageRemovedReceiver
import receiver.PowerConnectedReceiver
import page.PageTag

open class StatusBarFragment : FragmentActivity(), LifecycleObserver {
    // Transparent status bar with dark icons, content laid out behind it
    open fun defaultInitStatusBar() {
        // Translucent status is cleared because statusBarColor only takes effect when
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and translucent status is not.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * The empty default makes onCreate and onResume skip PageTag.set, so the previous tag stays.
     */
    open fun initADLocation() = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate. A failure is reported and logged, and the activity is
        // still created without the styled bar.
        try {
            defaultInitStatusBar()
        } catch (e: Throwable) {
            ErrorReporter.report(e)
            Logger.error("default init status bar error?", e)
        }
        super.onCreate(savedInstanceState)
        val location = initADLocation()
        if (StringUtils.isNotEmpty(location)) {
            PageTag.set(location)
        }
        registerReceivers()
    }

    override fun onResume() {
        super.onResume()
        // Setting the tag again on resume restores this screen's value after another screen built
        // on this class set its own.
        val location = initADLocation()
        if (StringUtils.isNotEmpty(location)) {
            PageTag.set(location)
        }
    }

    private var dateChangeReceiver: DateChangedReceiver? = null
    fun registerNetSpeed() {
        NetSpeedMonitor.setNetSpeedCallback(object : NetSpeedMonitor.NetSpeedCallback {
            override fun onNetSpeedChange(downloadSpeed: Long, uploadSpeed: Long) {
                // A zero reading keeps the last download speed; a missing upload speed is estimated
                // as a random share below the download speed
                AdApplication.instance.currentDownloadSpeed = if (downloadSpeed ==0L) AdApplication.instance.currentDownloadSpeed else downloadSpeed
                // A nonzero upload reading is used as given. On a zero reading with no stored
                // upload but a stored download, upload becomes the download minus a random
                // percentage from MathUtils.randomInt(10, 50). For example, 1000 with 30 gives
                // 1000 - 300 = 700. In every other zero case upload is reset to 0, so an estimate
                // is followed by 0 on the next zero reading.
                AdApplication.instance.currentUpLoadSpeed = if (uploadSpeed ==0L)  if (AdApplication.instance.currentUpLoadSpeed == 0L && AdApplication.instance.currentDownloadSpeed != 0L) AdApplication.instance.currentDownloadSpeed - (AdApplication.instance.currentDownloadSpeed * (MathUtils.randomInt(10,50) / 100.0f)).toLong() else {
                    0
                }  else uploadSpeed
            }
        })
    }

    private var job: Job? = null

    private var powerReceiver: PowerConnectedReceiver? = null
    private var packageReceiver: PackageRemovedReceiver? = null

    // While the screen exists: charger plugged in and app removed post their notices.
    private fun registerReceivers() {
        // Each receiver is kept in a field so that onDestroy unregisters the same instance it
        // registered.
        dateChangeReceiver = DateChangedReceiver().also { registerReceiver(it, IntentFilter(Intent.ACTION_DATE_CHANGED)) }
        powerReceiver = object : PowerConnectedReceiver() {
            override fun send() = NotificationSender.sendPowerNotification(applicationContext)
        }.also { registerReceiver(it, IntentFilter(Intent.ACTION_POWER_CONNECTED)) }
        // The data scheme is added because package broadcasts carry a package: URI; without it the
        // filter would not match them.
        packageReceiver = object : PackageRemovedReceiver() {
            override fun send() = NotificationSender.sendUninstalledNotification(applicationContext)
        }.also { registerReceiver(it, IntentFilter(Intent.ACTION_PACKAGE_FULLY_REMOVED).apply { addDataScheme("package") }) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // listOfNotNull skips receivers that were never assigned, for example when
        // registerReceivers threw partway through onCreate.
        listOfNotNull(dateChangeReceiver, powerReceiver, packageReceiver).forEach { unregisterReceiver(it) }
    }
}
