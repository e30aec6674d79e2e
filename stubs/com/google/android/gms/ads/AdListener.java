// Stand-in for Google Mobile Ads (not served here): the listener of AdLoader; it hears only onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

/**
 * Lacks the SDK's other callbacks, such as onAdLoaded and onAdImpression.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
