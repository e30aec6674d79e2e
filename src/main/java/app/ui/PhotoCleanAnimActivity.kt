/*
 * Plays a scanning animation for a photo clean feature, then forwards to the photo screen chosen
 * by the title extra. initView sets the binding. initData reads the extras, fills the title,
 * starts a rotation and registers listeners on the animation view. Each update writes a
 * percentage, and the end callback stops both animations and calls toNext. The lifecycle callbacks
 * pause, resume and recycle the animation view, and the back key is consumed.
 */
package app.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import i.e.v.x.a.R
import app.base.ui.BaseActivity
import app.common.Logger
import unnamed.checkFilePermission
import app.util.AdGate
import app.util.EventLogger
import app.util.StringUtils
import app.util.ViewAnimUtils
import app.databinding.PhotoAnimBinding

class PhotoCleanAnimActivity : BaseActivity(), ValueAnimator.AnimatorUpdateListener,
    Animator.AnimatorListener {
    ///////////////////////////////////////////////////////////////////////////
    // view
    ///////////////////////////////////////////////////////////////////////////

    private lateinit var binding: PhotoAnimBinding


    ///////////////////////////////////////////////////////////////////////////
    // data
    ///////////////////////////////////////////////////////////////////////////

    private var title = ""

    /**
     * Read from the "to" extra and used only for a debug log when it equals "photos".
     */
    private var to = ""

    ///////////////////////////////////////////////////////////////////////////
    // ui logic method
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 动画结束后跳转到对应的照片清理页面
     */
    private fun toNext() {
        // Without file permission the photo screens are skipped: the user goes to MainTabActivity
        // instead, and the same 150006 event is logged before returning.
        if (!checkFilePermission(this)){
            if (AdGate.isADIReady()){
                AdGate.showADI(this)
            }
            startActivity(Intent(this, MainTabActivity::class.java))
            finish()
            EventLogger.logEventTag(150006,"Photo")
            return
        }
        // With permission, ADI is shown only when AdGate both allows it and reports it ready. The
        // no-permission branch above checks readiness alone.
        if (AdGate.isAllowShowADI()) {
            if (AdGate.isADIReady()) {
                AdGate.showADI(this)
            }
        }
        // The title is matched as exact strings, so the caller's "text" extra must be one of these
        // labels. Any other value, including the "Photo Clean" default from initData, opens
        // PhotoCleanMenuActivity.
        when (title) {
            "Duplicate Photo" -> {
                startActivity(Intent(this, DuplicatePhotoActivity::class.java))
            }
            "Similar Photo" -> {
                startActivity(Intent(this, SimilarPhotoActivity::class.java))
            }
            "Screenshot Photo" -> {
                startActivity(Intent(this, ScreenshotPhotoActivity::class.java))
            }
            "Blurry Photo" -> {
                startActivity(Intent(this, BlurryPhotoActivity::class.java))
            }
            "Big Photo"->{
                startActivity(Intent(this, BigPhotoActivity::class.java))
            }
           else -> {
               startActivity(Intent(this, PhotoCleanMenuActivity::class.java))
           }
        }
        // Finishing here keeps this animation page out of the back stack once the next screen has
        // started.
        finish()
        EventLogger.logEventTag(150006,"Photo")
    }

    ///////////////////////////////////////////////////////////////////////////
    // inherit
    ///////////////////////////////////////////////////////////////////////////

    override fun defaultInitStatusBar() {
       makeStatusBarTransLight()
    }

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    override fun initData() {
        // Binding must already be assigned by initView when this runs, because the steps below
        // write to its views.
        title = StringUtils.getIntentExtra(intent, "text")
        if (TextUtils.isEmpty(title)){
            Logger.warn("photo clean anim page title extra is empty?")
        }
        to = StringUtils.getIntentExtra(intent, "to")
        if (to == "photos"){
            Logger.debug("title from notification: $title")
        }
        // The emptiness check runs again after the warning so that an empty extra falls back to
        // "Photo Clean", which toNext routes to the menu screen.
        if (TextUtils.isEmpty(title)){
            title = "Photo Clean"
        }
        Logger.debug("photo clean anim page title: $title")
        binding.titleText.text = title
        val rotate: Animation = AnimationUtils.loadAnimation(this, R.anim.anim_scuimple_lcuoading_ccuircle)
        rotate.interpolator = LinearInterpolator()
        binding.loadingImage.startAnimation(rotate)
        // Registering this activity as both kinds of listener drives the percent text through
        // onAnimationUpdate and the navigation through onAnimationEnd.
        binding.animView.addAnimatorListener(this)
        binding.animView.addAnimatorUpdateListener(this)
        EventLogger.logEventTag(150005,"Photo")
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pcuhoto_cculean_acunim)
    }

    ///////////////////////////////////////////////////////////////////////////
    // call back
    ///////////////////////////////////////////////////////////////////////////

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Both the animation view and the rotating loading image are stopped before navigating
        // away.
        binding.animView.pauseAnimation()
        binding.loadingImage.clearAnimation()
        toNext()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The fraction is scaled to a whole percent and truncated, so 0.567 gives 56. A fraction
        // above 1 would go past 100, so the result is capped at 100.
        var progress = (animation.animatedFraction * 100).toInt()
        if (progress > 100) {
            progress = 100
        }
        binding.percentText.text = StringUtils.valueOf(progress)
    }
    ///////////////////////////////////////////////////////////////////////////
    // life cycle
    ///////////////////////////////////////////////////////////////////////////

    override fun onDestroy() {
        super.onDestroy()
        ViewAnimUtils.recycle(binding.animView)
    }

    override fun onPause() {
        super.onPause()
        ViewAnimUtils.pauseAnim(binding.animView)
    }

    override fun onResume() {
        super.onResume()
        ViewAnimUtils.resumeAnim(binding.animView)
    }

    ///////////////////////////////////////////////////////////////////////////
    // key event
    ///////////////////////////////////////////////////////////////////////////

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var result = false
        // Returning true for back consumes the key, so the page cannot be left during the
        // animation. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            result = true
        } else {
            result = super.onKeyDown(keyCode, event)
        }
        return result
    }


}
