/*
 * Shows a three-second loading screen and then opens MainTabActivity. initData starts a
 * ValueAnimator from 0 to 100 that drives the progress bar. Its end callback pauses the Lottie
 * view, shows an interstitial ad when allowed and ready, opens the next screen and finishes.
 * onPause, onResume and onDestroy pause, resume and release the Lottie view and the ValueAnimator
 * together.
 */
package app.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.KeyEvent
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import app.base.ui.BaseActivity
import app.databinding.LottieLoadingBinding
import app.util.AdGate
import app.util.ViewAnimUtils
import i.e.v.x.a.R
import app.common.Logger

class FirstScanPage : BaseActivity(), ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    private lateinit var binding: LottieLoadingBinding
    /**
     * Created in initData and cancelled in onDestroy.
     */
    private var animator: ValueAnimator? = null

    private fun toNext() {
        startActivity(Intent(this, MainTabActivity::class.java))
    }

    override fun defaultInitStatusBar() {
        super.makeStatusBarTransLight()
    }

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    override fun initData() {
        // Linear over 3000 ms, so the value rises by about one point every 30 ms; at 1500 ms the
        // bar shows 50.
        animator = ValueAnimator.ofInt(0, 100)
        animator?.duration = 3000
        animator?.interpolator = LinearInterpolator()
        animator?.addUpdateListener(this)
        animator?.addListener(this)
        animator?.start()
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView<LottieLoadingBinding>(this, R.layout.activity_fcuirst_scucan)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    /**
     * The ValueAnimator, not the Lottie view, decides when loading ends, so the Lottie view is
     * paused here.
     */
    override fun onAnimationEnd(animation: Animator) {
        Logger.info("first scan anim end.")
        binding.animView.pauseAnimation()
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this)
        }
        toNext()
        finish()
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {
        Logger.info("first scan anim start...")
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // ofInt makes animatedValue an Int, so the cast holds.
        binding.progressBar.progress = ((animation.animatedValue as Int))
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewAnimUtils.recycle(binding.animView)
        ViewAnimUtils.cancelAnim(animator)
        Logger.info("launch page cancel anim?")
    }

    /**
     * Back is swallowed so the loading screen cannot be dismissed before the progress completes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (KeyEvent.KEYCODE_BACK == keyCode) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        ViewAnimUtils.pauseAnim(binding.animView)
        ViewAnimUtils.pauseAnim(animator)
        Logger.info("launch page pause anim?")
    }

    override fun onResume() {
        super.onResume()
        ViewAnimUtils.resumeAnim(binding.animView)
        ViewAnimUtils.resumeAnim(animator)
        Logger.info("launch page resume anim?")
    }

}
