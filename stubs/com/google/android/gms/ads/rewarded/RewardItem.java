// Stand-in for Google Mobile Ads (not served here): the reward a rewarded ad grants (none is granted: no ad loads).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
