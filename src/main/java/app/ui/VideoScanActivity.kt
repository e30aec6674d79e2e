/*
 * Shows a timed scanning animation and then moves on to video selection. initData first checks
 * file permission and, if it is missing, opens MainTabActivity instead. Otherwise it spins the
 * icon and registers this class as end and update listener on lottieView. Each frame drives the
 * percentage label, and when the animation ends the spinner stops, an ad may be shown, and
 * VideoSelectActivity opens. The lottie animation pauses and resumes with the activity.
 */
package app.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import i.e.v.x.a.R
import app.base.ui.BaseActivity
import app.databinding.ProgressScanBinding
import app.util.AdGate
import app.util.EventLogger
import app.util.StringUtils
import app.util.ViewAnimUtils
import unnamed.checkFilePermission

/**
 * 扫描进度页面
 */
class VideoScanActivity : BaseActivity(), Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    private lateinit var binding: ProgressScanBinding
    private lateinit var mCircleAnim: Animation

    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun initData() {
        // Returning here leaves mCircleAnim unset and attaches no listeners, so onAnimationEnd,
        // which uses mCircleAnim, never runs.
        if (!checkFilePermission(this)) {
            startActivity(Intent(this, MainTabActivity::class.java))
            finish()
            return
        }

        mCircleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_scuimple_lcuoading_ccuircle)
        mCircleAnim.interpolator = LinearInterpolator()
        binding.iconImage.startAnimation(mCircleAnim)

        binding.lottieView.addAnimatorListener(this)
        binding.lottieView.addAnimatorUpdateListener(this)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ccuompress_vcuideo_scucan)
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Both animations are stopped before navigating so they do not keep running while the next
        // screen opens.
        binding.lottieView.pauseAnimation()
        mCircleAnim.cancel()

        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this@VideoScanActivity)
        }
        toNext()

        EventLogger.logEventTag(150006, "Video")
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Example: a fraction of 0.5 gives 50; anything above 100 is shown as 100.
        val progress = (animation.animatedFraction * 100).toInt()
        binding.progressText.text = StringUtils.valueOf(if (progress > 100) 100 else progress)
    }

    override fun onPause() {
        super.onPause()
        // Keeps the animation, and so the progress label, from moving while the screen is not
        // visible.
        ViewAnimUtils.pauseAnim(binding.lottieView)
    }

    override fun onResume() {
        super.onResume()
        ViewAnimUtils.resumeAnim(binding.lottieView)
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewAnimUtils.recycle(binding.lottieView)
    }

    private fun toNext() {
        startActivity(Intent(this, VideoSelectActivity::class.java))
        // Finishing drops the scan screen, so back from the selection screen skips it.
        finish()
    }
}
