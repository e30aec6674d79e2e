/*
 * Loads and keeps a single AdMob app-open ad for a fixed ad unit id. It refuses a new request
 * while one is in flight or while the stored ad is still fresh. The load callback stores the ad
 * with its load timestamp and clears the loading flag on both success and failure. Each outcome is
 * reported through the BaseApp accessor's tracking methods.
 */
package com.lordanix.toolbrary

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import unnamed.EventBuilder

class AdmobAppOpenManager(context: Context, admobOpenAdId: String) : LifecycleObserver {

    private var adUnitId: String
    private var isShowing = false
    private var appOpenAd: AppOpenAd? = null
    private var loadTime: Long = 0
    private var isLoading = false

    init {
        adUnitId = admobOpenAdId
    }

    /**
     * 4 * 3600 * 1000 is 14,400,000 ms, so an ad loaded at time T stays valid until just before T
     * + 14,400,000.
     */
    fun isAdValid(): Boolean {
        // a loaded ad is only used within four hours of loading
        return appOpenAd != null && Date().time - loadTime < 4 * 3600 * 1000
    }

    fun loadAd(context: Context) {
        // This blocks overlapping requests. Because a failure resets isLoading, the next call
        // after a failed load tries again.
        if (isLoading || isAdValid()) {
            return
        }
        isLoading = true

        val request = AdRequest.Builder().build()
        val accessor = BaseApp.accessor()
        accessor.trackOpenAdRequest()
        AppOpenAd.load(context, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                accessor.trackAdLoaded(EventBuilder.buildRemark(adUnitId, null, 5), EventBuilder.buildParams(adUnitId, null, 5))
                appOpenAd = ad
                isLoading = false
                loadTime = Date().time
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                accessor.trackAdLoadFailed(EventBuilder.buildRemark(adUnitId, null, 5), EventBuilder.buildParams(adUnitId, null, 5))
                isLoading = false
            }
        })
    }

    interface OpenAdCallback {
        fun onFinished()
    }
}
