// Stand-in for Google Mobile Ads (not served here): the error every ad load reports (code 3, no fill).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
