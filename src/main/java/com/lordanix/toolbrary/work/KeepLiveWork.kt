package com.lordanix.toolbrary.work

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.lordanix.toolbrary.service.KeepJobService

import java.util.concurrent.TimeUnit

import unnamed.log

class KeepLiveWork(val context: Context, workerParameter: WorkerParameters) :
    CoroutineWorker(context, workerParameter) {

    override suspend fun doWork(): Result {
        val scheduler =
            applicationContext.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
// schedule for android 7
        val jobBuilder = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Before N, a 10 s periodic job is allowed. From N on, periodic jobs are clamped to at
            // least 15 minutes, so a one-shot job with a 10 s minimum delay is used there.
            JobInfo.Builder(
                KeepJobService.JOB_ID,
                ComponentName(applicationContext.packageName, KeepJobService::class.java.name)
            )
                .setPeriodic(10000)
                .setPersisted(true)
                .setBackoffCriteria(30000, JobInfo.BACKOFF_POLICY_LINEAR)
        } else {
            JobInfo.Builder(
                KeepJobService.JOB_ID,
                ComponentName(applicationContext.packageName, KeepJobService::class.java.name)
            )
                .setPersisted(true)
                .setMinimumLatency(10000)
                .setBackoffCriteria(30000, JobInfo.BACKOFF_POLICY_LINEAR)
        }
        // A scheduling failure is logged so the WorkManager setup below still runs.
        try {
            scheduler.schedule(jobBuilder.build())
        } catch (e: Exception) {
            e.log()
        }

        var constraints: Constraints
        // setRequiresDeviceIdle needs API 23. Both branches otherwise leave every constraint off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false)
                .setRequiresDeviceIdle(false)
                .setRequiresStorageNotLow(false)
                .build()
        } else {
            constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false)
                .setRequiresStorageNotLow(false)
                .build()
        }

        // Clears every WorkManager request of this app, not only BackWork, so repeated runs do not
        // pile up periodic requests.
        WorkManager.getInstance(applicationContext).cancelAllWork()

        val oneTimeRequest: PeriodicWorkRequest =
            PeriodicWorkRequest.Builder(
                BackWork::class.java,
                10, TimeUnit.MINUTES
            )
                .setConstraints(constraints)
                .build()
        WorkManager.getInstance(applicationContext).enqueue(oneTimeRequest)

        return Result.success()
    }
}
