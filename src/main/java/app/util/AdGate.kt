/*
 * Exposes static entry points, callable from Java, over AdMobManager's ad loading and showing, and
 * keeps two pieces of shared state: a soft reference to the last saved foreground Activity and a
 * pending-show flag guarded by lock. showADI only raises the flag. A later maybeNeedShowADI,
 * called by the next screen, clears the flag and calls showADIImmediately, which shows only when
 * the ad reports ready. Each is...Ready check reads readiness first and then requests a load.
 * isAllowShowADI gates showing on remote config values and on the utm medium that Referrer
 * derived.
 */
package app.util

import android.app.Activity
import app.ads.AdMobManager
import com.google.android.gms.ads.OnUserEarnedRewardListener
import app.common.Logger
import java.lang.ref.SoftReference

object AdGate {

    /**
     * Guards isNeedShowADI, which showADI sets and maybeNeedShowADI consumes, possibly from
     * different threads.
     */
    private val lock = Any()

    /**
     * Soft reference, so the cached Activity is not kept alive by this object; reads may return
     * null once it is reclaimed.
     */
    private var cache: SoftReference<Activity>? = null
    private var isNeedShowADI = false

    @JvmStatic
    fun getForegroundActivity(): Activity? {
        return cache?.get()
    }

    @JvmStatic
    fun maybeNeedLoadADI() {
        AdMobManager.getInstance().maybeNeedLoadADI()
    }

    @JvmStatic
    fun maybeNeedLoadADK() {
        // do nothing
    }

    @JvmStatic
    fun maybeNeedLoadADR() {
        AdMobManager.getInstance().admobRewardAdManager?.loadAd()
    }

    @JvmStatic
    fun maybeNeedLoadADN() {
        AdMobManager.getInstance().maybeNeedLoadADN()
    }

    @JvmStatic
    fun maybeNeedShowADI(activity: Activity) {
        synchronized(lock) {
            // Test-and-clear under the lock means one showADI request yields at most one show,
            // even if two screens call this at once; the show itself runs outside the lock.
            if (!isNeedShowADI) return
            isNeedShowADI = false
        }
        showADIImmediately(activity)
    }

    @JvmStatic
    fun isADIReady(): Boolean {
        // Readiness is read before the load request, so the result describes the ad already
        // cached, not the one being requested.
        val flag = AdMobManager.getInstance().isAdmobADIReady()
        maybeNeedLoadADI()
        return flag
    }

    @JvmStatic
    fun isADNReady(): Boolean {
        val flag = AdMobManager.getInstance().isAdmobNativeReady()
        maybeNeedLoadADN()
        return flag
    }

    @JvmStatic
    fun isADRReady(): Boolean {
        // A missing reward manager counts as not ready.
        val flag = AdMobManager.getInstance().admobRewardAdManager?.isAdAvailable ?: false
        maybeNeedLoadADR()
        return flag
    }

    @JvmStatic
    fun isAllowShowADI(): Boolean {
        try {
            // a config version code below 24 disables ads
            if (24 > AdMobManager.getInstance().configBean.gp_versionCode) {
                return false
            }
            // A positive gp_isShow allows showing outright; otherwise only a non-organic medium
            // allows it. Example: gp_versionCode 30, gp_isShow 0, medium "Organic" gives false,
            // medium "buy" gives true. Any exception while reading config falls through to true.
            if (AdMobManager.getInstance().configBean.gp_isShow > 0) {
                return true
            }
            return !Referrer.utmMedium.equals("organic", true)
        } catch (e: Throwable) {
            Logger.error("check firebase config error?", e)
        }
        return true
    }

    /**
     * True when the referrer contains "utm_source=<name>" for any configured source or
     * "utm_medium=<name>" for any configured medium; an empty list contributes false, and an empty
     * referrer gives false.
     */
    private fun checkReferrer(): Boolean {
        val referrer = Referrer.get()
        if (StringUtils.isEmpty(referrer)) return false
        val source = AdMobManager.getInstance().configBean.source
        val sourceSet = if (source.isNotEmpty()) {
            source.any { name ->
                referrer.contains("utm_source=${name}")
            }
        } else false
        val medium = AdMobManager.getInstance().configBean.medium
        val mediumSet = if (medium.isNotEmpty()) {
            medium.any { name ->
                referrer.contains("utm_medium=${name}")
            }
        } else false
        return sourceSet || mediumSet
    }

    @JvmStatic
    fun isAllowShowADR(): Boolean {
        // Reward ads use the same gate.
        return isAllowShowADI()
    }

    @JvmStatic
    fun saveForegroundActivity(activity: Activity) {
        // Only the latest Activity is kept; the previous reference is cleared before being
        // replaced.
        if (null != cache) {
            cache?.clear()
            cache = null
        }
        cache = SoftReference(activity)
    }

    @JvmStatic
    fun showADI(activity: Activity) {
        // Shown over the next screen as it starts (maybeNeedShowADI), since the caller opens it next.
        synchronized(lock) {
            isNeedShowADI = true
        }
    }

    @JvmStatic
    fun showADIImmediately(activity: Activity) {
        val app = AdMobManager.getInstance()
        // Returns before logging, so the show-start event is recorded only when an ad was reported
        // ready.
        if (!app.isAdmobADIReady()) return
        app.logAdInsertShowStart()
        app.showAdmobInter(activity)
    }

    @JvmStatic
    fun showADR(activity: Activity, listener: OnUserEarnedRewardListener) {
        // Does nothing when the reward manager is null.
        AdMobManager.getInstance().admobRewardAdManager?.show(activity, listener)
    }
}
