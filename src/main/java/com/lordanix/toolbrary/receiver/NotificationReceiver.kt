/*
 * Turns package broadcasts into a subclass callback: only ACTION_PACKAGE_FULLY_REMOVED calls
 * onPackageRemoved, while null intents and every other action return without effect.
 */
package com.lordanix.toolbrary.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import unnamed.log

abstract class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        try {
            when (intent.action) {
                Intent.ACTION_PACKAGE_FULLY_REMOVED -> {
                    onPackageRemoved()
                }
                Intent.ACTION_PACKAGE_ADDED -> {

                }
                else -> {}
            }
        } catch (e: Exception) {
            // Logging here keeps a failing callback from escaping onReceive.
            e.log()
        }
    }

    abstract fun onPackageRemoved()
}
