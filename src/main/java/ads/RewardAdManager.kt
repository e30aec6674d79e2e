/*
 * Holds at most one rewarded ad between loadAd and show, with isLoading guarding against
 * overlapping requests. show gives the ad and the caller's listener to the activity and installs
 * callbacks that clear rewardedAd and request the next ad. Unlike the app-open manager, it keeps
 * no load time and no showing flag.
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
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Loads the AdMob rewarded ad, one request at a time, tells whether one is ready and shows it; a
 * shown or failed ad is dropped and the next one requested. Every step goes to the application's
 * logAdReward* hooks.
 */
class RewardAdManager(private val adUnitId: String) {

    private var rewardedAd: RewardedAd? = null
    private var isLoading = false

    /**
     * There is no age check: any held ad counts as ready, however long ago it loaded.
     */
    val isAdAvailable: Boolean
        get() = rewardedAd != null

    init {
        loadAd()
    }

    fun loadAd() {
        // The application is fetched through getInstance on each call rather than kept in a field.
        val app = AdApplication.getInstance()
        // The guard returns when a request is in flight, when an ad is held, or when
        // isLimitLoadOfADR is true.
        if (isLoading || isAdAvailable || app.isLimitLoadOfADR()) return
        isLoading = true
        app.logAdRewardLoad()
        RewardedAd.load(app, adUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                Logger.debug("admob AD R onAdLoaded()")
                rewardedAd = ad
                // isLoading is cleared in both callbacks so that later calls can request again.
                isLoading = false
                app.logAdRewardLoadSuccess()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Logger.warn("admob AD R onAdFailedToLoad() ${loadAdError.message}")
                isLoading = false
                app.logAdRewardLoadFail(loadAdError)
            }
        })
    }

    /**
     * Shows the ready ad on the activity; the listener hears whether the reward was earned.
     */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        // With no ad held, the call returns at once: nothing is loaded and the listener is not
        // handed on.
        val ad = rewardedAd ?: return
        val app = AdApplication.getInstance()
        ad.onPaidEventListener = OnPaidEventListener {
            app.logAdmobTaiJi(it)
            app.logAdRewardShowComplete(it)
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                app.logAdRewardClick()
            }

            override fun onAdShowedFullScreenContent() {
                app.logAdRewardShowStart()
            }

            override fun onAdDismissedFullScreenContent() {
                // The ad is cleared before loadAd, because a held ad makes loadAd return without a
                // request.
                rewardedAd = null
                app.logAdRewardDismiss()
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                rewardedAd = null
                app.logAdRewardShowFailed()
                loadAd()
            }
        }
        // The caller's listener goes straight to the SDK together with the activity.
        ad.show(activity, listener)
    }
}
