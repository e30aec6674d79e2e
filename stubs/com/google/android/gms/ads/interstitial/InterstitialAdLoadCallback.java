// Stand-in for Google Mobile Ads (not served here): the load callback of an interstitial; it only ever hears no fill.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
