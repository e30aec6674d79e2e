/*
 * Shows a scan-in-progress screen: a linear rotation on the icon plus the lottie view's animation,
 * whose progress is echoed as a percentage. When that animation ends, an interstitial ad is shown
 * if the gate allows it and has one ready, then UninstallActivity opens and this page finishes.
 * binding is assigned in initView and read by initData, so initView must run first or the lateinit
 * access throws. The back key is swallowed, so the page leaves only when the animation ends.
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
import app.databinding.AnimBannerBinding
import app.util.AdGate
import app.util.EventLogger
import app.util.StringUtils
import app.util.ViewAnimUtils
import i.e.v.x.a.R

public class ScanLoadingActivity : BaseActivity(), Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    private lateinit var circleAnim: Animation
    private lateinit var binding: AnimBannerBinding

    override fun initADLocation(): String = "FunctionScanAd"

    override fun initData() {
        circleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_scuimple_lcuoading_ccuircle).also {
            it.interpolator = LinearInterpolator()
        }
        binding.tvIcon.startAnimation(circleAnim)

        binding.lottie.addAnimatorListener(this)
        binding.lottie.addAnimatorUpdateListener(this)
    }

    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    override fun initNavigationBarColor() = R.color.title_base

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_acupp_cculean_acunim)
        EventLogger.logEventTag(150005, "App")
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // 展示插页广告
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this)
        }

        toNext()
        EventLogger.logEventTag(150006, "App")
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedFraction can pass 1 with some interpolators, so the value is capped; e.g. 0.5
        // shows 50, while 1.02 gives 102 and is shown as 100.
        var percent = (animation.animatedFraction * 100).toInt()

        if (percent > 100) {
            percent = 100
        }

        binding.tvProgress.text = StringUtils.valueOf(percent)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the lottie view's animation with the page; onPause and onResume below stop and
        // restart it while the page is hidden.
        ViewAnimUtils.recycle(binding.lottie)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var result = false
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Consumes back without finishing, so the user cannot leave mid-scan.
                result = true
            }

            else -> {
                result = super.onKeyDown(keyCode, event)
            }
        }
        return result
    }

    override fun onPause() {
        super.onPause()
        ViewAnimUtils.pauseAnim(binding.lottie)
    }

    override fun onResume() {
        super.onResume()
        ViewAnimUtils.resumeAnim(binding.lottie)
    }

    private fun toNext() {
        startActivity(Intent(this, UninstallActivity::class.java))
        finish()
    }
}
