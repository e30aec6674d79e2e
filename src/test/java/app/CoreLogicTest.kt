/*
 * Checks the app's core helpers under Robolectric: the ad click and display limiter kept in
 * preferences, the remote config parser, the stored device key, and the utm medium read from the
 * install referrer. Shared preferences carry state between the steps of one test. The referrer
 * test swaps in a fake referrer client through reflection, then fires the setup callback itself.
 */
package app

import android.os.Looper
import app.adbase.AdApplication
import app.common.PrefsUtils
import app.model.RemoteConfig
import app.util.AdLimiter
import app.util.Referrer
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoreLogicTest {

    @Test
    fun adLimiterCountsClicksAndDisplaysInsideOneDay() {
        // Nine clicks stay under the limit and the tenth reaches it, so ten clicks within a day
        // are enough to limit.
        repeat(9) { AdLimiter.recordClick("inter") }
        assertFalse(AdLimiter.isLimited())
        AdLimiter.recordClick("inter")
        assertTrue(AdLimiter.isLimited())

        // records older than 24 hours are pruned and no longer count
        val old = JSONArray()
        // Forty displays stamped 25 hours ago, outside the 24-hour window; counted, they would
        // pass the thirty that trips the limit below.
        repeat(40) { old.put(JSONObject().put("type", "native").put("m", System.currentTimeMillis() - 25L * 3600_000)) }
        // Clears the click history, or the ten clicks above would keep the limit on.
        PrefsUtils.saveString("ad_cache_click", "")
        PrefsUtils.saveString("ad_cache_display", old.toString())
        assertFalse(AdLimiter.isLimited())
        // isLimited itself writes the pruned list back, leaving an empty array.
        assertEquals("[]", PrefsUtils.getString("ad_cache_display"))
        repeat(30) { AdLimiter.recordDisplay("native") }
        assertTrue(AdLimiter.isLimited())
    }

    @Test
    fun remoteConfigParsesListsAndFallsBackOnBadJson() {
        // Splitting "a;;b;" on ";" keeps the empty pieces, the trailing one included, giving four
        // entries; the absent new_isShow stays 0.
        val config = RemoteConfig.parse("""{"gp_versionCode":25,"gp_isShow":1,"source":"a;;b;","medium":"cpc"}""")
        assertEquals(25, config.gp_versionCode)
        assertEquals(1, config.gp_isShow)
        assertEquals(0, config.new_isShow)
        assertEquals(listOf("a", "", "b", ""), config.source)
        assertEquals(listOf("cpc"), config.medium)
        // Text that is not JSON yields the default config instead of throwing.
        assertEquals(RemoteConfig(), RemoteConfig.parse("not json"))
    }

    /** The device key built at the first launch is stored where later launches read it. */
    @Test
    fun deviceKeyIsKeptForLaterLaunches() {
        val app = RuntimeEnvironment.getApplication() as AdApplication
        assertTrue(app.key.isNotEmpty())
        assertEquals(app.key, app.sp.getString("device_id", ""))
    }

    @Test
    fun referrerKeepsTheUtmMediumOfTheInstallReferrer() {
        assertEquals("cpc", referrerReply("utm_source=google&utm_medium=cpc&utm_term=x"))
        assertEquals("utm_source=google&utm_medium=cpc&utm_term=x", PrefsUtils.getString("referrer_url"))
        // A referrer without utm_medium gives "buy", and an empty one gives "non".
        assertEquals("buy", referrerReply("utm_source=google"))
        assertEquals("non", referrerReply(""))
        // an empty reply keeps the stored referrer
        assertEquals("utm_source=google", Referrer.get())
    }

    /** Answers Referrer's query with [url] through the install-referrer client it asked. */
    private fun referrerReply(url: String): String {
        val client = object : InstallReferrerClient() {
            override fun isReady() = true
            override fun startConnection(listener: InstallReferrerStateListener) {}
            override fun endConnection() {}
            override fun getInstallReferrer() = ReferrerDetails(android.os.Bundle().apply {
                putString("install_referrer", url)
            })
        }
        // Referrer is a Kotlin object, so its private referrerClient field is set on the single
        // instance and the setup callback then queries the fake.
        Referrer::class.java.getDeclaredField("referrerClient").apply { isAccessible = true }.set(Referrer, client)
        Referrer.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK)
        // Runs what the callback posted to the main looper before utmMedium is read.
        shadowOf(Looper.getMainLooper()).idle()
        return Referrer.utmMedium
    }
}
