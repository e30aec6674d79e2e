// Stand-in for Google Mobile Ads (not served here): the paid value of a shown ad; no ad is shown, so none is made.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's getPrecisionType.
 */
public final class AdValue {
    private final String currencyCode;
    private final long valueMicros;

    private AdValue(String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
