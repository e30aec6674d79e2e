package app

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.BatteryManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The phone's side of what the app reads from the system, set up as the host would have it:
 * installed apps, the battery's sticky broadcast and the clipboard.
 */
object PhoneState {

    private val app get() = RuntimeEnvironment.getApplication()

    /** An installed app with a launcher activity; [stopped] as after a force stop or before its first run. */
    fun installApp(packageName: String, label: String, system: Boolean = false, stopped: Boolean = false) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                nonLocalizedLabel = label
                if (system) flags = flags or ApplicationInfo.FLAG_SYSTEM
                if (stopped) flags = flags or ApplicationInfo.FLAG_STOPPED
            }
        })
        val main = ComponentName(packageName, "$packageName.MainActivity")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** The battery as its sticky ACTION_BATTERY_CHANGED broadcast and BatteryManager report it. */
    fun battery(level: Int, temperatureTenths: Int, milliVolts: Int, health: Int, technology: String, chargeCounter: Int = 0) {
        val manager = app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level)
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, chargeCounter)
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, level)
            .putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperatureTenths)
            .putExtra(BatteryManager.EXTRA_VOLTAGE, milliVolts)
            .putExtra(BatteryManager.EXTRA_HEALTH, health)
            .putExtra(BatteryManager.EXTRA_TECHNOLOGY, technology))
    }

    /** Plain text on the clipboard, as if another app had copied it. */
    fun clipboard(text: String) {
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", text))
    }

    fun clipboardText(): CharSequence? =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text
}
