// Stand-in for Google Mobile Ads (not served here): the response of an ad request; no request is sent, so none exists.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {
    }
}
