// Stand-in for Google Mobile Ads (not served here): the media of a native ad (none exists: no ad loads).
package com.google.android.gms.ads;

public interface MediaContent {
}
