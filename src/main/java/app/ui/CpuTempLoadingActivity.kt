/*
 * Shows a scanning screen before CpuTempActivity, with a looping circle animation and a progress
 * animation in animView that drives a percent label. initView must run before initData, which uses
 * the binding to attach this activity as a listener on animView. initData also logs notification
 * launches and calls the state refresh. When the progress animation ends, an interstitial may be
 * shown, and the activity then opens CpuTempActivity and finishes. Back is ignored on this screen,
 * and the progress animation pauses and resumes with the activity.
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
import app.base.ui.BaseActivity
import app.databinding.CpuLoadingBinding
import app.notification.NotificationCenter
import app.notification.NotificationIds
import app.util.AdGate
import app.util.CleanStateRefresher
import app.util.EventLogger
import app.util.StringUtils
import app.util.ViewAnimUtils

class CpuTempLoadingActivity : BaseActivity(), Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    private var circleAnim: Animation? = null

    private lateinit var binding: CpuLoadingBinding

    private fun toNext() {
        startActivity(Intent(this@CpuTempLoadingActivity, CpuTempActivity::class.java))
        finish()
    }

    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    override fun initData() {
        val currentFrom = intent.getStringExtra("to")
        // Notification ids are checked only for launches whose "to" extra is "cpu". The
        // temperature-alert notification is logged and cancelled, while the sticky one is only
        // logged.
        if ("cpu" == currentFrom) {
            val id = NotificationCenter.getIdFromIntent(intent)
            if (id == NotificationIds.NOTIFICATION_ID_CPU_TEMP) {
                EventLogger.logEvent(150096)
                NotificationCenter.cancelById(id)
            }
            if (id == NotificationIds.STICK_NOTIFICATION_ID) {
                EventLogger.logEvent(150094)
            }
        }
        circleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_scuimple_lcuoading_ccuircle)
        // The loaded animation is checked for null before it is configured and started.
        if (circleAnim != null) {
            circleAnim!!.interpolator = LinearInterpolator()
            binding.circleView.startAnimation(circleAnim)
        }
        binding.animView.addAnimatorUpdateListener(this)
        binding.animView.addAnimatorListener(this)
        CleanStateRefresher.refresh()
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this@CpuTempLoadingActivity, R.layout.activity_ccupu_icunfo_acunim)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // The ad check never blocks navigation: toNext runs whether or not an ad was shown.
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this)
        }
        toNext()
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Scales the fraction to a whole percent, so 0.456 becomes 45; anything above 100 is shown
        // as 100.
        val percent = (animation.animatedFraction * 100).toInt()
        binding.percentText.setText(StringUtils.valueOf(if (percent > 100) 100 else percent))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the animation view and clears the circle view when the activity is destroyed.
        ViewAnimUtils.recycle(binding.animView)
        ViewAnimUtils.clear(binding.circleView)
    }

    // Back is swallowed while the scan animation runs
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        ViewAnimUtils.pauseAnim(binding.animView)
    }

    override fun onResume() {
        super.onResume()
        ViewAnimUtils.resumeAnim(binding.animView)
    }
}
