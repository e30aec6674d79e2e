/*
 * On any non-null broadcast, re-arms both the notification schedule and the keep-alive work
 * through the application singleton, logging failures; the intent's action is not checked.
 */
package com.lordanix.toolbrary.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.lordanix.toolbrary.BaseApp

import unnamed.log

class RestartReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        try {
            BaseApp.getInstance().scheduleNotification()
            BaseApp.getInstance().scheduleKeepLiveWork()
        } catch (e: Exception) {
            e.log()
        }
    }
}
