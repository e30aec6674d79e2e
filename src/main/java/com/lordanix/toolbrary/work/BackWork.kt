/*
 * WorkManager worker that, like KeepJobService, schedules notifications only when no handler
 * exists yet, and always reports success so the work is not retried.
 */
package com.lordanix.toolbrary.work

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.lordanix.toolbrary.BaseApp

class BackWork(context: Context, workerParameter: WorkerParameters) :
    CoroutineWorker(context, workerParameter) {

    override suspend fun doWork(): Result {

        BaseApp.getInstance().config.isShow()
        if (BaseApp.getInstance().notificationHandler == null) {
            BaseApp.getInstance().scheduleNotification()
        }

        return Result.success()
    }
}
