// Stand-in for Google Mobile Ads (not served here): the reward listener of a rewarded ad (never called: no ad loads).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
