/*
 * Plays a timed loading screen: a loading-circle animation runs alongside the scan animation view,
 * whose animator drives a 0–100 percentage text. When the scan animation ends, the activity may
 * show an interstitial through AdGate, then opens DeepCleanActivity and closes itself. The
 * lifecycle hooks pause, resume and recycle the scan animation.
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

import app.databinding.ActivityCleanBinding

import app.util.AdGate
import app.util.ViewAnimUtils
import app.util.StringUtils

import app.base.ui.BaseActivity

import i.e.v.x.a.R

class SplashActivity2 : BaseActivity(), Animator.AnimatorListener,
    ValueAnimator.AnimatorUpdateListener {
    /**
     * Assigned in initView and read by every other hook, so initView must run before them or
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCleanBinding

    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    override fun initData() {
        val loadAnimation: Animation = AnimationUtils.loadAnimation(this, R.anim.anim_scuimple_lcuoading_ccuircle)
        // A linear interpolator keeps the circle's animation at a constant rate instead of easing
        // in and out.
        loadAnimation.interpolator = LinearInterpolator()
        binding.loadingCircle.startAnimation(loadAnimation)
        // Registering this activity lets onAnimationUpdate refresh the percentage and
        // onAnimationEnd trigger navigation.
        binding.scanAnimView.addAnimatorListener(this)
        binding.scanAnimView.addAnimatorUpdateListener(this)
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dcueep_cculean_scucan)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.loadingCircle.clearAnimation()
        toNext()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The fraction is scaled and truncated, e.g. 0.456 gives 45.6, then 45; anything above 100
        // is clamped below.
        val num = (animation.animatedFraction * 100.0f).toInt()
        // Progress text is capped at 100
        if (num > 100) {
            binding.progressText.setText(StringUtils.valueOf(100))
        } else {
            binding.progressText.setText(StringUtils.valueOf(num))
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming Back keeps the user on this screen until the animation finishes.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    public override fun onPause() {
        super.onPause()
        ViewAnimUtils.pauseAnim(binding.scanAnimView)
    }

    public override fun onResume() {
        super.onResume()
        ViewAnimUtils.resumeAnim(binding.scanAnimView)
    }

    public override fun onDestroy() {
        super.onDestroy()
        ViewAnimUtils.recycle(binding.scanAnimView)
    }

    private fun toNext() {
        // The interstitial needs both checks to pass; navigation and finish happen either way, so
        // this screen leaves the back stack.
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this)
        }
        startActivity(Intent(this, DeepCleanActivity::class.java))
        finish()
    }
}
