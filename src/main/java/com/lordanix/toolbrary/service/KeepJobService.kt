/*
 * JobScheduler job that restores the notification schedule when the application holds no
 * notification handler, then reports itself finished so the check repeats.
 */
package com.lordanix.toolbrary.service

import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.app.job.JobService

import com.lordanix.toolbrary.BaseApp

import unnamed.log

@SuppressLint("SpecifyJobSchedulerIdRange")
class KeepJobService() : JobService() {
    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartJob(jobParameters: JobParameters): Boolean {
        try {
            if (BaseApp.getInstance().notificationHandler == null) {
                BaseApp.getInstance().scheduleNotification()
            }
        } catch (e: Exception) {
            e.log()
        }
        // Passing true asks the system to run this job again under its backoff policy.
        jobFinished(jobParameters, true)
        return true
    }

    /**
     * False tells the system not to retry when it stops the job early.
     */
    override fun onStopJob(jobParameters: JobParameters): Boolean {
        return false
    }

    companion object {
        const val JOB_ID: Int = 27
    }
}
