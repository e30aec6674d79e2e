/*
 * isGetEarnedReward starts false, and only onUserEarnedReward can set it, to true; nothing resets
 * it. function keeps des exactly as it was passed.
 */
package app.reward

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Remembers whether the rewarded ad granted its reward, for the function named in des.
 */
class RewardCallback(des: String) : OnUserEarnedRewardListener {

    var isGetEarnedReward = false
        private set
    val function: String? = des

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        isGetEarnedReward = true
    }
}
