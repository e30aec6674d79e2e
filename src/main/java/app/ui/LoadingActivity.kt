/*
 * Shows a progress screen for a file scan: a spinning icon plus a Lottie animation whose progress
 * drives a percentage label. When that animation ends, it calls AdGate.showADI if both AdGate
 * checks pass and then moves on to BigFileCleanActivity. initData reads the binding, so it relies
 * on initView having run first. The back key is swallowed so the screen cannot be left early. The
 * Lottie view is paused, resumed and recycled along with the activity lifecycle.
 */
package app.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import i.e.v.x.a.R
import app.base.ui.BaseActivity
import app.databinding.ActivityScanProgressBinding
import app.notification.NotificationCenter
import app.notification.NotificationIds
import app.util.AdGate
import app.util.EventLogger
import app.util.StringUtils
import app.util.ViewAnimUtils
import java.io.File
import java.io.Serializable
import unnamed.checkFilePermission

/**
 * The activity registers itself as both listeners on the Lottie view, so onAnimationUpdate and
 * onAnimationEnd below are driven by that view.
 */
class LoadingActivity :
    BaseActivity(),
    Animator.AnimatorListener,
    ValueAnimator.AnimatorUpdateListener {

  private var junkFiles: List<File>? = null
  private lateinit var binding: ActivityScanProgressBinding
  private lateinit var mCircleAnim: Animation

  override fun defaultInitStatusBar() = makeStatusBarTransLight()

  override fun initADLocation(): String = "FunctionScanAd"

  override fun initData() {
    // A missing extra gives null, so only an explicit "files" takes this branch.
    if (intent.getStringExtra("to") == "files") {
      // The notification id returned by cancelFromIntent decides which of the two event codes is
      // logged.
      if (NotificationCenter.cancelFromIntent(
          intent) == NotificationIds.NOTIFICATION_ID_LARGE_FILE) {
        EventLogger.logEvent(150038)
      } else {
        EventLogger.logEvent(150029)
      }
      // When checkFilePermission fails, the user is sent to MainTabActivity and this screen
      // finishes. The return skips the setup below, so no animation starts and no listener is
      // registered.
      if (!checkFilePermission(this)) {
        startActivity(Intent(this, MainTabActivity::class.java))
        finish()
        return
      }
    }
    mCircleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_scuimple_lcuoading_ccuircle)
    // A linear interpolator keeps the spin at a constant rate.
    mCircleAnim.setInterpolator(LinearInterpolator())
    binding.iconImage.startAnimation(mCircleAnim)
    binding.lottieView.addAnimatorListener(this)
    binding.lottieView.addAnimatorUpdateListener(this)
    EventLogger.logEventTag(150005, "Files")
  }

  override fun initNavigationBarColor(): Int = R.color.title_base

  override fun initView() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_bcuig_fcuile_cculean_acunim)
  }

  override fun onAnimationCancel(animation: Animator) {}

  /**
   * This runs once the Lottie animation finishes; toNext runs whether or not the ad was shown.
   */
  override fun onAnimationEnd(animation: Animator) {
    if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
      AdGate.showADI(this@LoadingActivity)
    }
    toNext()
    EventLogger.logEventTag(150006, "Files")
  }

  override fun onAnimationRepeat(animation: Animator) {}

  override fun onAnimationStart(animation: Animator) {}

  /**
   * junkFiles is forwarded under the key "Junk Files" only when it is non-null. finish() removes
   * this screen, so going back from BigFileCleanActivity does not return here.
   */
  private fun toNext() {
    val intent = Intent(this@LoadingActivity, BigFileCleanActivity::class.java)
    if (this.junkFiles != null) {
      val bundle = Bundle()
      bundle.putSerializable("Junk Files", this.junkFiles as Serializable)
      intent.putExtras(bundle)
    }
    this@LoadingActivity.startActivity(intent)
    finish()
  }

  override fun onAnimationUpdate(animation: ValueAnimator) {
    // animatedFraction is scaled to a percentage, for example 0.456 → 45.6 → 45 after toInt
    // truncation. The branch below caps anything above 100, which an overshooting interpolator can
    // produce.
    val process = (animation.animatedFraction * 100).toInt()
    var progress: Int
    if (process > 100) {
      progress = 100
    } else {
      progress = process
    }
    binding.progressText.text = StringUtils.valueOf(progress)
  }

  override fun onDestroy() {
    super.onDestroy()
    ViewAnimUtils.recycle(binding.lottieView)
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    // Returning true consumes the back key, so the user cannot leave while the animation runs;
    // other keys get the default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) return true
    return super.onKeyDown(keyCode, event)
  }

  /**
   * Pausing the Lottie view here and resuming it in onResume keeps the progress from advancing
   * while the screen is hidden.
   */
  override fun onPause() {
    super.onPause()
    ViewAnimUtils.pauseAnim(binding.lottieView)
  }

  override fun onResume() {
    super.onResume()
    ViewAnimUtils.resumeAnim(binding.lottieView)
  }

}
