/*
 * Casts each emitted value to Boolean, so T must be Boolean at runtime. On true it loads an
 * interstitial for the activity and a native ad, but only while the shared adDisplayed flag is
 * false.
 */
package com.lordanix.clean.file.cleanup.base

import app.App
import kotlinx.coroutines.flow.FlowCollector

internal class ForegroundCollector<T>(private val activity: BaseActivity) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value as Boolean) {
            val accessor = App.accessor()
            if (!accessor.adDisplayed) {
                // The flag is set before the loads start, so any later true emission skips them.
                accessor.adDisplayed = true
                accessor.loadInterstitial(activity)
                accessor.loadNativeAd()
            }
        }
    }
}
