/*
 * scan stores the application context and refreshes once; later refresh calls reuse that context,
 * and refresh does nothing until scan has run. Each refresh reads the cpu thermal zones first and
 * falls back to the battery broadcast, keeping the previous temperature when both fail. It then
 * runs checkState, whose failure is only logged. getTemperature hands out the last stored value to
 * callers such as the exit dialog.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.common.Logger
import unnamed.checkState
import java.io.File

/**
 * Refreshes what the pages show about the phone's state: the clean flags (sent as an
 * AppStateEvent) and the temperature, read from the cpu thermal zones or else the battery.
 */
object CleanStateRefresher {

    private var appContext: Context? = null

    /**
     * Written by refresh and read from other threads through getTemperature; volatile makes a new
     * value visible to them without a lock.
     */
    @Volatile
    private var temperature = 0f

    @JvmStatic
    fun scan(context: Context) {
        appContext = context.applicationContext
        refresh()
    }

    @JvmStatic
    fun refresh() {
        val context = appContext ?: return
        // Cpu first, battery only when no cpu zone gave a value; if both give null, the last
        // temperature stays.
        val t = readCpuTemperature() ?: readBatteryTemperature(context)
        if (t != null) temperature = t
        try {
            checkState()
        } catch (e: Exception) {
            Logger.error("refresh clean state error?", e)
        }
    }

    /**
     * The last temperature read, in °C with one decimal; 0 before any reading.
     */
    @JvmStatic
    fun getTemperature(): Float = temperature

    private fun readCpuTemperature(): Float? {
        // listFiles returns null when the directory is missing or unreadable, which gives no cpu
        // reading.
        val zones = File("/sys/class/thermal").listFiles { f -> f.name.startsWith("thermal_zone") } ?: return null
        var max: Float? = null
        for (zone in zones) {
            try {
                val type = File(zone, "type").readText().trim().lowercase()
                // Only zones whose type mentions cpu, tsens or soc count; other sensors are
                // skipped.
                if (!type.contains("cpu") && !type.contains("tsens") && !type.contains("soc")) continue
                var value = File(zone, "temp").readText().trim().toFloat()
                // Most kernels report millidegrees.
                if (value > 1000) value /= 1000f
                // Values outside 1 to 150 °C are dropped and the hottest remaining zone wins; e.g.
                // a raw 45300 becomes 45.3 and is kept.
                if (value in 1f..150f && (max == null || value > max)) max = value
            } catch (e: Exception) {
                // An unreadable zone is skipped.
            }
        }
        // Rounds to one decimal: 45.27 × 10 = 452.7, rounded to 453, divided by 10 gives 45.3.
        return max?.let { Math.round(it * 10) / 10f }
    }

    private fun readBatteryTemperature(context: Context): Float? {
        // With a null receiver, registerReceiver registers nothing and returns the last battery
        // broadcast, or null if there is none.
        val intent: Intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return null
        // Int.MIN_VALUE marks a broadcast that carries no temperature extra.
        val tenths = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, Int.MIN_VALUE)
        if (tenths == Int.MIN_VALUE) return null
        return BatteryUtils.getTemperature(tenths)
    }
}
