/*
 * Keeps at most one app-open ad and moves it through load, show and reload. loadAd fills appOpenAd
 * and stamps loadTime. isAdAvailable reads both fields to judge freshness. showAdIfAvailable gives
 * the ad to the activity and installs callbacks that clear the ad and call loadAd again. isLoading
 * and isShowingAd are the shared guards: the first stops overlapping requests and the second stops
 * a second show while one is on screen.
 */
package ads

import android.app.Activity
import app.adbase.AdApplication
import app.common.Logger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads and shows the AdMob app-open ad. One request at a time; a loaded ad is used within four
 * hours; a shown or failed ad is dropped and the next one requested. Every step goes to the
 * application's logAdOpen* hooks.
 */
class AppOpenAdManager(private val app: AdApplication, private val adUnitId: String) {

    private var appOpenAd: AppOpenAd? = null
    private var loadTime = 0L
    private var isLoading = false

    var isShowingAd = false
        private set

    /**
     * Fresh means loaded less than 4 * 3600 * 1000 = 14,400,000 ms ago. An ad loaded at time t
     * stops counting at t + 14,400,000, but it stays referenced until a later load replaces it.
     */
    val isAdAvailable: Boolean
        get() = appOpenAd != null && System.currentTimeMillis() - loadTime < 4 * 3600 * 1000L

    /**
     * The first request goes out as soon as the manager is built.
     */
    init {
        loadAd()
    }

    fun loadAd() {
        // A stale ad does not block this guard, so a new request replaces it.
        if (isLoading || isAdAvailable || app.isLimitLoadOfADK()) return
        // Set before the request so that a second call made before either callback returns early.
        isLoading = true
        app.logAdOpenLoad()
        AppOpenAd.load(app, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                Logger.debug("admob AD K onAdLoaded()")
                appOpenAd = ad
                loadTime = System.currentTimeMillis()
                // isLoading is cleared on success and on failure alike; if it stayed set, every
                // later loadAd would return at the guard.
                isLoading = false
                app.logAdOpenLoadSuccess()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Logger.warn("admob AD K onAdFailedToLoad() ${loadAdError.message}")
                isLoading = false
                app.logAdOpenLoadFail(loadAdError)
            }
        })
    }

    /**
     * Shows the ad on the activity when one is ready and none is showing; otherwise asks for one.
     */
    fun showAdIfAvailable(activity: Activity) {
        val ad = appOpenAd
        // While an ad is on screen, a further call neither shows nor loads.
        if (isShowingAd) return
        // A missing or stale ad is not shown. The call becomes a load request, and nothing appears
        // this time.
        if (ad == null || !isAdAvailable) {
            loadAd()
            return
        }
        ad.onPaidEventListener = OnPaidEventListener {
            app.logAdmobTaiJi(it)
            app.logAdOpenShowComplete(it)
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                app.logAdOpenClick()
            }

            override fun onAdShowedFullScreenContent() {
                // isShowingAd turns true only when the ad is reported on screen, not when ad.show
                // is called.
                isShowingAd = true
                app.logAdOpenShowStart()
            }

            override fun onAdDismissedFullScreenContent() {
                // The ad is dropped before loadAd runs; otherwise a still-fresh appOpenAd would
                // make loadAd return at its guard.
                appOpenAd = null
                isShowingAd = false
                app.logAdOpenDismiss()
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAd = false
                app.logAdOpenShowFailed()
                loadAd()
            }
        }
        ad.show(activity)
    }
}
