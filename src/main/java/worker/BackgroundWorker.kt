/*
 * A WorkManager job that reschedules the keep-alive job and then asks AdApplication to check its
 * alive handler.
 */
package worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.adbase.AdApplication
import app.common.Logger
import keepalive.KeepAliveJobService

class BackgroundWorker(val context: Context, workerParameter: WorkerParameters) :
    CoroutineWorker(context, workerParameter) {

    override suspend fun doWork(): Result {
        // Schedules the keep-alive job (id 27: 10 s latency, 30 s linear backoff); startJob logs
        // its own failures.
        KeepAliveJobService.startJob(applicationContext)
        // A failed check is logged so the work still ends in success.
        try {
            AdApplication.getInstance().checkAliveHandler()
        } catch (e: Exception) {
            Logger.error("ka: background work check alive handler error?", e)
        }

        // It reports success even when the check failed, so WorkManager has no failure to retry.
        return Result.success()
    }
}
