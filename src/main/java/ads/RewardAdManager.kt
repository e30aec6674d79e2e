package ads

import app.adbase.AdApplication
import app.common.Logger
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Loads the AdMob rewarded ad, one request at a time, and tells whether one is ready. Every step
 * goes to the application's logAdReward* hooks.
 */
class RewardAdManager(private val adUnitId: String) {

    private var rewardedAd: RewardedAd? = null
    private var isLoading = false

    val isAdAvailable: Boolean
        get() = rewardedAd != null

    init {
        loadAd()
    }

    fun loadAd() {
        val app = AdApplication.getInstance()
        if (isLoading || isAdAvailable || app.isLimitLoadOfADR()) return
        isLoading = true
        app.logAdRewardLoad()
        RewardedAd.load(app, adUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                Logger.debug("admob AD R onAdLoaded()")
                rewardedAd = ad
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
}
