/*
 * Sets up the phone state the app reads, through Robolectric shadows of system services and
 * through real files on the emulated storage. It also reads back the clipboard and the shown
 * notifications after a run. Every call goes to the running test's application, so each test
 * builds its own state. Photos and videos are encoded for real, so the app decodes genuine image
 * and video data.
 */
package app

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.os.BatteryManager
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.random.Random

/**
 * The phone's side of what the app reads from the system, set up as the host would have it:
 * installed apps, the battery's sticky broadcast, the clipboard, and files, photos and videos on its storage.
 */
object PhoneState {

    /**
     * This is a getter, so each use reads the application of the test that is currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** An installed app with a launcher activity; [stopped] as after a force stop or before its first run;
     *  its package file holds [apkBytes]. */
    fun installApp(packageName: String, label: String, system: Boolean = false, stopped: Boolean = false, apkBytes: Int = 0) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                nonLocalizedLabel = label
                // The package file is written into the cache dir, so anything sizing an app by
                // sourceDir finds apkBytes bytes. With the default of 0 the file is empty.
                sourceDir = File(app.cacheDir, "$packageName.apk").apply { writeBytes(ByteArray(apkBytes)) }.path
                // The flags are or-ed in, so system and stopped can both be set on one app.
                if (system) flags = flags or ApplicationInfo.FLAG_SYSTEM
                if (stopped) flags = flags or ApplicationInfo.FLAG_STOPPED
            }
        })
        val main = ComponentName(packageName, "$packageName.MainActivity")
        pm.addActivityIfNotPresent(main)
        // The MAIN/LAUNCHER filter lets launcher-intent queries resolve to the app, not just
        // package lookups.
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** The battery as its sticky ACTION_BATTERY_CHANGED broadcast and BatteryManager report it. */
    fun battery(level: Int, temperatureTenths: Int, milliVolts: Int, health: Int, technology: String, chargeCounter: Int = 0) {
        val manager = app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // Both BatteryManager's properties and the broadcast carry the level, so either way of
        // reading it agrees.
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level)
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, chargeCounter)
        // The scale is fixed at 100, so the level reads as a percentage: level 57 gives 57/100.
        // The broadcast is sticky, so a later registration for ACTION_BATTERY_CHANGED gets it at
        // once.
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

    /**
     * Null when there is no clip or its first item has no text.
     */
    fun clipboardText(): CharSequence? =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text

    /** The phone's memory as ActivityManager reports it. */
    fun memory(totalBytes: Long, availBytes: Long) {
        // Only the total and available sizes are set; the other MemoryInfo fields keep their
        // defaults.
        shadowOf(app.getSystemService(android.app.ActivityManager::class.java))
            .setMemoryInfo(android.app.ActivityManager.MemoryInfo().apply { totalMem = totalBytes; availMem = availBytes })
    }

    /** All-files access as the settings screen holds it for this app, and that screen, which the app opens to ask for it. */
    fun allFilesAccess(allowed: Boolean) {
        // MODE_ERRORED makes an op check report refusal outright. MODE_DEFAULT would leave the
        // answer to the permission grant instead.
        shadowOf(app.getSystemService(android.app.AppOpsManager::class.java)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            android.os.Process.myUid(), app.packageName, if (allowed) android.app.AppOpsManager.MODE_ALLOWED else android.app.AppOpsManager.MODE_ERRORED)
        val settings = ComponentName("com.android.settings", "com.android.settings.AllFilesAccess")
        shadowOf(app.packageManager).addActivityIfNotPresent(settings)
        // The filter needs the default category and the package scheme, so the app's intent, which
        // carries a package: URI, resolves to this activity.
        shadowOf(app.packageManager).addIntentFilterForActivity(settings, IntentFilter(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            .apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("package") })
    }

    /** The notifications shown, by id, with the texts of their views (custom content view or expanded view). */
    fun notifications(): Map<Int, List<String>> =
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).activeNotifications.associate { sbn ->
            val views = sbn.notification.bigContentView ?: sbn.notification.contentView
            // applied views stand outside any window, so what shows is what is visible under the root
            sbn.id to (views?.let { AppDriver.texts(it.apply(app, FrameLayout(app))) { v -> v.visibility == View.VISIBLE } } ?: emptyList())
        }

    /** A file at [path] on the phone's storage, its folders made. */
    private fun onStorage(path: String) = File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs() }

    /** A file of [bytes] bytes, each [fill], at [path] on the phone's storage. */
    fun file(path: String, bytes: Int, fill: Int = 0) = onStorage(path).apply { writeBytes(ByteArray(bytes) { fill.toByte() }) }

    /** A JPEG photo of random pixels, [width] x [height], at [path] on the phone's storage (needs native graphics to encode). */
    fun photo(path: String, width: Int, height: Int) = onStorage(path).apply {
        // The fixed seed gives the same pixels on every run.
        val rnd = Random(7)
        // Or-ing in 0xFF shl 24 sets every pixel's alpha to opaque. JPEG has no alpha, so the
        // colours encoded are the ones generated.
        val bitmap = Bitmap.createBitmap(IntArray(width * height) { rnd.nextInt() or (0xFF shl 24) }, width, height, Bitmap.Config.ARGB_8888)
        // use closes the stream even if compress throws.
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }

    /** An MP4/H.264 video of moving noise, [frames] frames at 25 a second, at [path] on the phone's storage. */
    fun video(path: String, width: Int, height: Int, frames: Int) = onStorage(path).apply {
        // The fixed seed gives the same noise on every run.
        val rnd = Random(3)
        // At 25 frames a second, 50 frames make a two-second video.
        val encoder = org.jcodec.api.SequenceEncoder.createSequenceEncoder(this, 25)
        repeat(frames) {
            // A fresh picture is made for each frame, and only its plane 0 is filled.
            val picture = org.jcodec.common.model.Picture.create(width, height, org.jcodec.common.model.ColorSpace.RGB)
            // nextInt(256) - 128 gives values from -128 to 127, the whole signed byte range.
            picture.getPlaneData(0).let { for (i in it.indices) it[i] = (rnd.nextInt(256) - 128).toByte() }
            encoder.encodeNativeFrame(picture)
        }
        // finish completes the file after the last frame; a file left without it is unfinished.
        encoder.finish()
    }
}
