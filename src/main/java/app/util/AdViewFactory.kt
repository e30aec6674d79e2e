/*
 * Builds native ad views for an Activity: each public factory inflates one of five layouts as a
 * NativeAdView and fills it through the shared private populate step. That step takes the native
 * ad AdMobManager hands out and binds the headline, body, media, icon and call-to-action views to
 * it. It then registers the ad on the view. AdGate.maybeNeedLoadADN runs afterwards whether or not
 * an ad was available. With no ad, callers still get the inflated but unbound layout.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.ads.AdMobManager
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import i.e.v.x.a.R

object AdViewFactory {

    /**
     * Fills the view with the current native ad, if any, then lets [AdGate] decide on loading another.
     */
    @SuppressLint("CutPasteId")
    private fun populateUnifiedNativeAdView(adView: NativeAdView) {

        val ad = AdMobManager.getInstance().showAdmobNative()
        if(ad!=null) {

            adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline).apply { text = ad.headline }
            adView.bodyView = adView.findViewById<TextView>(R.id.ad_body).apply { text = ad.body }

            // Set the media view.
            adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)?.apply {
                // Runs only if the layout has an ad_media view; otherwise mediaView is assigned
                // null.
                setMediaContent(ad.mediaContent)
            }

            // A missing ad icon passes null, leaving the image empty.
            adView.iconView =
                adView.findViewById<ImageView>(R.id.ad_app_icon).apply { setImageDrawable(ad.icon?.drawable) }

            adView.callToActionView = adView.findViewById<Button>(R.id.ad_call_to_action).apply { text = ad.callToAction }

            // Called after every asset view is assigned, so the ad is registered with the full
            // set.
            adView.setNativeAd(ad)

        }
        // Outside the null check, so it also runs when no ad was shown.
        AdGate.maybeNeedLoadADN()
    }


    fun createNativeAdViewTypeFive(context: Activity): NativeAdView {
        // Inflated with a null parent, so the root's layout attributes are not applied until the
        // caller adds it to a container.
        return (context.layoutInflater.inflate(R.layout.ad_icutem_acud_acudmob_fcuive, null) as NativeAdView)
            .also { populateUnifiedNativeAdView(it) }
    }

    fun createNativeAdViewTypeFour(context: Activity): NativeAdView {
        return (context.layoutInflater.inflate(R.layout.ad_icutem_acud_acudmob_fcuour, null) as NativeAdView)
            .also { populateUnifiedNativeAdView(it) }
    }

    fun createNativeAdViewTypeOne(context: Activity): NativeAdView {
        return (context.layoutInflater.inflate(R.layout.ad_icutem_acud_acudmob_ocune, null) as NativeAdView)
            .also { populateUnifiedNativeAdView(it) }
    }

    fun createNativeAdViewTypeThree(context: Activity): NativeAdView {
        val nativeAdView = context.layoutInflater.inflate(R.layout.ad_icutem_acud_acudmob_tcuhree, null) as NativeAdView
        populateUnifiedNativeAdView(nativeAdView)
        return nativeAdView
    }

    fun createNativeAdViewTypeTwo(context: Activity): NativeAdView {
        return (context.layoutInflater.inflate(R.layout.ad_icutem_acud_acudmob_tcuwo, null) as NativeAdView)
            .also { populateUnifiedNativeAdView(it) }
    }
}
