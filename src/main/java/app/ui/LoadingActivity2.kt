/*
 * Shows a scanning screen with a spinning icon and a percent counter, then opens
 * DownloadFolderActivity. The scanCircleIcon animator drives both steps: its update callbacks set
 * the percent text, and its end callback moves on. Pausing and resuming the activity pauses and
 * resumes that animator. The back key is blocked while the screen is up.
 */
package app.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.KeyEvent
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import i.e.v.x.a.R
import app.base.ui.BaseActivity
import app.databinding.ScanLoadingBinding
import app.util.AdGate
import app.util.ViewAnimUtils
import app.util.StringUtils

class LoadingActivity2 : BaseActivity() ,Animator.AnimatorListener,ValueAnimator.AnimatorUpdateListener{

    private lateinit var binding: ScanLoadingBinding

    override fun initView() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_dcuownload_fcuolder_scucan)
    }

    override fun initData() {

        var rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scuimple_lcuoading_ccuircle)
        rotateAnimation.interpolator = LinearInterpolator() //设置动画插值器
        binding.rotateIcon.startAnimation(rotateAnimation)
        // This activity receives the scanCircleIcon animator's per-frame updates and its end
        // event.
        binding.scanCircleIcon.addAnimatorListener(this)
        binding.scanCircleIcon.addAnimatorUpdateListener(this)

    }

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Swallows back so the scan screen cannot be left before the animation ends.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * Only the end event moves on; the cancel and repeat handlers are empty, so a cancelled
     * animation does not navigate.
     */
    override fun onAnimationEnd(animation: Animator) {
        binding.rotateIcon.clearAnimation()
        toNext()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewAnimUtils.recycle(binding.scanCircleIcon)
    }

    override fun onPause() {
        super.onPause()
        ViewAnimUtils.pauseAnim(binding.scanCircleIcon)
    }

    override fun onResume() {
        super.onResume()
        ViewAnimUtils.resumeAnim(binding.scanCircleIcon)
    }

    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // For example, a fraction of 0.5 gives 50; values above 100 are capped at 100.
        var percent = (animation.animatedFraction * 100).toInt()
        if (percent > 100) {
            percent = 100
        }
        binding.percentText.text = StringUtils.valueOf(percent)
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    private fun toNext() {
        // The interstitial ad is shown only when it is both allowed and ready; the file list opens
        // either way, and this screen closes.
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this)
        }
        startActivity(Intent(this, DownloadFolderActivity::class.java))
        finish()
    }
}
