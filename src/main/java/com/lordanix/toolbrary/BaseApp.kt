/*
 * Acts as the abstract application base that wires up start-up, ad loading and display, ad revenue
 * and event tracking, a cached device key and a repeating notification refresh. onCreate stores
 * the singleton, records the first launch, starts remote config, opens the event database, builds
 * the device key and then calls initAds with the type the subclass picks. Subclasses fill in the
 * abstract hooks, which receive the EventRemark and EventParams values that AdEventUtils builds
 * from each ad, error or ad unit id. Activity callbacks keep currentActivity up to date, and
 * onMoveToForeground needs it to show an app-open ad. Shared preferences hold the device key, the
 * first-launch flag, the session id and the notification state.
 */
package com.lordanix.toolbrary

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.widget.RemoteViews

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.ArrayCreatingInputMerger
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import c8.v_2
import c8.y_2

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.lordanix.toolbrary.bean.ConfigBean
import com.lordanix.toolbrary.bean.EventParams
import com.lordanix.toolbrary.bean.EventRemark
import com.lordanix.toolbrary.db.EventDao
import com.lordanix.toolbrary.db.RoomBuilder
import com.lordanix.toolbrary.work.KeepLiveWork

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.NetworkInterface
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import listener.ClientStateListener

import unnamed.AdEventUtils
import unnamed.logError

import utils.ActivityTracker
import utils.DeviceUtils
import utils.InitTask
import utils.NotificationUtils
import utils.StringUtils

import z7.b0_2

/**
 * One instance acts as the MAX ad listener, the MAX revenue listener and the activity-lifecycle
 * callback, so every interstitial and native event and every activity start arrives here. onCreate
 * registers it for activities, and loadInterstitial and loadNativeAd register it for ads.
 */
