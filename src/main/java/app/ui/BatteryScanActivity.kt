/*
 * Runs a scan screen with a rotating icon and a Lottie animation. Each Lottie frame updates a
 * 0–100 progress text. When the animation ends, the screen may show an interstitial and then
 * replaces itself with BatteryInfoActivity. initData reads binding, so it depends on initView
 * having run first. The Lottie view is paused, resumed and recycled along with the activity
 * lifecycle, and BACK is ignored throughout.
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
import app.databinding.AdLottieBinding
import app.notification.NotificationCenter
import app.notification.NotificationIds
import app.util.AdGate
import app.util.EventLogger
import app.util.StringUtils
import app.util.ViewAnimUtils
import i.e.v.x.a.R

class BatteryScanActivity : BaseActivity(), Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    private lateinit var binding: AdLottieBinding

    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun initADLocation(): String {

        return "FunctionScanAd"
    }

    override fun initData() {
        // A missing extra gives null, so it never equals "power".
        if (intent.getStringExtra("to") == "power") {
            // The notification id is read only when the "to" extra is "power". The power id logs
            // event 73 and cancels that notification, while the stick id only logs 150064.
            val id = NotificationCenter.getIdFromIntent(intent)
            if (id == NotificationIds.NOTIFICATION_ID_POWER) {
                // event log
                EventLogger.logEvent(73)
                // dismiss immediately
                NotificationCenter.cancelById(id)
            }
            if (id == NotificationIds.STICK_NOTIFICATION_ID) {
                EventLogger.logEvent(150064)
            }
        }

        // The icon's rotation is a view animation separate from the Lottie progress, and the
        // linear interpolator keeps its turning speed constant.
        val rotateAnim = AnimationUtils.loadAnimation(this, R.anim.anim_scuimple_lcuoading_ccuircle)
        rotateAnim.interpolator = LinearInterpolator()
        binding.iconView.startAnimation(rotateAnim)

        // LOTTIE:
        binding.lottieView.addAnimatorListener(this)
        binding.lottieView.addAnimatorUpdateListener(this)
    }

    override fun initView() {
        // binding is assigned only here, and every other member that touches a view goes through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bcuattery_icunfo_scucan)
    }

    // LOTTIE: anim related
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * The interstitial is shown only when both the allow check and the ready check pass, but
     * toNext runs in every case, so navigation never waits on the ad.
     */
    override fun onAnimationEnd(animation: Animator) {
        // show AD
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this)
        }

        toNext()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onResume() {
        super.onResume()

        ViewAnimUtils.resumeAnim(binding.lottieView)
    }

    override fun onPause() {
        super.onPause()

        ViewAnimUtils.pauseAnim(binding.lottieView)
    }

    override fun onDestroy() {
        super.onDestroy()

        ViewAnimUtils.recycle(binding.lottieView)
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val valSum = 100

        // The fraction is scaled to 100 and truncated, so 0.456 gives 45. A fraction above 1, such
        // as 1.02, would give 102, which the clamp below lowers to 100.
        var result = (valSum * animation.animatedFraction).toInt()

        if (result > valSum) {
            result = valSum
        }

        binding.progressText.text = StringUtils.valueOf(result)
    }

    private fun toNext() {
        startActivity(Intent(this, BatteryInfoActivity::class.java))
        // finish() removes the scan screen so the info page replaces it rather than stacking on
        // top of it.
        finish()
    }

    /**
     * BACK is swallowed so the scan cannot be interrupted.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val result: Boolean

        // Returning true marks BACK as consumed; every other key falls through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            result = true

        } else

            result = super.onKeyDown(keyCode, event)

        return result
    }
}
