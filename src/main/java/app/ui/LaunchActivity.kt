/*
 * Acts as the start screen. On first run it opens AgreementActivity, stores a base time for
 * notifications and finishes. On later runs it reads the launch extras, starts a 6000 ms animation
 * from 0 to 100 that drives a progress bar, and asks ResetConfigPresenter to reset the
 * configuration. When progress reaches 100, or when an interstitial is ready between 50 and 99,
 * toMain routes to the page named by the "to" extra, to FirstScanPage once, or to MainTabActivity.
 * initData starts the ad loading checks, resets the config and flag stores and writes four
 * preference flags.
 */
package app.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import i.e.v.x.a.R
import app.base.mvp.MvpPresenter
import app.base.ui.BaseActivity
import app.clean.contract.ResetConfigContract
import app.clean.presenter.ResetConfigPresenter
import app.common.ErrorReporter
import app.common.Logger
import app.common.PrefsUtils
import app.config.ConfigStore
import app.config.FlagStore
import app.databinding.SplashBinding
import app.notification.NotificationCenter
import app.notification.NotificationHelper
import app.util.AdGate
import app.util.EventLogger
import app.util.PreferenceUtils
import app.util.StringUtils
import app.util.ViewAnimUtils
import unnamed.getPhoneDisplay

class LaunchActivity : BaseActivity(),
    ValueAnimator.AnimatorUpdateListener,
    Animator.AnimatorListener,
    ResetConfigContract.View {

    /**
     * -1 means no id was supplied; it is also the default when the intent extra is missing.
     */
    private var notificationId = -1
    private var jump: String = ""
    private var title: String = ""
    /**
     * Page for the "to" extra. initView sets it to MainTabActivity when jump is empty and
     * otherwise to whatever NotificationHelper.pageClassOf returns, which may be null.
     */
    private var targetClass: Class<*>? = null

    private var animator: ValueAnimator? = null

    private var presenter: ResetConfigPresenter? = null

    lateinit var binding: SplashBinding

    private fun startCountdown() {
        // Counts from 0 to 100 in integer steps over six seconds. This activity receives both the
        // per-frame updates and the start and end callbacks.
        animator = ValueAnimator.ofInt(0, 100).setDuration(6000)
        animator?.addUpdateListener(this)
        animator?.addListener(this)
        animator?.start()
    }

    private fun toMain() {
        // When jump is non-empty and a class was found, this opens that page and passes on jump,
        // the notification id and the title. If startActivity throws, the error is reported and
        // MainTabActivity opens instead. Otherwise, the first time through it opens FirstScanPage
        // and clears the flag, and later runs open MainTabActivity. Every branch finishes this
        // activity and logs the event.
        if (!TextUtils.isEmpty(jump) && targetClass != null) {
            try {
                val intent = Intent(this@LaunchActivity, targetClass)
                intent.putExtra("to", jump)
                intent.putExtra("extra_notification_id", notificationId)
                intent.putExtra("text", title)
                startActivity(intent)
            } catch (ex: Exception) {
                ErrorReporter.report(ex)
                Logger.error("launch start function activity error?", ex)
                startActivity(Intent(this@LaunchActivity, MainTabActivity::class.java))
            }
            finish()
        } else {
            val isNeedFirstScan = PrefsUtils.getBoolean("is_need_first_scan", true)
            if (isNeedFirstScan) {
                startActivity(Intent(this@LaunchActivity, FirstScanPage::class.java))
                PrefsUtils.saveBoolean("is_need_first_scan", false)
            } else {
                startActivity(Intent(this@LaunchActivity, MainTabActivity::class.java))
            }
            finish()
        }
        EventLogger.logEvent(6)
    }

    override fun doResetConfigFailed(e: Throwable) {
        Logger.error("do reset config error?", e)
    }

    override fun doResetConfigSuccess() {

    }

    override fun initADLocation(): String {
        return "StartAd"
    }

    override fun initData() {
        AdGate.maybeNeedLoadADI()
        AdGate.maybeNeedLoadADN()
        AdGate.maybeNeedLoadADR()
        ConfigStore.reset()
        FlagStore.reset()
        // One flag is set to true and three are reset to false on each call.
        PrefsUtils.saveBoolean("key_noti_app_used_2.0.2.1", true)
        PrefsUtils.saveBoolean("key_tag_phone_status", false)
        PrefsUtils.saveBoolean("key_tag_unlock_deep_clean", false)
        PrefsUtils.saveBoolean("key_tag_unlock_duplicate_file", false)
    }

    override fun initNavigationBarColor(): Int {
        return R.color.white_base
    }

    override fun initPresenter(): MvpPresenter? {
        return presenter
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this@LaunchActivity,
            R.layout.activity_acupp_lcuaunch)
        binding.versionNameText.text = "v2.0.2.1"
        getPhoneDisplay(this)
        if (PrefsUtils.getBoolean("first", true)) {
            startActivity(Intent(this@LaunchActivity, AgreementActivity::class.java))
            // Seeds the base time used to schedule function notifications
            val lastTime = (System.currentTimeMillis()) - 28800000L + 900000L
            PreferenceUtils.putLong(this, "notification_timestamp_function_base", lastTime)
            Logger.debug("init notification last function time: $lastTime")
            EventLogger.logEvent(501)
            // This path finishes without starting the countdown, so toMain is never reached on
            // first run.
            finish()
        } else {
            jump = StringUtils.getIntentExtra(intent, "to")
            title = StringUtils.getIntentExtra(intent, "text")
            Logger.debug("lunch app from: $jump  title: $title")
            notificationId = intent.getIntExtra("extra_notification_id", -1)
            // An empty "to" falls back to MainTabActivity, although toMain only uses targetClass
            // when jump is non-empty.
            targetClass = if (TextUtils.isEmpty(jump)) {
                MainTabActivity::class.java
            } else {
                NotificationHelper.pageClassOf(jump)
            }
            startCountdown()
            NotificationCenter.cancelById(notificationId)
            // The result comes back through doResetConfigSuccess or doResetConfigFailed. A failure
            // is only logged and does not stop the countdown.
            presenter = ResetConfigPresenter(this)
            presenter?.doResetConfig(this)
            EventLogger.logEvent(5)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        Logger.debug("launch page onAnimationCancel()")
    }

    override fun onAnimationEnd(animation: Animator) {
        Logger.debug("launch page onAnimationEnd()")
    }

    override fun onAnimationRepeat(animation: Animator) {
        Logger.debug("launch page onAnimationRepeat()")
    }

    override fun onAnimationStart(animation: Animator) {
        Logger.debug("launch page onAnimationStart()")
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Copies each frame's value onto the progress bar, and navigation happens at 100. Between
        // 50 and 99, an allowed and ready interstitial cuts the wait short: the animator is
        // cancelled, the bar jumps to 100, the ad is shown and navigation follows. For example, a
        // value of 62 with an ad ready ends the splash screen early, while values below 50 never
        // take the ad path.
        val curProgress = animation.animatedValue as Int
        binding.progressBar.progress = curProgress
        if (curProgress == 100) {
            toMain()
        } else if (curProgress in 50..99 && AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            animator?.cancel()
            binding.progressBar.progress = 100
            AdGate.showADI(this)
            toMain()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps later updates from calling toMain after the activity is destroyed.
        ViewAnimUtils.cancelAnim(animator)
        Logger.debug("launch page cancel anim?")
    }

    override fun onPause() {
        super.onPause()
        // The countdown is paused while the activity is in the background and resumed in onResume.
        ViewAnimUtils.pauseAnim(animator)
        Logger.debug("launch page pause anim?")
    }

    override fun onResume() {
        super.onResume()
        ViewAnimUtils.resumeAnim(animator)
        Logger.debug("launch page resume anim?")
    }
}
