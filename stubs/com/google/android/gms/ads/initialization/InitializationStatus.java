// Stand-in for Google Mobile Ads (not served here): the status handed to the initialisation listener (no adapters).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
