/*
 * Launches the app through AppDriver, or calls the ad gate, limiter and event logger directly. It
 * then checks the results through Robolectric's captured logs, reading each message under an SDK's
 * tag as what that SDK received.
 */
package app

import app.ads.AdMobManager
import app.model.RemoteConfig
import app.ui.MainTabActivity
import app.util.AdGate
import app.util.AdLimiter
import app.util.EventLogger
import app.util.Referrer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** Ads, remote config and events, read from what the stand-ins received. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    private fun logged(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    private fun events() = logged("FirebaseAnalytics")

    @Test
    fun startRequestsAdsHearsNoFillAndGoesOnWithEventsByName() {
        ShadowEnvironment.addExternalDir("sdcard")
        // mStartBt is the only tap; the driver presses it once it shows, then runs until ten quiet
        // seconds pass.
        val driver = AppDriver(mutableListOf("mStartBt"))
        assertTrue(driver.start(AppDriver.launcherIntent()) is MainTabActivity)

        // With no remote cu_config value, the manager is expected to keep the default config.
        assertTrue(logged("FirebaseRemoteConfig").contains("getString cu_config: no value"))
        assertEquals(RemoteConfig(), AdMobManager.getInstance().configBean)
        val events = events()
        assertTrue(events.any { it.startsWith("event 302 ") })
        for (format in listOf("INTERSTITIAL", "NATIVE", "REWARDED_VIDEO")) {
            assertTrue(format, events.any { it.startsWith("event 304 ") && "\"ad_format\":\"$format\"" in it })
            assertTrue(format, events.any { it.startsWith("event 306 ") && "\"ad_format\":\"$format\"" in it && "No fill." in it })
        }
        // the agreement's Start (id 2) and the splash (id 6) by their names in EventLog
        assertTrue(events.contains("event PB101PB1001PB0002 null"))
        assertTrue(events.contains("event PB101PB1001PB0006 null"))
    }

    @Test
    fun interstitialsNeedTheConfigVersionThenTheSwitchOrANonOrganicInstall() {
        val app = AdMobManager.getInstance()
        // utmMedium is a private static field, so it is written by reflection with a null
        // receiver.
        val medium = Referrer::class.java.getDeclaredField("utmMedium").apply { isAccessible = true }
        fun allowed(config: RemoteConfig, utmMedium: String): Boolean {
            app.configBean = config
            medium.set(null, utmMedium)
            return AdGate.isAllowShowADI()
        }
        // Default config fails even for cpc, and version 23 fails where 24 passes. At 24 the
        // switch admits organic, while without it only a non-organic medium passes and "Organic"
        // counts as organic.
        assertFalse(allowed(RemoteConfig(), "cpc"))
        assertFalse(allowed(RemoteConfig(gp_versionCode = 23, gp_isShow = 1), "cpc"))
        assertTrue(allowed(RemoteConfig(gp_versionCode = 24, gp_isShow = 1), "organic"))
        assertFalse(allowed(RemoteConfig(gp_versionCode = 24), "Organic"))
        assertTrue(allowed(RemoteConfig(gp_versionCode = 24), "cpc"))
        assertTrue(AdGate.isAllowShowADR())
    }

    @Test
    fun aLimitedDayRequestsNoInterstitial() {
        // On the first call, idling the looper yields exactly one 306 event for INTERSTITIAL.
        AdGate.isADIReady()
        ShadowLooper.idleMainLooper()
        assertEquals(1, events().count { it.startsWith("event 306 ") && "INTERSTITIAL" in it })

        // Ten recorded ADI clicks put the day at AdLimiter's limit. isADIReady then says no, and
        // the 304 count stays at the single one from the first call.
        repeat(10) { AdLimiter.recordClick("ADI") }
        assertFalse(AdGate.isADIReady())
        ShadowLooper.idleMainLooper()
        assertEquals(1, events().count { it.startsWith("event 304 ") && "INTERSTITIAL" in it })
    }

    @Test
    fun eventIdsGoOutUnderTheirNameInTheEventTable() {
        // Ids 37 and 63 are sent under their table names, while 150005 goes out as its number. The
        // tag given with 63 travels in the bundle under "form".
        EventLogger.logEvent(37)
        EventLogger.logEventTag(63, "Clean")
        EventLogger.logEvent(150005)
        assertEquals(listOf("event PF106PF6001PF0020 null", "event PB103PB3001PB0012 Bundle[{form=Clean}]",
            "event 150005 null"), events().filter { it.startsWith("event 1") || it.startsWith("event P") })
    }
}
