/*
 * On its first call, setNetSpeedCallback records baseline totals and posts sample on the main
 * looper. sample then reposts itself every second, so the callback runs on the main thread. Later
 * calls only replace the callback, because start returns once handler is set.
 */
package util

import android.net.TrafficStats
import android.os.Handler
import android.os.Looper

/**
 * Samples the device's received and sent bytes once a second, from when the callback is set, and
 * reports the speeds in bytes per second to it.
 */
object NetSpeedMonitor {

    interface NetSpeedCallback {
        fun onNetSpeedChange(downloadSpeed: Long, uploadSpeed: Long)
    }

    private var callback: NetSpeedCallback? = null
    private var handler: Handler? = null
    private var lastRx = 0L
    private var lastTx = 0L
    private var lastTime = 0L

    private val sample = object : Runnable {
        override fun run() {
            val now = System.currentTimeMillis()
            val rx = TrafficStats.getTotalRxBytes()
            val tx = TrafficStats.getTotalTxBytes()
            val ms = now - lastTime
            // Speed is the byte delta times 1000 over the elapsed milliseconds: 600000 bytes in
            // 1200 ms gives 500000 B/s. If a counter drops or no time has passed, the report is
            // skipped, but the baseline is still reset below.
            if (ms > 0 && rx >= lastRx && tx >= lastTx) {
                callback?.onNetSpeedChange((rx - lastRx) * 1000 / ms, (tx - lastTx) * 1000 / ms)
            }
            lastRx = rx
            lastTx = tx
            lastTime = now
            handler?.postDelayed(this, 1000)
        }
    }

    private fun start() {
        if (handler != null) return
        lastRx = TrafficStats.getTotalRxBytes()
        lastTx = TrafficStats.getTotalTxBytes()
        lastTime = System.currentTimeMillis()
        handler = Handler(Looper.getMainLooper()).apply { postDelayed(sample, 1000) }
    }

    fun setNetSpeedCallback(callback: NetSpeedCallback) {
        this.callback = callback
        start()
    }
}
