// Stand-in for the AppsFlyer SDK (not served here): the conversion listener type init takes (never called).
package com.appsflyer;

/**
 * Declares none of the SDK listener's callbacks, so nothing is ever called back.
 */
public interface AppsFlyerConversionListener {
}
