/*
 * Plays a scanning animation, then reads the clipboard and chooses the next screen. initData
 * cancels the clipboard notification when the page was opened from it, starts the circle animation
 * and attaches listeners to the Lottie view. onAnimationUpdate mirrors the Lottie progress as a
 * percentage, and onAnimationEnd calls toNext. toNext opens ClipboardActivity with the clipboard
 * text, or CleanDonePage marked as empty, and then finishes this page.
 */
package app.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.KeyEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import app.base.ui.BaseActivity
import app.databinding.ClipboardScanBinding
import app.notification.NotificationCenter
import app.notification.NotificationIds
import app.util.AdGate
import app.util.ClipboardUtils
import app.util.EventLogger
import app.util.StringUtils
import app.util.ViewAnimUtils
import i.e.v.x.a.R
import app.common.Logger
import app.common.PrefsUtils

/**
 * 剪贴板界面的中转页面
 */
class ClipboardScanPage : BaseActivity(), Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {


    private lateinit var binding: ClipboardScanBinding
    private lateinit var mCircleAnim: Animation

    private fun toNext() {
        var clipText: String
        // A failure while reading the clipboard is treated like an empty clipboard.
        try {
            clipText = ClipboardUtils.getClipboardText(this)
        } catch (e: Exception) {
            Logger.warn("get clipboard content failed?", e)
            clipText = ""
        }
        if (StringUtils.isNotEmpty(clipText)) {
            // The interstitial ad is offered only when there is text to show, and both gates must
            // pass.
            if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
                AdGate.showADI(this)
            }
            Logger.info("clipboard content length: " + clipText.length)

            // If starting with the full text throws an Exception or Error, a second start carries
            // a short fixed message instead, so the user still reaches the clipboard screen.
            var openFailure = true
            try {
                val intent = Intent(this, ClipboardActivity::class.java)
                intent.putExtra("text", clipText)
                startActivity(intent)
                openFailure = false
            } catch (e: Exception) {
                Logger.error("open clipboard page error?", e)
            } catch (e: Error) {
                Logger.error("open clipboard page error??", e)
            }
            // too many text words open fail???
            if (openFailure) {
                val failIntent = Intent(this, ClipboardActivity::class.java)
                failIntent.putExtra("text", "Too many text content...")
                startActivity(failIntent)
            }
        } else {
            Logger.info("clipboard is empty...")
            // The empty case records the clipboard as clean and tells CleanDonePage it was empty,
            // which selects the empty description there.
            PrefsUtils.saveBoolean("isClipboardClean", true)
            val intent = Intent(this, CleanDonePage::class.java)
            intent.putExtra("form", "page_clipboard_scan")
            intent.putExtra("clipboard_is_empty", true)
            startActivity(intent)
        }
        // Runs on both branches, so this transit page is not left on the back stack.
        finish()
    }

    override fun defaultInitStatusBar() {
        super.makeStatusBarTransLight()
    }

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    override fun initData() {
        // The notification is logged and cancelled only when the page was opened with "to" set to
        // "clipboard" and the id is the clipboard notification id.
        if (StringUtils.getIntentExtra(intent, "to") == "clipboard") {
            val id = NotificationCenter.getIdFromIntent(intent)
            if (id == NotificationIds.NOTIFICATION_ID_CLIPBOARD) {
                EventLogger.logEvent(150072)
                NotificationCenter.cancelById(id)
            }
        }

        // 开始动画效果
        mCircleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_scuimple_lcuoading_ccuircle)
        // A linear interpolator keeps the circle animation at an even speed across its duration.
        mCircleAnim.interpolator = LinearInterpolator()
        binding.circleView.startAnimation(mCircleAnim)

        binding.animView.addAnimatorListener(this)
        binding.animView.addAnimatorUpdateListener(this)
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView<ClipboardScanBinding>(this, R.layout.activity_cculipboard_cculean_scucan)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        toNext()
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The percentage is clamped at 100 in case the fraction exceeds 1; a fraction of 0.425
        // shows 42.
        val f = animation.animatedFraction
        var res = (f * 100).toInt()
        if (res > 100)
            res = 100
        binding.percentText.text = StringUtils.valueOf(res)
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewAnimUtils.recycle(binding.animView)
    }

    /**
     * Back is swallowed so the scan cannot be skipped; the page leaves through toNext.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (KeyEvent.KEYCODE_BACK == keyCode) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Paired with onResume, so the Lottie animation is paused while the page is in the background
     * and continues afterwards.
     */
    override fun onPause() {
        super.onPause()
        ViewAnimUtils.pauseAnim(binding.animView)
    }

    override fun onResume() {
        super.onResume()
        ViewAnimUtils.resumeAnim(binding.animView)
    }

}
