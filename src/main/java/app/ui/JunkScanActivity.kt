/*
 * Runs the scan screen of the junk-clean flow: a spinning view plus a progress animation whose
 * fraction is shown as a percentage, then it opens JunkResultActivity. initView must run before
 * initData, since initData reads the lateinit binding. Entries that carry "to" = "junk" log an
 * event and may cancel a notification by id, and they bounce to MainTabActivity without starting
 * the animation when file permission is missing. The progress listeners are this activity itself,
 * so onAnimationEnd is the only path forward, and the back key is swallowed until then.
 */
package app.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.KeyEvent
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import app.base.ui.BaseActivity
import app.databinding.ActivityJunkScanBinding
import i.e.v.x.a.R
import app.notification.NotificationCenter
import unnamed.checkFilePermission
import app.notification.NotificationIds
import app.util.AdGate
import app.util.EventLogger
import app.util.StringUtils
import app.util.ViewAnimUtils

/**
 * 垃圾清理-扫描动画
 */
class JunkScanActivity : BaseActivity(),
    Animator.AnimatorListener,
    ValueAnimator.AnimatorUpdateListener {

    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    private lateinit var binding: ActivityJunkScanBinding

    override fun initData() {
        setForm(StringUtils.valueOf(intent.getStringExtra("form")))
        // valueOf turns a missing extra into "null", so only an explicit "junk" value enters
        // this branch.
        if ("junk" == StringUtils.valueOf(intent.getStringExtra("to"))) {
            // 通知ID
            val msgId = NotificationCenter.getIdFromIntent(intent)
            // Only the uninstall and junk notifications are cancelled here; the sticky
            // notification is only logged and stays up.
            if (msgId == NotificationIds.NOTIFICATION_ID_APP_UNINSTALLED) {
                EventLogger.logEvent(75)
                // 取消
                NotificationCenter.cancelById(msgId)
            }
            if (msgId == NotificationIds.NOTIFICATION_ID_JUNK) {
                EventLogger.logEvent(71)
                // 取消
                NotificationCenter.cancelById(msgId)
            }
            if (msgId == NotificationIds.STICK_NOTIFICATION_ID) {
                EventLogger.logEvent(150063)
            }
            // The permission check applies only to this notification entry path; other entries
            // start the scan without it. Returning here skips attaching the listeners, so the scan
            // never finishes or navigates.
            if (!checkFilePermission(this)) {
                startActivity(
                    Intent(this, MainTabActivity::class.java)
                )
                finish()
                return
            }
        }
        EventLogger.logEventTag(150005, "Clean")
        // 扫描动画
        val animation =
            AnimationUtils.loadAnimation(
                this,
                R.anim.anim_scuimple_lcuoading_ccuircle
            )
        // The linear interpolator keeps the spinner at constant speed instead of the default
        // easing.
        animation.interpolator = LinearInterpolator()
        binding.spinnerView.startAnimation(animation)
        // 进度动画
        binding.progressAnim.addAnimatorListener(this)
        binding.progressAnim.addAnimatorUpdateListener(this)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_cculean_acull_scucan
        )
    }

    /**
     * 跳转去下一个页面
     */
    private fun toNext() {
        startActivity(
            Intent(this, JunkResultActivity::class.java)
        )
        finish()
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // The animation is paused first so it does not keep drawing while the next screen opens.
        binding.progressAnim.pauseAnimation()
        // An interstitial is shown only when it is both allowed and already loaded; toNext runs in
        // every case, ad or not.
        if (AdGate.isAllowShowADI()) {
            // 如果有广告就去展现
            if (AdGate.isADIReady()) {
                AdGate.showADI(this)
            }
        }
        toNext()
        EventLogger.logEventTag(150006, "Clean")
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // For example, an animatedFraction of 0.875 gives 87; anything above 100 is clamped so the
        // label never passes 100.
        val value = (animation.animatedFraction * 100).toInt()
        binding.percentText.text = StringUtils.valueOf(if (value > 100) 100 else value)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The progress view goes to ViewAnimUtils on pause, resume and destroy so its animation
        // follows the activity lifecycle.
        ViewAnimUtils.recycle(binding.progressAnim)
    }

    override fun onPause() {
        super.onPause()
        ViewAnimUtils.pauseAnim(binding.progressAnim)
    }

    override fun onResume() {
        super.onResume()
        ViewAnimUtils.resumeAnim(binding.progressAnim)
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // Returning true consumes the back key, so the user cannot leave while the scan is
        // running; all other keys get the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 拦截返回
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
