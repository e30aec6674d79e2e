/*
 * Runs a timed phone status scan: a spinning circle and a numeric counter driven by a three-second
 * ValueAnimator, after which PhoneInfoActivity opens. The scan animation view is only paused,
 * resumed, stopped and recycled here. Progress and the hand-off come from the ValueAnimator
 * started in initData, with this activity as both its update listener and its end listener. Back
 * presses are swallowed, so the scan cannot be left early.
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
import app.databinding.PhoneStatusScanBinding
import app.util.AdGate
import app.util.ViewAnimUtils

class PhoneStatusScanActivity : BaseActivity(), ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    private lateinit var binding: PhoneStatusScanBinding

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pcuhone_scutatus_scucan)
    }

    override fun initData() {
        val rotateAnim = AnimationUtils.loadAnimation(
            this,
            R.anim.anim_scuimple_lcuoading_ccuircle
        )
        rotateAnim.interpolator = LinearInterpolator()
        binding.loadingCircleIv.startAnimation(rotateAnim)

        // Counts linearly from 0 to 100 over 3000 ms, so the label rises by about one every 30 ms;
        // reaching 100 ends the animator and triggers onAnimationEnd.
        val animator = ValueAnimator.ofInt(0, 100)
        animator.duration = 3000
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener(this)
        animator.addListener(this)
        animator.start()
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun onAnimationEnd(animation: Animator) {
        // The scan animation view is paused here because it runs separately from the ValueAnimator
        // that just ended.
        binding.scanAnimView.pauseAnimation()
        binding.loadingCircleIv.clearAnimation()
        // The interstitial is tried before navigating, and the next page opens whether or not it
        // was shown.
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this)
        }
        toNext()
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedValue can be cast to Int because the animator was built with ofInt.
        binding.progressTv.text = (animation.animatedValue as Int).toString()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is swallowed while the scan is running
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewAnimUtils.recycle(binding.scanAnimView)
    }

    override fun onPause() {
        super.onPause()
        ViewAnimUtils.pauseAnim(binding.scanAnimView)
    }

    override fun onResume() {
        super.onResume()
        ViewAnimUtils.resumeAnim(binding.scanAnimView)
    }

    /**
     * Finishing after startActivity removes the scan from the back stack, so leaving
     * PhoneInfoActivity does not rerun it.
     */
    private fun toNext() {
        val intent = Intent(this, PhoneInfoActivity::class.java)
        startActivity(intent)
        finish()
    }
}
