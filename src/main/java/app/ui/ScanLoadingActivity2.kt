/*
 * Shows a loading screen before the hidden image results: the icon spins steadily, and a Lottie
 * animation's progress drives a percentage label. initView inflates the layout and passes the
 * intent's "form" extra to setForm. initData reads binding, so it must run after initView; it
 * starts the spin and registers this class for Lottie callbacks. When the Lottie animation ends,
 * both animations stop, AdGate may show an ad, and HiddenImagesActivity opens while this screen
 * finishes.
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
import i.e.v.x.a.R
import app.databinding.ActivityHiddenImageBinding
import app.util.AdGate
import app.util.StringUtils
import app.util.ViewAnimUtils
import app.base.ui.BaseActivity

class ScanLoadingActivity2 : BaseActivity(), ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener{
    private lateinit var binding: ActivityHiddenImageBinding
    private lateinit var mCircleAnim: Animation

    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    override fun initData() {
        mCircleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_scuimple_lcuoading_ccuircle)
        mCircleAnim.interpolator = LinearInterpolator()
        binding.tvIcon.startAnimation(mCircleAnim)
        // Follow the animation's progress and its end
        binding.lottie.addAnimatorListener(this)
        binding.lottie.addAnimatorUpdateListener(this)
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hcuidden_icumage_acunim)
        // With no "form" extra, getStringExtra gives null and valueOf turns it into the text "null".
        setForm(StringUtils.valueOf(intent.getStringExtra("form")))
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Both animations are stopped before leaving, so neither keeps updating this screen's
        // views while the next screen starts.
        binding.lottie.pauseAnimation()
        mCircleAnim.cancel()
        // The ad is shown only when AdGate allows it and has it ready; toNext follows either way.
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()){
            AdGate.showADI(this)
        }
        toNext()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // For example, a fraction of 0.999 gives 99 after truncation, and 1.0 gives 100.
        var percent = (animation.animatedFraction * 100).toInt()
        if (percent > 100) {
            percent = 100
        }
        binding.tvProgress.text = StringUtils.valueOf(percent)
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewAnimUtils.recycle(binding.lottie)
    }

    // The back key is ignored while the scan runs
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming the key here keeps the screen open until the animation ends and toNext runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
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
        startActivity(Intent(this@ScanLoadingActivity2, HiddenImagesActivity::class.java))
        finish()
    }
}
