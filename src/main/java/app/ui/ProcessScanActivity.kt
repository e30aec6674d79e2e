/*
 * Shows a scan animation, then moves on to ProcessManagerActivity. When launched with "to" set to
 * "process", initData logs notification launches and cancels the process notification. It then
 * starts the spinner and subscribes this activity to the scan animation. Each animation frame
 * updates a percentage label. When the animation ends, an ad may be shown and the next screen
 * opens. The animation is paused and resumed with the activity.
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
import app.databinding.ProcessScanBinding
import app.notification.NotificationCenter
import app.notification.NotificationIds
import app.util.AdGate
import app.config.ConfigStore
import app.util.EventLogger
import app.util.StringUtils
import app.util.ViewAnimUtils
import kotlin.math.min

class ProcessScanActivity : BaseActivity(), Animator.AnimatorListener,
    ValueAnimator.AnimatorUpdateListener {

    private lateinit var binding: ProcessScanBinding

    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // The ad is shown only when both checks pass. toNext runs whether or not it is shown.
        if (AdGate.isAllowShowADI()) if (AdGate.isADIReady()) AdGate.showADI(this)
        toNext()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedFraction is scaled to a whole percent and truncated, so 0.457 shows 45; min
        // keeps the label from going above 100.
        binding.percentText.text =
            StringUtils.valueOf(min(100, (animation.animatedFraction * 100).toInt()))
    }

    private fun toNext() {
        startActivity(Intent(this, ProcessManagerActivity::class.java))
        finish()
    }

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    override fun initData() {
        // A missing extra gives null here, so the notification handling is skipped.
        if (intent.getStringExtra("to") == "process") {
            val notificationId = NotificationCenter.getIdFromIntent(intent)
            // The sticky notification is only logged, while the process notification is also
            // cancelled.
            if (notificationId == NotificationIds.STICK_NOTIFICATION_ID) {
                EventLogger.logEvent(150062)
            }
            if (notificationId == NotificationIds.NOTIFICATION_ID_PROCESS) {
                NotificationCenter.cancelFromIntent(intent)
                EventLogger.logEvent(150070)
            }
        }
        //扫描
        val scanAnim: Animation =
            AnimationUtils.loadAnimation(this, R.anim.anim_scuimple_lcuoading_ccuircle)
        scanAnim.interpolator = LinearInterpolator()
        binding.circleView.startAnimation(scanAnim)
        // Listeners attach here and read binding, so initView must already have run.
        binding.scanAnimView.addAnimatorListener(this)
        binding.scanAnimView.addAnimatorUpdateListener(this)
        ConfigStore.markClicked()
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun initView() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_pcurocess_mcuanager_scucan)
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewAnimUtils.recycle(binding.scanAnimView)
    }

    /**
     * The back key is consumed so the scan cannot be abandoned; all other keys get default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the scan animation is held while the screen is not in the
        // foreground.
        ViewAnimUtils.pauseAnim(binding.scanAnimView)
    }

    override fun onResume() {
        super.onResume()
        ViewAnimUtils.resumeAnim(binding.scanAnimView)
    }
}
