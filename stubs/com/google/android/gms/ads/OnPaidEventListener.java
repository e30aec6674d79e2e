// Stand-in for Google Mobile Ads (not served here): the paid-event listener of an ad (never called: no ad loads).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
