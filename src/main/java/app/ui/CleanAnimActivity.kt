/*
 * Plays a progress animation on animView while a loading icon spins, then moves to the next screen
 * when the animation ends. initData reads the title from the intent, starts the spin and registers
 * this activity as both listener and update listener on animView. Each update writes the
 * percentage, and onAnimationEnd stops both animations and calls toNext. onPause and onResume
 * pause and resume animView through ViewAnimUtils, and onDestroy recycles it. The back key is
 * swallowed, so the page is left only through toNext.
 */
package app.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.databinding.DataBindingUtil

import app.databinding.ActivityCleanAnimBinding

import app.util.AdGate
import app.util.EventLogger
import app.util.ViewAnimUtils
import app.util.StringUtils

import app.base.ui.BaseActivity

import unnamed.checkFilePermission

import i.e.v.x.a.R

import app.common.Logger

/**
 * Scanning animation shown before opening the video clean pages.
 */
class CleanAnimActivity : BaseActivity(), Animator.AnimatorListener,
    ValueAnimator.AnimatorUpdateListener {

    private lateinit var binding: ActivityCleanAnimBinding
    /**
     * Shown as the page title and compared by exact string in toNext to choose the destination.
     */
    private var title = ""
    private var to = ""

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vcuideo_cculean_acunim)
    }

    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    override fun initData() {

        setForm(StringUtils.getIntentExtra(intent, "form"))

        title = StringUtils.getIntentExtra(intent, "text")

        to = StringUtils.getIntentExtra(intent, "to")
        // A missing or empty title falls back to "Video Clean", which toNext does not match and so
        // sends to VideoCleanActivity.
        if (TextUtils.isEmpty(title)) {
            title = "Video Clean"
        }

        Logger.log("video clean anim page title: $title")
        binding.tvTitle.setText(title)

        val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scuimple_lcuoading_ccuircle)
        // Linear interpolation keeps the spin at a constant speed instead of easing in and out on
        // each cycle.
        rotateAnimation.setInterpolator(LinearInterpolator())
        binding.ivLoading.startAnimation(rotateAnimation)
        // These registrations drive both the progress text and the hand-off in onAnimationEnd;
        // without them the page never moves on.
        binding.animView.addAnimatorListener(this)
        binding.animView.addAnimatorUpdateListener(this)

        EventLogger.logEventTag(150005, "Video")
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // Both animations are stopped before navigating so neither keeps running while the
        // activity finishes.
        binding.animView.pauseAnimation()
        binding.ivLoading.clearAnimation()
        toNext()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The fraction is scaled and truncated by toInt, e.g. 0.457 gives 45; the clamp below caps
        // any value above 100.
        val percent = (animation.getAnimatedFraction() * 100).toInt()
        val shown = if (percent > 100) {
            100
        } else {
            percent
        }

        binding.tvProgress.setText(StringUtils.valueOf(shown))
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the pause in onPause so the animation does not advance while the page is
        // hidden.
        ViewAnimUtils.resumeAnim(binding.animView)
    }

    override fun onPause() {
        super.onPause()
        ViewAnimUtils.pauseAnim(binding.animView)
    }

    /**
     * Without file permission it opens MainTabActivity instead of a clean page. In both branches
     * an interstitial is shown first only when it is both allowed and ready, and this activity
     * finishes after starting the next one.
     */
    private fun toNext() {
        val hasPermission = checkFilePermission(this)
        if (!hasPermission) {
            if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
                AdGate.showADI(this)
            }

            startActivity(Intent(this, MainTabActivity::class.java))
            finish()

            EventLogger.logEventTag(150006, "Video")

        } else {
            if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
                AdGate.showADI(this)
            }

            // Case-sensitive match: only "Big Video" opens BigVideoActivity, while "All Videos"
            // and every other title open VideoCleanActivity.
            if (title == "All Videos") {
                startActivity(Intent(this, VideoCleanActivity::class.java))
            } else if (title == "Big Video") {
                startActivity(Intent(this, BigVideoActivity::class.java))
            }else{
                startActivity(Intent(this, VideoCleanActivity::class.java))
            }

            EventLogger.logEventTag(150006, "Video")
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is blocked while the animation runs
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()

        // binding is lateinit, so it must have been assigned by initView before this runs, or the
        // access throws.
        ViewAnimUtils.recycle(binding.animView)
    }

}
