/*
 * Base Application that initializes the AdMob SDK and Firebase Remote Config at startup and keeps
 * at most one cached interstitial and one cached native ad for screens to show. onCreate runs the
 * setup in a fixed order: singleton, trackers, remote config, device key, subclass data, then the
 * ad SDK. Loads go through guard flags that the SDK callback classes at the bottom clear, and
 * those callbacks then ask for a fresh load. Subclasses supply the ad unit ids, load limits,
 * logging hooks and foreground and background reactions.
 */
package app.adbase

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.ArrayCreatingInputMerger
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import ads.AppOpenAdManager
import ads.RewardAdManager
import app.model.AppStateEvent
import app.model.CleanSizes
import app.model.RemoteConfig
import utils.ActivityTracker
import util.AppForegroundTracker
import app.common.DeviceInfo
import app.common.ErrorReporter
import util.GoogleAdIdFetcher
import app.common.Logger
import worker.BackgroundWorker
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.setSymbols
import app.config.AdConfig

/**
 * Abstract app base that receives three kinds of callbacks: process lifecycle events through
 * LifecycleObserver, per-activity events, and the MobileAds initialization result.
 */
abstract class AdApplication(): Application(), androidx.lifecycle.LifecycleObserver, Application.ActivityLifecycleCallbacks,
    OnInitializationCompleteListener {
    /**
     * Host activity for the app-open ad, read in onMoveToForeground; only onActivityStarted sets
     * it, and only while the open-ad manager exists and is not showing.
     */
    private var currentActivity: Activity? = null

    /**
     * Increased by one on each interstitial click; nothing in this class resets it.
     */
    var openVideoCount = 0

    /**
     * The single cached interstitial, where null means none is ready. It is set in
     * InterAdLoadCallback.onAdLoaded and cleared on load failure, dismissal or show failure.
     */
    private var admobIad: InterstitialAd? = null
    /**
     * True from loadAdmobInter until the load callback returns; it also blocks native loads in
     * loadAdmobNativeAd.
     */
    private var isADILoading: Boolean = false
    var gId: String = ""

    val decimalFormat = DecimalFormat("0.0").apply { setSymbols() }

    var isFirst: Boolean = false

    var admobAppOpenAdManager: AppOpenAdManager? = null
    /**
     * The single cached native ad; showAdmobNative hands it out once and clears it.
     */
    private var admobUnifiedNativeAd: NativeAd? = null
    var admobAdLoader: AdLoader? = null
    var admobRewardAdManager: RewardAdManager? = null
    private var googleAdID: GoogleAdIdFetcher? = null
    var configBean: RemoteConfig = RemoteConfig()
    var display: String = ""
    var key: String = ""
    var session = ""
    /**
     * Guard against overlapping native loads, set just before a native request starts.
     */
    private var isADNLoading: Boolean = false
    /**
     * Set true when an interstitial appears on screen and false when it is dismissed.
     */
    var isAdShowing = false

    var currentDownloadSpeed: Long = 0
    var currentUpLoadSpeed: Long = 0
    var randomJunk = 0
    var randomJunkBean: CleanSizes? = null
    var randomApps = 0
    /**
     * Holds the click time in milliseconds as a string after an ad click; interstitial dismissal
     * resets it to empty.
     */
    var ad_request_unique = ""
    /**
     * Holds the start time before MobileAds.initialize; onInitializationComplete replaces it with
     * the elapsed time, so a start of 1000 and a completion at 1250 leave 250.
     */
    var initTime = 0L

    var admobOpenAdId: String = ""
    var admobIadId: String = ""
    var admobNativeAdId: String = ""

    /**
     * replay = 1 means a collector that subscribes late still gets the most recent event.
     */
    val stateEvent = MutableSharedFlow<AppStateEvent>(replay = 1)

    /**
     * Mode 0 is Context.MODE_PRIVATE; the file opens on first access and the same instance is
     * reused afterwards.
     */
    val sp: SharedPreferences by lazy { getSharedPreferences("Preference", 0) }

    /**
     * setAdId runs first so that admobOpenAdId is filled before AppOpenAdManager is built from it.
     * Both Exception and Error are caught and logged, so a failed SDK setup does not stop app
     * startup.
     */
    private fun initAdSdk(adType: Int) {
        setAdId()
        initTime = System.currentTimeMillis()
        try {
            MobileAds.initialize(this, this)
            if (AdConfig.IS_INIT_OPEN_AD) {
                admobAppOpenAdManager = AppOpenAdManager(this, admobOpenAdId)
            }
            admobRewardAdManager = RewardAdManager(admobADRID)
        } catch (e: Exception) {
            Logger.error("init mobile ads manager error?", e)
        } catch (e: Error) {
            Logger.error("init mobile ads manager error??", e)
        }
    }

    /**
     * A minimum fetch interval of 0 lets every launch fetch fresh values. The result arrives
     * asynchronously, so configBean keeps its defaults until the listener runs and also keeps them
     * if the fetch fails or the value is empty.
     */
    private fun initFireBaseConfig() {
        Logger.info("init firebase config...")
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            setMinimumFetchIntervalInSeconds(0L)
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                try {
                    if (task.isSuccessful) {
                        Logger.info("firebase remote config request success. $task")
                        val value = remoteConfig.getString(configName)
                        Logger.info("firebase remote config: $value")
                        if (value.isNotEmpty()) {
                            configBean = RemoteConfig.parse(value)
                        }
                        Logger.info("firebase config bean: $configBean")
                    } else {
                        Logger.warn("firebase remote config request failed! $task")
                    }
                } catch (e: Exception) {
                    Logger.error("parse firebase config error?", e)
                }
            }
    }

    /**
     * Sets the loading flag before calling the SDK; InterAdLoadCallback clears it on both success
     * and failure.
     */
    private fun loadAdmobInter(adId: String = admobADIID) {
        if (isLimitLoadOfADI()) return
        isADILoading = true
        logAdInsertLoad()
        InterstitialAd.load(
            this,
            adId,
            AdRequest.Builder().build(),
            InterAdLoadCallback(this)
        )
    }

    /**
     * An empty adId falls back to admobADNID. The load is skipped on any of these: the subclass
     * limit applies, a native or interstitial load is in progress, or the current loader reports
     * isLoading.
     */
    private fun loadAdmobNativeAd(adId: String = "") {
        val admobNId = adId.ifEmpty {
            admobADNID
        }
        Logger.debug("admob AD N loading? $admobNId")

        if (isLimitLoadOfADN()) {
            return
        }
        if (isADNLoading || isADILoading || (admobAdLoader != null && admobAdLoader!!.isLoading)) return

        isADNLoading = true
        logAdNLoad()
        admobAdLoader =
            AdLoader.Builder(this, admobNId)
                .forNativeAd {

                    admobUnifiedNativeAd = it
                    admobUnifiedNativeAd?.setOnPaidEventListener(
                        OnPaidEventListener { adValue ->
                            logAdmobTaiJi(adValue)
                            logAdNShowComplete(adValue)
                        })
                    // The loading flag is cleared only here and in NativeAdListener.onAdFailedToLoad;
                    // a request that ends some other way keeps later native loads blocked.
                    isADNLoading = false
                    logAdNSuccess()
                }
                .withAdListener(NativeAdListener(this))
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .build()
                )
                .build()

        admobAdLoader?.loadAd(AdRequest.Builder().build())
    }

    /**
     * Writes a verbose trace line with the activity's simple class name.
     */
    private fun printActivityStatus(activity: Activity?, status: String) {
        if (activity == null) return
        Logger.verbose("LF: ${activity.javaClass.simpleName} --> $status")
    }

    abstract fun appMoveToForeground()

    abstract fun appMoveToBackground()

    abstract val ADKActivityClassName: String

    /**
     * The key is built once and stored under "device_id", and every later call returns the stored
     * value. It joins hardware, system, build and network fields with "||", ending with whatever
     * gId holds at that moment; a later setGid does not change a key already stored.
     */
    fun getOnlyKey(): String {
        var key = sp.getString("device_id", "")!!
        return if (key.isNotEmpty()) {
            key
        } else {
            key =
                "" + DeviceInfo.getHardwareInfo() + "||" + DeviceInfo.getSystemInfo() + "||" + DeviceInfo.getKernelInfo() + "||" + DeviceInfo.getStorageInfo() + "||" + DeviceInfo.getMemoryInfo() + "||" + DeviceInfo.getNetworkInfo(
                    applicationContext
                ) + "||" + Build.BRAND + "||" + Build.MODEL + "||" + Build.PRODUCT + "||" + Build.FINGERPRINT + "||" + Settings.Secure.getString(
                    applicationContext.contentResolver,
                    "android_id"
                ) + "||" + Build.DISPLAY + "||" + gId
            sp.edit().putString("device_id", key).apply()
            key
        }
    }

    /**
     * True only while a native ad is cached and not yet taken by showAdmobNative.
     */
    fun isAdmobNativeReady(): Boolean {
        return admobUnifiedNativeAd != null
    }

    abstract fun initData()

    /**
     * True only while an interstitial is cached, which means between onAdLoaded and dismissal,
     * show failure or a failed reload.
     */
    fun isAdmobADIReady(): Boolean {
        return admobIad != null
    }

    abstract fun isLimitLoadOfADI(): Boolean

    abstract fun isLimitLoadOfADK(): Boolean

    abstract fun isLimitLoadOfADN(): Boolean

    abstract fun isLimitLoadOfADR(): Boolean

    abstract fun logAdError()

    abstract fun logAdInsertClick()

    abstract fun logAdInsertDismiss()

    abstract fun logAdInsertLoad()

    abstract fun logAdInsertLoadFail(error: LoadAdError)

    abstract fun logAdInsertShowComplete(ad: Any)

    abstract fun logAdInsertShowFailed()

    abstract fun logAdInsertShowStart()

    abstract fun logAdInsertSuccess()

    abstract fun logAdNClick()

    abstract fun logAdNLoad()

    abstract fun logAdNLoadFail(error: LoadAdError)

    abstract fun logAdNShowComplete(ad: Any)

    abstract fun logAdNShowStart()

    abstract fun logAdNSuccess()

    abstract fun logAdOpenClick()

    abstract fun logAdOpenDismiss()

    abstract fun logAdOpenLoad()

    abstract fun logAdOpenLoadFail(error: LoadAdError)

    abstract fun logAdOpenLoadSuccess()

    abstract fun logAdOpenShowComplete(ad: Any)

    abstract fun logAdOpenShowFailed()

    abstract fun logAdOpenShowStart()

    abstract fun logAdRewardClick()

    abstract fun logAdRewardDismiss()

    abstract fun logAdRewardLoad()

    abstract fun logAdRewardLoadFail(error: LoadAdError)

    abstract fun logAdRewardLoadSuccess()

    abstract fun logAdRewardShowComplete(ad: Any)

    abstract fun logAdRewardShowFailed()

    abstract fun logAdRewardShowStart()

    abstract fun logAdStart()

    abstract fun logAdSuccess()

    abstract fun logAdmobTaiJi(adValue: Any)

    abstract val admobADIID: String

    abstract val admobADNID: String

    abstract val admobADRID: String

    abstract val configName: String

    /**
     * Starts a load only when none is running and none is cached; loadAdmobInter still applies the
     * subclass limit.
     */
    fun maybeNeedLoadADI() {
        if (!isADILoading && admobIad == null) loadAdmobInter()
    }

    /**
     * Checks only the cache here; loadAdmobNativeAd applies the loading and limit guards.
     */
    fun maybeNeedLoadADN() {
        if (admobUnifiedNativeAd == null) loadAdmobNativeAd()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        printActivityStatus(activity, "on created()")
    }

    override fun onActivityDestroyed(activity: Activity) {
        printActivityStatus(activity, "on destroyed()")
    }

    override fun onActivityPaused(activity: Activity) {
        printActivityStatus(activity, "on paused()")
    }

    override fun onActivityResumed(activity: Activity) {
        printActivityStatus(activity, "on resumed()")

        //register activity for lifecycle needs
        ActivityTracker.getInstance().setCurrentActivity(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * While an open ad is showing, currentActivity keeps its previous value, so the ad's own
     * screen is not recorded as the host.
     */
    override fun onActivityStarted(activity: Activity) {
        printActivityStatus(activity, "on started()")
        if (AdConfig.IS_INIT_OPEN_AD) {
            admobAppOpenAdManager?.let {
                if (!it.isShowingAd)
                    currentActivity = activity
            }
        }

    }

    override fun onActivityStopped(activity: Activity) {
        printActivityStatus(activity, "on stopped()")
    }

    var TIME_INTERVAL: Long = 0
    var EIGHT_HOUR: Long = 0

    /**
     * instance is assigned first, so getInstance works for everything called later in this method.
     */
    override fun onCreate() {
        super.onCreate()
        instance =this
        ErrorReporter.initialize(this)

        AppForegroundTracker.initialize(this)
        registerActivityLifecycleCallbacks(this)
        // The session string is the application name followed by the current time in milliseconds.
        session = "${applicationContext.applicationInfo.name}${System.currentTimeMillis()}"

        // mark the first launch so later launches are not treated as first
        if (!sp.getBoolean("first_launch", false)) {
            isFirst = true
            sp.edit().putBoolean("first_launch", true).apply()
        }

        // Remote config returns asynchronously; the steps below do not wait for it.
        initFireBaseConfig()

        googleAdID = GoogleAdIdFetcher(this)
        googleAdID!!.execute()

        // The device key is read after the ad id fetcher starts; gId is included only if setGid
        // has stored a value by then.
        key = getOnlyKey()

        // initData runs before the ad SDK starts, so subclass data is ready before any ad manager
        // exists.
        initData()

        logAdStart()
        try {
            initAdSdk(getAdType())
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }


        // The process observer is registered last, so ON_START and ON_STOP reach
        // onMoveToForeground and onMoveToBackground only after setup.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // A new session_id timestamp overwrites the old one on every process start.
        sp.edit().putLong("session_id", System.currentTimeMillis()).apply()
    }

    /**
     * Runs once MobileAds finishes; it turns initTime from a start timestamp into a duration.
     */
    override fun onInitializationComplete(status: InitializationStatus) {
        initTime = System.currentTimeMillis() - initTime
        logAdSuccess()
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP once the whole app has left the foreground, not when one
     * activity stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        Logger.verbose("LF: app move to background.")

        appMoveToBackground()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        Logger.verbose("LF: app move to foreground.")

        // The open ad is shown only when a host activity is recorded and the manager reports an ad
        // available; otherwise only the tracker is told.
        if (AdConfig.IS_INIT_OPEN_AD) {
            if (currentActivity != null && admobAppOpenAdManager != null && admobAppOpenAdManager!!.isAdAvailable) {
                admobAppOpenAdManager!!.showAdIfAvailable(currentActivity!!)
            }
        }
        AppForegroundTracker.onForeground()
    }

    abstract fun setAdId()

    abstract fun getAdType(): Int

    fun setGid(id: String) {
        gId = id
    }

    /**
     * Does nothing when no interstitial is cached. The callbacks clear the cache after dismissal
     * or show failure, not this call.
     */
    fun showAdmobInter(context: Activity) {
        admobIad?.show(context)
    }

    /**
     * Hands the cached ad to the caller and clears the field, so a second call returns null until
     * maybeNeedLoadADN loads a new one. The show-start event is logged only when an ad is
     * returned.
     */
    fun showAdmobNative(): NativeAd? {
        if (admobUnifiedNativeAd != null) logAdNShowStart()
        val ad = admobUnifiedNativeAd
        admobUnifiedNativeAd = null
        return ad
    }

    /**
     * Queues one BackgroundWorker run after a 10 second delay; ArrayCreatingInputMerger only
     * matters when the work has several parent inputs.
     */
    fun workRequest() {
        val work = OneTimeWorkRequest.Builder(BackgroundWorker::class.java)
            .setInputMerger(ArrayCreatingInputMerger::class.java)
            .setInitialDelay(10L, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(this).enqueue(work)
    }

    /**
     * instance is a lateinit property set in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException. JvmName makes the Java getter instance().
     */
    companion object {
        @get:JvmName("instance")
        lateinit var instance: AdApplication
            private set

        fun getInstance(): AdApplication = instance
    }

    /**
     * A nested class, not an inner one, so it holds the app explicitly; being nested inside
     * AdApplication lets it write the private cache and flag fields.
     */
    class InterAdLoadCallback(private val app: AdApplication) : InterstitialAdLoadCallback() {

        /**
         * Clears the loading flag and the cache, so the next maybeNeedLoadADI call can try again.
         */
        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            Logger.warn("admob AD I onAdFailedToLoad()")
            app.isADILoading = false
            app.logAdInsertLoadFail(error)
            app.admobIad = null
        }

        /**
         * The paid listener and full-screen callback are attached before the flag is cleared, so
         * the ad is fully wired before other code can see it as ready.
         */
        override fun onAdLoaded(ad: InterstitialAd) {
            Logger.debug("admob AD I onAdLoaded()")
            app.admobIad = ad
            ad.onPaidEventListener = OnPaidEventListener {
                app.logAdmobTaiJi(it)
                app.logAdInsertShowComplete(it)
            }
            ad.fullScreenContentCallback = FullScreenCallback(app)
            app.isADILoading = false
            app.logAdInsertSuccess()
        }

        /**
         * Tracks the interstitial after it is shown. Both dismissal and show failure drop the
         * cached ad and ask for a new load.
         */
        class FullScreenCallback(private val app: AdApplication) : FullScreenContentCallback() {

            override fun onAdClicked() {
                Logger.debug("admob AD I onAdClicked()")
                app.ad_request_unique = System.currentTimeMillis().toString()
                app.openVideoCount++
                app.logAdInsertClick()
            }

            /**
             * The cached ad is cleared before maybeNeedLoadADI, because that method loads only
             * when the cache is null.
             */
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                Logger.debug("admob AD I onAdDismissedFullScreenContent()")
                app.isAdShowing = false
                app.ad_request_unique = ""
                app.logAdInsertDismiss()
                app.admobIad = null

                app.maybeNeedLoadADI()
            }

            /**
             * Reloads straight away; isAdShowing is left unchanged here.
             */
            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                super.onAdFailedToShowFullScreenContent(error)
                Logger.warn("admob AD I onAdFailedToShowFullScreenContent()")
                app.logAdInsertShowFailed()
                app.admobIad = null

                app.maybeNeedLoadADI()
            }

            /**
             * This is the only place isAdShowing becomes true; dismissal resets it.
             */
            override fun onAdShowedFullScreenContent() {
                app.isAdShowing = true
                Logger.debug("admob AD I onAdShowedFullScreenContent()")
            }
        }
    }

    /**
     * Handles native ad clicks and failures; the success path is in the forNativeAd block of
     * loadAdmobNativeAd.
     */
    class NativeAdListener(private val app: AdApplication) : AdListener() {

        override fun onAdClicked() {
            Logger.debug("admob AD N onAdClicked()")
            app.ad_request_unique = System.currentTimeMillis().toString()
            app.logAdNClick()
        }

        /**
         * Resetting all three native fields lets the next maybeNeedLoadADN call pass every guard
         * in loadAdmobNativeAd.
         */
        override fun onAdFailedToLoad(error: LoadAdError) {
            Logger.warn("admob AD N onAdFailedToLoad()")
            // Clearing the loader stops its isLoading state from blocking the next loadAdmobNativeAd
            // call.
            app.admobAdLoader = null
            app.admobUnifiedNativeAd = null
            app.isADNLoading = false
            app.logAdNLoadFail(error)
        }
    }

    /**
     * Open hook with an empty body; subclasses may override it.
     */
    open fun checkAliveHandler() {
    }
}