abstract class BaseApp : Application(), LifecycleObserver, MaxAdListener, MaxAdRevenueListener,
    Application.ActivityLifecycleCallbacks {

    companion object {

        /**
         * Set only in onCreate; getInstance called before that throws, because the lateinit field
         * is still uninitialized.
         */
        private lateinit var instance: BaseApp

        fun getInstance(): BaseApp {
            return instance
        }

    }

    /**
     * Holds the current time in milliseconds, as a string, taken at the latest interstitial load,
     * click or hide, native loader creation or native click.
     */
    var requestId = ""
    /**
     * Filled by getDeviceId in onCreate; the same text is also cached in preferences under
     * device_id.
     */
    private var deviceId: String = ""
    /**
     * Set once in onCreate to the application-info name followed by the start time in
     * milliseconds.
     */
    var sessionKey = ""

    val decimalFormat: DecimalFormat = DecimalFormat("0.0")

    /**
     * Runs during construction, before onCreate, and hands AdEventUtils four patterns with zero to
     * three decimal places, passing each format as both arguments.
     */
    init {
        val integerFormat = DecimalFormat("0")
        AdEventUtils.setupDecimalFormat(integerFormat, integerFormat)
        AdEventUtils.setupDecimalFormat(decimalFormat, decimalFormat)
        val twoDecimalFormat = DecimalFormat("0.00")
        AdEventUtils.setupDecimalFormat(twoDecimalFormat, twoDecimalFormat)
        val threeDecimalFormat = DecimalFormat("0.000")
        AdEventUtils.setupDecimalFormat(threeDecimalFormat, threeDecimalFormat)
    }

    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    var config: ConfigBean = ConfigBean()
    var prefixValue: String = ""
    var extraInfo: String = ""
    var nativeAdUnitId: String = ""
    var interstitialAdUnitId: String = ""
    var adUnitId: String = ""
    var admobAdUnitId: String = ""

    val adsEnabledFlow = m0.a_2.a(false) as y_2<Boolean>
    val configFlow = b0_2.a(null, 6) as v_2<ConfigBean?>
    val eventFlow = b0_2.a(null, 6) as v_2<Any?>

    /**
     * Opened on the first call to getPreferences. The block needs an attached context, so it must
     * not be read before the Application is attached.
     */
    private val preferences: Lazy<SharedPreferences> =
        lazy {
            getSharedPreferences("Preference", Context.MODE_PRIVATE)
        }

    var lastEventName: String = ""
    var notificationTitle: String = ""

    var adDisplayed = false

    var appOpenAdHolder: AppOpenAdHolder? = null

    var appOpenManager: AdmobAppOpenManager? = null
    /**
     * Increases on every interstitial click in onAdClicked; nothing in this class resets it.
     */
    var clickCount: Int = 0

    /**
     * Written by onActivityStarted and read by onMoveToForeground, which needs an activity to load
     * or show an app-open ad.
     */
    var currentActivity: Activity? = null
    private lateinit var dao: EventDao

    var firstLaunch: Boolean = false

    private var firebaseAnalytics: FirebaseAnalytics? = null
    var initStartTime: Long = 0
    var interstitialAd: MaxInterstitialAd? = null

    var maxRevenue: Double = 0.0

    var nativeAd: MaxAd? = null
    var nativeAdLoader: MaxNativeAdLoader? = null

    var notificationHandler: NotificationHandler? = null

    var notificationId: Int? = null
    var notificationLayout: Int = 0

    var notificationViews: RemoteViews? = null

    /**
     * Millisecond gaps that NotificationHandler adds to notification_time. dailyIntervalMs applies
     * while notification_index is 0 and repeatIntervalMs applies otherwise. Both start at 0, which
     * makes the time check pass on every tick.
     */
    var dailyIntervalMs: Long = 0
    var repeatIntervalMs: Long = 0

    /**
     * Fills the field on the first call if onCreate has not already done so, and returns the
     * stored object after that.
     */
    fun getFirebaseAnalytics(): FirebaseAnalytics {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = t3.a_2.a()
        }
        return firebaseAnalytics!!
    }


    /**
     * Called first in initAds, before the start time is taken.
     */
    abstract fun beforeAdsInit()


    /**
     * Called only from the MobileAds completion callback, after initStartTime has been turned into
     * the elapsed milliseconds.
     */
    abstract fun onAdsInitialized()

    /**
     * This hook and the three native hooks after it are called from the listener that loadNativeAd
     * attaches to the loader.
     */
    abstract fun trackNativeAdLoaded(
        eventRemark: EventRemark,
        eventParams: EventParams,
    )

    abstract fun trackNativeAdReady(
        eventRemark: EventRemark,
        eventParams: EventParams,
    )

    abstract fun trackNativeAdLoadFailed(
        eventRemark: EventRemark,
        eventParams: EventParams,
    )

    abstract fun trackNativeAdClicked(
        eventRemark: EventRemark,
        eventParams: EventParams,
    )

    abstract fun trackAdRevenue(
        eventRemark: EventRemark,
        eventParams: EventParams,
    )

    abstract fun trackAdEvent(
        eventRemark: EventRemark,
        eventParams: EventParams,
    )

    abstract fun logAdEvent(
        eventRemark: EventRemark,
        eventParams: EventParams,
    )

    abstract fun reportAdEvent(
        eventRemark: EventRemark,
        eventParams: EventParams,
    )

    abstract fun recordAdEvent(
        eventRemark: EventRemark,
        eventParams: EventParams,
    )

    /**
     * Takes only the parameters, which are built from both the ad and the error.
     */
    abstract fun trackAdDisplayFailed(
        eventParams: EventParams,
    )


    abstract fun trackAdDisplayed(
        eventRemark: EventRemark,
        eventParams: EventParams,
    )

    abstract fun trackAdHidden(
        eventRemark: EventRemark,
        eventParams: EventParams,
    )

    abstract fun trackAdClicked(
        eventRemark: EventRemark,
        eventParams: EventParams,
    )

    abstract fun trackAdLoadFailed(
        eventRemark: EventRemark,
        eventParams: EventParams,
    )

    abstract fun trackAdLoaded(
        eventRemark: EventRemark,
        eventParams: EventParams,
    )


    /**
     * Called right after trackAdLoaded in onAdLoaded, with parameters built from the same ad.
     */
    abstract fun trackAdLoadedRevenue(
        eventParams: EventParams,
    )

    /**
     * Builds the DAO on the first call only. initRoom runs before RoomBuilder opens the cp_db
     * database, and every later call returns the stored instance.
     */
    fun getDao(): EventDao {
        if (::dao.isInitialized) {
            return dao
        } else {
            val roomBuilder = RoomBuilder()
            initRoom()
            dao = roomBuilder.getDao(this, "cp_db")
            return dao
        }
    }

    // Builds a "||"-separated key from device identifiers, radio ids and the wlan0 MAC address
    fun getDeviceId(): String {

        // Returns the stored key when one exists. Only an empty or missing device_id value builds
        // a new key, so the key is computed once and then reused until the preference is cleared.
        var key = getPreferences().getString("device_id", "")!!
        if (key.isEmpty()) {
            // The result has the form
            // 1000||imei||imsi||device||info||mac||brand||model||product||fingerprint||androidId||display||extraInfo,
            // with the literal IMEI or IMSI placeholder used when a lookup fails or returns empty.
            val builder = StringBuilder()
            builder.append("1000").append("||")
            val imeiContext = getInstance().applicationContext
            var imei: String? = "IMEI"
            // Any exception, such as a refused phone-state permission, keeps the starting value. A
            // null manager sets null, and the empty check below turns null into the placeholder.
            try {
                val telephonyManager =
                    imeiContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                imei = if (telephonyManager != null) {
                    telephonyManager.deviceId
                } else {
                    null
                }
            } catch (e: Exception) {
                //ignore
            }
            if (StringUtils.isEmpty(imei))
                builder.append("IMEI")
            else
                builder.append(imei)
            builder.append("||")
            val imsiContext = getInstance().applicationContext
            var imsi: String? = "IMSI"
            try {
                val telephonyManager =
                    imsiContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                imsi = if (telephonyManager != null) {
                    telephonyManager.subscriberId
                } else {
                    null
                }
            } catch (e: Exception) {
                //ignore
            }
            if (StringUtils.isEmpty(imsi))
                builder.append("IMSI")
            else
                builder.append(imsi)
            builder.append("||")
            builder.append(Build.DEVICE)
            builder.append("||")
            builder.append(DeviceUtils.getDeviceInfo(getInstance().applicationContext)).append("||")
            val context = applicationContext

            var macAddress: String? = null

            // The MAC source depends on the API level: exactly 23 reads the sysfs file, 24 and
            // above walk the network interfaces, and anything lower asks WifiManager.
            if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 24) {
                var reader: BufferedReader? = null
                try {
                    reader = BufferedReader(FileReader(File("/sys/class/net/wlan0/address")))
                    // Only the first line is read; an IOException leaves macAddress null.
                    macAddress = reader.readLine()
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    reader?.close()
                }
                if (macAddress != null) {
                    android.util.Log.d("Utils", "android 6~7 get mac" + macAddress.toString())
                    // Removes the colons, so aa:bb:cc:dd:ee:ff becomes aabbccddeeff.
                    macAddress = macAddress.replace(":", "")
                }
            } else if (Build.VERSION.SDK_INT >= 24) {
                try {
                    val all = Collections.list(NetworkInterface.getNetworkInterfaces())
                    Log.d("Utils", "all:" + all.size)
                    for (nif in all) {
                        // Only the interface named wlan0, in any letter case, is used, and the
                        // loop ends at the first match.
                        if (!nif.name.equals("wlan0", ignoreCase = true)) continue

                        // A wlan0 interface without a hardware address ends the search and leaves
                        // macAddress null.
                        val macBytes = nif.hardwareAddress ?: break
                        android.util.Log.d(
                            "Utils",
                            "macBytes:" + macBytes.size + "," + nif.name.toString()
                        )

                        val macBuilder = StringBuilder()
                        for (b in macBytes) {
                            // Each byte becomes two uppercase hex digits plus a colon. A negative
                            // Kotlin Byte still prints as its unsigned value, so bytes 0x0A and
                            // 0xFF give 0A:FF: here.
                            macBuilder.append(String.format("%02X:", b))
                        }

                        if (macBuilder.length > 0) {
                            // Drops the trailing colon, so 0A:FF: becomes 0A:FF before the colons
                            // are removed below.
                            macBuilder.deleteCharAt(macBuilder.length - 1)
                        }
                        macAddress = macBuilder.toString()
                        break
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (macAddress != null) {
                    android.util.Log.d("Utils", "android 7 later  get mac" + macAddress.toString())
                    macAddress = macAddress.replace(":", "")
                }
            } else {
                if (context != null) {
                    val wifiManager =
                        context.applicationContext
                            .getSystemService(Context.WIFI_SERVICE) as WifiManager?
                    if (wifiManager != null) {
                        var wifiInfo: WifiInfo? = null
                        try {
                            wifiInfo = wifiManager.connectionInfo
                        } catch (ignored: Exception) {
                        }
                        if (wifiInfo != null) {
                            macAddress = wifiInfo.macAddress
                            if (!TextUtils.isEmpty(macAddress)) {
                                // Uppercased with the English locale, so the letters do not depend
                                // on the device language.
                                macAddress = macAddress!!.uppercase(Locale.ENGLISH)
                            }
                        }
                    }
                }
                if (macAddress != null) {
                    android.util.Log.d("Utils", "android 5.0 get mac" + macAddress.toString())
                    macAddress = macAddress.replace(":", "")
                }
            }
            // A null macAddress is appended as the text null, so the number of fields stays the
            // same.
            android.util.Log.d("Utils", "get MAC:$macAddress")
            builder.append(macAddress).append("||")
            builder.append(Build.BRAND)
                .append("||")
            builder.append(Build.MODEL)
                .append("||")
            builder.append(Build.PRODUCT)
                .append("||")
            builder.append(Build.FINGERPRINT).append("||")
            builder.append(
                Settings.Secure.getString(applicationContext.contentResolver, "android_id")
            ).append("||")
            builder.append(Build.DISPLAY)
                .append("||").append(extraInfo)
            key = builder.toString()
            // apply writes asynchronously, but the returned key does not depend on that write
            // finishing.
            getPreferences()
                .edit()
                .putString("device_id", key)
                .apply()
            return key
        }
        // Reached only when a stored key was found at the top of the method.
        return getPreferences().getString("device_id", "")!!
    }

    /**
     * In initAds, 0 selects the MobileAds path and any other value selects the MAX path.
     */
    abstract fun getAdInitType(): Int

    fun getPreferences(): SharedPreferences {
        return preferences.value
    }

    fun initAds(adInitType: Int) {
        beforeAdsInit()
        initStartTime = System.currentTimeMillis()
        if (adInitType == 0) {
            MobileAds.initialize(this) {
                // initStartTime first holds the start timestamp and then becomes the elapsed time;
                // a start of 1000 and a completion at 1350 leave 350.
                initStartTime = System.currentTimeMillis() - initStartTime
                onAdsInitialized()
            }
            // Created right after initialize is called, without waiting for the callback, and only
            // on the MobileAds branch, so appOpenManager stays null on the MAX branch.
            appOpenManager = AdmobAppOpenManager(this, admobAdUnitId)
        } else {
            // The mediation provider is set before initializeSdk is called.
            AppLovinSdk.getInstance(this).mediationProvider = "max"
            AppLovinSdk.getInstance(this).initializeSdk(androidx.ads.identifier.a_2(this))
        }
    }

    abstract fun initAppInfo()

    abstract fun initConfig()

    abstract fun initRemoteConfig()

    abstract fun initRoom(): Unit

    abstract fun initTracking()


    abstract fun logUserProperty(key: String, value: String)

    abstract fun loadAppOpenAd()

    abstract fun loadConfig()

    /**
     * Resets requestId and counts the click before building the tracking values. Any exception
     * from the hook is logged, so the ad callback never throws.
     */
    final override fun onAdClicked(ad: MaxAd?) {
        try {
            requestId = System.currentTimeMillis().toString()
            clickCount++
            trackAdClicked(
                AdEventUtils.eventRemark(ad),
                AdEventUtils.eventParams(ad)
            )
        } catch (e: Exception) {
            e.logError()
        }
    }

    final override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        try {
            // The remark built here is not passed on; the hook receives only the parameters.
            AdEventUtils.eventRemark(ad, error)
            trackAdDisplayFailed(
                AdEventUtils.eventParams(ad, error)
            )
        } catch (e: Exception) {
            e.logError()
        }
    }

    final override fun onAdDisplayed(ad: MaxAd?) {
        try {
            trackAdDisplayed(
                AdEventUtils.eventRemark(ad),
                AdEventUtils.eventParams(ad)
            )
        } catch (e: Exception) {
            e.logError()
        }
    }

    final override fun onAdHidden(ad: MaxAd?) {
        try {
            requestId = System.currentTimeMillis().toString()
            trackAdHidden(
                AdEventUtils.eventRemark(ad),
                AdEventUtils.eventParams(ad)
            )
        } catch (e: Exception) {
            e.logError()
        }
        // Runs outside the try, so the interstitial reloads after each hide even when tracking
        // threw.
        interstitialAd?.loadAd()

    }

    final override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        try {
            trackAdLoadFailed(
                AdEventUtils.eventRemark(error = error, adUnitId = adUnitId),
                AdEventUtils.eventParams(error = error)
            )
        } catch (e: Exception) {
            e.logError()
        }

    }

    /**
     * Both hooks share one try, so an exception in trackAdLoaded skips trackAdLoadedRevenue.
     */
    final override fun onAdLoaded(ad: MaxAd?) {
        try {
            requestId = System.currentTimeMillis().toString()
            trackAdLoaded(
                AdEventUtils.eventRemark(ad),
                AdEventUtils.eventParams(ad)
            )
            AdEventUtils.eventRemark(ad)
            trackAdLoadedRevenue(
                AdEventUtils.eventParams(ad)
            )
        } catch (e: Exception) {
            e.logError()
        }
    }

    final override fun onAdRevenuePaid(ad: MaxAd?) {
        try {
            // Keeps the largest single revenue seen, not a sum: 0.002 followed by 0.001 leaves
            // 0.002. A null ad throws here, is logged, and handleAdRevenue is skipped.
            maxRevenue = if (maxRevenue < ad!!.revenue) {
                ad.revenue
            } else {
                maxRevenue
            }
            handleAdRevenue(ad)
        } catch (e: Exception) {
            e.logError()
        }

    }

    /**
     * Receives the ad only after maxRevenue has been updated, and is never called with a null ad.
     */
    abstract fun handleAdRevenue(ad: Any)

    override fun onCreate() {
        super.onCreate()
        // Comes first because later steps such as getDeviceId reach the app through getInstance.
        instance = this

        registerActivityLifecycleCallbacks(this)
        // The application-info name is null when the manifest names no Application class, and it
        // then appears as the text null, for example null5000 at time 5000.
        sessionKey = applicationContext.applicationInfo.name + System.currentTimeMillis()
        // firstLaunch is true only in the process that finds the flag unset. The flag is then
        // written right away, so later starts leave firstLaunch false.
        if (!getPreferences()
                .getBoolean("first_launch", false)
        ) {
            firstLaunch = true
            getPreferences().edit().putBoolean("first_launch", true).apply()
        }

        val firebaseRemoteConfig = Firebase.remoteConfig
        // An empty settings block keeps the library's default settings.
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings { })
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    initRemoteConfig()
                }
            }
        getDao()
        initAppInfo()
        InitTask(this).execute()
        // initAppInfo has already run at this point, so whatever it sets in extraInfo can be part
        // of a newly built key.
        deviceId = getDeviceId()
        loadConfig()
        initTracking()
        // A failure during ad initialization is logged, and the rest of start-up still runs.
        try {
            initAds(getAdInitType())
        } catch (e: Exception) {
            e.logError()
        }
        // From here on, onMoveToForeground runs each time the process as a whole reaches ON_START.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        firebaseAnalytics = t3.a_2.a()
        // Overwritten with the current time on every process start.
        getPreferences()
            .edit()
            .putLong("session_id", System.currentTimeMillis())
            .apply()
        // The Ref holds the same client that the listener is registered on. Any exception is
        // caught so that onCreate still completes.
        try {
            val clientRef = Ref.ObjectRef<i0.b_2>()
            val client = i0.b_2(this)
            clientRef.element = client
            client.b(ClientStateListener(this, clientRef))
        } catch (e: Exception) {
            e.printStackTrace()
            v3.f_2.a().b(e)
        }
    }

    /**
     * Handles two app-open paths on its own terms. If there is a current activity and the manager
     * is not already showing, it loads an ad when none is available or shows the available one.
     * Separately, the holder's ad is shown when ready; otherwise loadAd is called on it and then
     * the subclass's loadAppOpenAd.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        val activity = currentActivity
        if (activity != null) {
            val manager = appOpenManager
            if (manager != null) {
                val showListener = AppOpenShowListener()
                if (!manager.isShowing) {
                    manager.appOpenAd?.setOnPaidEventListener(
                        androidx.constraintlayout.core.state.c_2(manager, 7)
                    )
                    if (!manager.isAdAvailable()) {
                        manager.loadAd(activity)
                    } else {
                        manager.appOpenAd?.setFullScreenContentCallback(
                            AppOpenContentCallback(manager, showListener, activity)
                        )
                        // While isShowing is true, onActivityStarted leaves currentActivity
                        // unchanged, so an activity started during the ad is not recorded.
                        manager.isShowing = true
                        manager.appOpenAd?.show(activity)
                    }
                }
            }
        }
        if (appOpenAdHolder != null) {
            if (appOpenAdHolder!!.appOpenAd != null) {
                if (appOpenAdHolder!!.appOpenAd!!.isReady()) {
                    appOpenAdHolder!!.appOpenAd!!.showAd("")
                } else {
                    appOpenAdHolder!!.appOpenAd!!.loadAd()
                    getInstance().loadAppOpenAd()
                }
            }
        }
    }

    abstract fun prepareInterstitial()

    abstract fun prepareNativeAd()


    /**
     * Builds and loads the ad only when none exists. Later calls do nothing, even if
     * interstitialAdUnitId has changed. Both listeners are attached before prepareInterstitial
     * runs and before the first load.
     */
    fun loadInterstitial(activity: Activity) {
        if (interstitialAd == null) {
            interstitialAd =
                MaxInterstitialAd(interstitialAdUnitId, activity).apply {
                    setListener(this@BaseApp)
                }
            interstitialAd!!.setRevenueListener(this)
            prepareInterstitial()
            interstitialAd!!.loadAd()
        }
    }

    /**
     * With no ad yet, the call only starts loading and shows nothing. The activity is used only to
     * build the ad, and exceptions from showAd are logged.
     */
    fun showInterstitial(context: Activity) {
        interstitialAd?.let { ad ->
            try {
                ad.showAd()
            } catch (e: Exception) {
                e.logError()
            }
        } ?: loadInterstitial(context)
    }



    abstract fun onRevenueChanged(revenue: Any)

    fun scheduleKeepLiveWork() {
        val request: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(
                KeepLiveWork::class.java,
            )
                .setInputMerger(ArrayCreatingInputMerger::class.java)
                .setInitialDelay(10000, TimeUnit.SECONDS)

                .build()
        WorkManager.getInstance(this@BaseApp).enqueue(request)
    }

    /**
     * Refreshes the notification right away when views exist, then creates the main-looper handler
     * once and posts message 1 one second later. The handler reposts every message it handles, so
     * each call to this method starts its own one-second chain.
     */
    open fun scheduleNotification() {
        try {

            if (notificationViews != null) {
                NotificationUtils.updateNotification(
                    getInstance().applicationContext, notificationViews!!,
                    notificationId!!, notificationLayout, notificationTitle
                )
            }

        } catch (e: Exception) {
            e.logError()
        }

        if (notificationHandler == null) {
            notificationHandler = NotificationHandler(
                Looper.getMainLooper(), this
            )
        }

        val message = Message()
        message.what = 1
        notificationHandler!!.sendMessageDelayed(message, 1_000)
    }

    abstract fun setupNotifications()

    /**
     * The handler passes index 0 while the stored notification_index is 0, and the stored index
     * otherwise.
     */
    abstract fun showNotification(preferences: SharedPreferences, index: Int)

    /**
     * Creates the loader once, with this app as the revenue listener. Later calls reload only
     * while no native ad is held, so a loaded ad must be cleared from nativeAd before another load
     * starts.
     */
    fun loadNativeAd() {

        try {
            if (nativeAdLoader != null) {
                if (nativeAd == null) {
                    nativeAdLoader!!.loadAd()
                }
            } else {
                requestId = System.currentTimeMillis().toString()

                prepareNativeAd()
                nativeAdLoader = MaxNativeAdLoader(nativeAdUnitId, this)
                val mNativeAdLoader = nativeAdLoader!!
                mNativeAdLoader.setRevenueListener(this)
                mNativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
                    override fun onNativeAdLoaded(
                        nativeAdView: MaxNativeAdView?,
                        nativeAd: MaxAd?
                    ) {
                        super.onNativeAdLoaded(nativeAdView, nativeAd)

                        trackNativeAdLoaded(
                            AdEventUtils.eventRemark(nativeAd),
                            AdEventUtils.eventParams(nativeAd)
                        )


                        // Destroys the previously held ad before replacing it, so at most one
                        // loaded native ad is kept.
                        this@BaseApp.nativeAd?.let {
                            nativeAdLoader?.destroy(
                                it
                            )
                        }
                        this@BaseApp.nativeAd = nativeAd!!
                        trackNativeAdReady(
                            AdEventUtils.eventRemark(this@BaseApp.nativeAd),
                            AdEventUtils.eventParams(this@BaseApp.nativeAd)
                        )

                    }

                    override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
                        super.onNativeAdLoadFailed(adUnitId, error)
                        trackNativeAdLoadFailed(
                            AdEventUtils.eventRemark(error = error, adUnitId = adUnitId),
                            AdEventUtils.eventParams(error = error)
                        )

                    }

                    override fun onNativeAdClicked(ad: MaxAd?) {
                        super.onNativeAdClicked(ad)
                        requestId = System.currentTimeMillis().toString()

                        trackNativeAdClicked(
                            AdEventUtils.eventRemark(ad),
                            AdEventUtils.eventParams(ad)
                        )
                    }
                })
                nativeAdLoader!!.loadAd()
            }

        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * These empty callbacks are required by the interface; only the resumed and started events are
     * used.
     */
    final override fun onActivityCreated(activity: Activity, bundle: Bundle?) {


    }

    final override fun onActivityDestroyed(activity: Activity) {

    }

    final override fun onActivityPaused(activity: Activity) {

    }

    /**
     * Creates the tracker once using double-checked locking and gives it a weak reference to the
     * resumed activity, so the tracker does not keep that activity alive.
     */
    final override fun onActivityResumed(activity: Activity) {
        if (ActivityTracker.instance == null) {
            synchronized(ActivityTracker::class.java) {
                if (ActivityTracker.instance == null) {
                    ActivityTracker.instance = ActivityTracker()
                }
            }
        }
        ActivityTracker.instance!!.activityRef = WeakReference(activity)

    }

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    /**
     * With an app-open manager, the activity is recorded only while no ad is showing. With a
     * holder, it is always recorded, even during an AdMob display.
     */
    final override fun onActivityStarted(activity: Activity) {
        if (appOpenManager != null) {
            if (!appOpenManager!!.isShowing) {
                currentActivity = activity
            }
        }
        if (appOpenAdHolder != null) {
            currentActivity = activity
        }
    }

    final override fun onActivityStopped(activity: Activity) {

    }


    /**
     * Runs on the main looper and drives the one-second notification loop that
     * scheduleNotification starts.
     */
    inner class NotificationHandler(looper: Looper, application: Application) :
        Handler(looper) {


        private val weakRefApplication = WeakReference(application)

        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only message 1 is handled; any other message ends without reposting.
            if (msg.what == 1) {
                try {
                    // A null notificationViews or notificationId throws here and is logged, and
                    // the schedule check below still runs.
                    NotificationUtils.updateNotification(
                        getInstance().applicationContext, notificationViews!!,
                        notificationId!!, notificationLayout, notificationTitle,
                    )
                } catch (e: Exception) {
                    e.logError()

                }

                // With notification_time 10000, dailyIntervalMs 5000 and index 0, showNotification
                // fires once the clock reaches 15000. This class never writes notification_time or
                // notification_index itself.
                if (getPreferences().getInt("notification_index", 0) == 0) {
                    if (System.currentTimeMillis() >=
                        getPreferences().getLong("notification_time", 0) + dailyIntervalMs
                    ) {
                        showNotification(getPreferences(), 0)
                    }
                } else {

                    if (System.currentTimeMillis() >=
                        getPreferences().getLong("notification_time", 0) + repeatIntervalMs
                    ) {
                        showNotification(
                            getPreferences(),
                            getPreferences().getInt("notification_index", 0)
                        )

                    }
                }

                // Posts a new message each time, because a Message already dispatched cannot be
                // reused. Nothing in this class removes these messages, so the loop keeps running.
                val message = Message()
                message.what = 1
                sendMessageDelayed(message, 1_000)
            }

        }
    }
}
