/*
 * Plays a scan animation with a spinning loading circle and a percentage readout, then opens the
 * duplicate file list. initView sets the layout, and initData starts the circle and registers this
 * activity as both end and update listener on the scan animation view. That view's own animation
 * therefore drives the progress text and the hand-off. The back key is ignored throughout, and the
 * lifecycle callbacks pause, resume and release the animation view.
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
import app.databinding.DuplicateScanBinding
import app.util.AdGate
import app.util.StringUtils
import app.util.ViewAnimUtils

class DuplicateScanActivity : BaseActivity(), Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    private lateinit var binding: DuplicateScanBinding

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dcuuplicate_fcuile_scucan)
    }

    override fun initData() {
        val rotateAnim = AnimationUtils.loadAnimation(
            this,
            R.anim.anim_scuimple_lcuoading_ccuircle
        )
        rotateAnim.interpolator = LinearInterpolator()
        binding.loadingCircleIv.startAnimation(rotateAnim)
        binding.scanAnimView.addAnimatorListener(this)
        binding.scanAnimView.addAnimatorUpdateListener(this)
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.loadingCircleIv.clearAnimation()
        // Runs when the scan animation finishes, and only then is the next page opened.
        toNext()
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedFraction runs from 0 to 1, so 0.457 shows as 45; the cap keeps the readout at
        // 100 if the fraction ever exceeds 1.
        val value = (animation.animatedFraction * 100).toInt()
        binding.progressTv.text = StringUtils.valueOf(if (value > 100) 100 else value)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is swallowed while the scan is running
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the event, so the activity is not closed by the back key.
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

    private fun toNext() {
        // The interstitial is shown only when it is allowed and loaded. Either way the list page
        // opens and this screen finishes, so it is not returned to.
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this)
        }
        startActivity(Intent(this, DuplicateFileListActivity::class.java))
        finish()
    }
}
