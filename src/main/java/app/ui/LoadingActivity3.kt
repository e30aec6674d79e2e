/*
 * Shows a loading screen while the animation on mAnimView plays, mirroring its progress as a 0–100
 * percentage, and then moves on to the photo clean list. initData starts a rotation on the loading
 * image and registers this activity as both the end listener and the update listener of mAnimView.
 * onAnimationUpdate drives the percent text, and onAnimationEnd stops both animations, may show an
 * ADI ad, opens PhotoCleanListActivity and finishes. The pause, resume and destroy callbacks
 * forward mAnimView to ViewAnimUtils.
 */
package app.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.KeyEvent
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import app.base.ui.BaseActivity
import app.databinding.BadgeBinding
import i.e.v.x.a.R
import app.util.AdGate
import app.util.EventLogger
import app.util.StringUtils
import app.util.ViewAnimUtils

class LoadingActivity3 : BaseActivity(), ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    private lateinit var binding: BadgeBinding

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pcuhoto_cculean_acull_scucan)
    }

    override fun initData() {
        // 加载动画
        val myAnim = AnimationUtils.loadAnimation(this, R.anim.anim_scuimple_lcuoading_ccuircle)
        // A linear interpolator keeps the rotation speed constant instead of using the default
        // easing.
        myAnim.interpolator = LinearInterpolator()
        binding.mLoadingIv.startAnimation(myAnim)

        binding.mAnimView.addAnimatorListener(this)
        binding.mAnimView.addAnimatorUpdateListener(this)

        EventLogger.logEvent(150005)
    }

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The fraction is scaled and truncated, so 0.456 shows as 45; anything above 100 is
        // capped.
        var value = (100 * animation.animatedFraction).toInt()
        if (value > 100) {
            value = 100
        }
        binding.mPercentTv.text = StringUtils.valueOf(value)
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.mAnimView.pauseAnimation()
        // The rotation started in initData is not tied to mAnimView, so it has to be cleared here
        // by hand.
        binding.mLoadingIv.clearAnimation()

        // show adi ad
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()){
            AdGate.showADI(this)
        }
        // Navigation happens whether or not the ad was shown.
        toNext()

        EventLogger.logEvent(150006)
    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    private fun toNext() {
        val intent = Intent(this, PhotoCleanListActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed while loading, so the user cannot leave before the animation ends.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewAnimUtils.recycle(binding.mAnimView)
    }

    public override fun onPause() {
        super.onPause()
        ViewAnimUtils.pauseAnim(binding.mAnimView)
    }

    public override fun onResume() {
        super.onResume()
        ViewAnimUtils.resumeAnim(binding.mAnimView)
    }
}
