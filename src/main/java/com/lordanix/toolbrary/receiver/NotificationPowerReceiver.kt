/*
 * Dispatches broadcasts to subclasses: a power-connected intent calls onPowerConnected, while
 * other actions and null intents do nothing, and any exception from the callback is logged rather
 * than propagated.
 */
package com.lordanix.toolbrary.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import unnamed.log

abstract class NotificationPowerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        try {
            when (intent.action) {
                Intent.ACTION_POWER_CONNECTED -> {
                    onPowerConnected()
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.log()
        }
    }

    abstract fun onPowerConnected()
}
