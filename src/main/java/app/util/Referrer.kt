/*
 * Fetches the Play install referrer, persists it, and derives a utm medium label that AdGate
 * reads. init loads the string saved on an earlier launch and opens an InstallReferrerClient
 * connection with this object as listener. On an OK setup result, parse reads the referrer, saves
 * a non-empty value, computes utmMedium and replaces referrerUrl. The connection is ended after
 * any setup result or a disconnect. utmMedium is not persisted, so it stays empty on each launch
 * until a query succeeds.
 */
package app.util

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import app.common.Logger
import app.common.PrefsUtils

object Referrer : InstallReferrerStateListener {

    private var referrerUrl = ""
    /**
     * Held only from init until the setup callback or a disconnect; close sets it back to null.
     */
    private var referrerClient: InstallReferrerClient? = null

    private var utmSource = ""

    @JvmStatic
    var utmMedium = ""
        get() {
            if (StringUtils.isEmpty(field)) {
                field = ""
            }
            return field
        }
        private set

    /**
     * Preferences key under which the raw referrer string persists across launches.
     */
    private const val key = "referrer_url"

    private fun close() {
        try {
            // Failures to end the connection are logged and swallowed, so the client reference is
            // still dropped.
            referrerClient?.endConnection()
        } catch (e: Throwable) {
            Logger.error("Referrer end connection error?", e)
        }
        referrerClient = null
    }

    @JvmStatic
    fun get(): String {
        return referrerUrl
    }

    @JvmStatic
    fun init(context: Context) {
        try {
            Logger.info("Referrer start init...")
            // The stored value gives get() a result before the asynchronous query answers.
            referrerUrl = PrefsUtils.getString(key)
            Logger.info("Referrer url local: $referrerUrl")
            referrerClient = InstallReferrerClient.newBuilder(context).build()
            // The result arrives later through onInstallReferrerSetupFinished on this object.
            referrerClient?.startConnection(this)
        } catch (e: Throwable) {
            Logger.error("Referrer init error?", e)
        }
    }

    private fun parse() {
        try {
            // A null client ends parsing without logging anything.
            val response: ReferrerDetails = referrerClient?.installReferrer ?: return
            val url = response.installReferrer ?: ""
            Logger.info("Referrer url query: $url")
            save(url)
            // Saving and labeling run before referrerUrl is replaced; an empty answer keeps the
            // value loaded from preferences.
            point(url)
            if (StringUtils.isNotEmpty(url)) {
                referrerUrl = url
            }
            Logger.info("Referrer click time: ${response.referrerClickTimestampSeconds}")
            Logger.info("Referrer install time: ${response.installBeginTimestampSeconds}")
            Logger.info("Referrer is launched: ${response.googlePlayInstantParam}")
        } catch (e: Throwable) {
            Logger.error("Referrer parse data error?", e)
        }
    }

    private fun point(str: String) {
        try {
            // Label rule: an empty referrer gives "non"; otherwise the utm_medium value, or "buy"
            // when there is none. Example: "utm_source=x&utm_medium=cpc" gives "cpc", and
            // "utm_source=x" gives "buy".
            val source = if (StringUtils.isEmpty(str)) {
                "non"
            } else {
                val utmSourceValue = utmSource(str)
                val utmMediumValue = utmMedium(str)
                StringUtils.isEmpty(utmSourceValue)
                if (StringUtils.isEmpty(utmMediumValue)) {
                    "buy"
                } else {
                    utmMediumValue
                }
            }
            utmMedium = source
            Logger.info("Referrer set cache utm medium: $utmMedium")
        } catch (e: Throwable) {
            Logger.error("Referrer make point error?", e)
        }
    }

    private fun save(str: String) {
        // Empty strings are not written, so an empty response does not wipe a referrer stored on
        // an earlier launch.
        if (StringUtils.isNotEmpty(str)) {
            PrefsUtils.saveString(key, str)
        }
    }

    private fun utmMedium(temp: String): String {
        var value = ""
        try {
            // The greedy pattern matches from the first "utm_medium=" to the end; the part before
            // the first "&" is split on "=" and the second piece is taken. Example:
            // "a=1&utm_medium=cpc&b=2" matches "utm_medium=cpc&b=2", is cut to "utm_medium=cpc"
            // and gives "cpc". The pattern needs at least one character after "=", so a trailing
            // "utm_medium=" gives "".
            val p = "utm_medium=(.)+".toPattern()
            val m = p.matcher(temp)
            var utm = if (m.find()) {
                m.group(0)
            } else ""
            utm ?: return ""
            if (StringUtils.isEmpty(utm)) return ""
            if (utm.contains("&")) {
                utm = utm.substring(0, utm.indexOf("&"))
            }
            if (utm.contains("=")) {
                val array = utm.split("=")
                if (array.size >= 2) {
                    value = array[1]
                }
            }
            Logger.info("Referrer utm_medium: $value")
        } catch (e: Throwable) {
            Logger.error("Referrer utm_medium parse error!", e)
        }
        return value
    }

    private fun utmSource(temp: String): String {
        var value = ""
        try {
            // Same extraction as utmMedium, applied to the utm_source key.
            val p = "utm_source=(.)+".toPattern()
            val m = p.matcher(temp)
            var utm = if (m.find()) {
                m.group(0)
            } else ""
            utm ?: return ""
            if (StringUtils.isEmpty(utm)) return ""
            if (utm.contains("&")) {
                utm = utm.substring(0, utm.indexOf("&"))
            }
            if (utm.contains("=")) {
                val array = utm.split("=")
                if (array.size >= 2) {
                    value = array[1]
                }
            }
            Logger.info("Referrer utm_source: $value")
        } catch (e: Throwable) {
            Logger.error("Referrer utm_source parse error!", e)
        }
        return value
    }

    override fun onInstallReferrerServiceDisconnected() {
        Logger.info("Referrer onInstallReferrerServiceDisconnected()")
        // The client is released after a disconnect and no reconnect is attempted.
        close()
    }

    override fun onInstallReferrerSetupFinished(code: Int) {
        Logger.info("Referrer onInstallReferrerSetupFinished() code: $code")
        // Only OK leads to parsing; the other listed codes are only logged, and unlisted codes
        // fall through silently.
        when (code) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                Logger.info("Referrer query ok!")
                parse()
            }

            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                Logger.info("Referrer feature not supported...?")
            }

            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                Logger.info("Referrer service unavailable...?")
            }
        }
        // The connection is ended after any result, so the referrer is queried at most once per
        // init.
        close()
    }

}
