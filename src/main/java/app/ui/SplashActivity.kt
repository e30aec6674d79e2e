/*
 * Runs a timed progress screen and then opens EmptyFolderActivity. initData starts a looping
 * rotation on circleView and registers this activity as animator and update listener on animView.
 * Each update writes a percentage to percentText, and the end callback navigates and finishes.
 * When launched with "to" equal to "empty_folder" and the matching notification id, it logs an
 * event and cancels that notification. Lifecycle hooks pause, resume and recycle animView, and the
 * back key is swallowed so the run cannot be left early.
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
import app.base.ui.BaseActivity
import i.e.v.x.a.R
import app.databinding.EmptyFolderBinding
import app.notification.NotificationCenter
import app.notification.NotificationIds
import app.util.EventLogger
import app.util.FileCache
import app.util.StringUtils
import app.util.ViewAnimUtils

class SplashActivity : BaseActivity(), Animator.AnimatorListener,
    ValueAnimator.AnimatorUpdateListener {
    private lateinit var binding: EmptyFolderBinding
    private lateinit var mCircleAnim: Animation

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ecumpty_fcuolder_scucan)
    }

    override fun initData() {
        val toStr = StringUtils.getIntentExtra(intent, "to")
        if (toStr == "empty_folder") {
            val id = NotificationCenter.getIdFromIntent(intent)
            // The notification is cancelled only when the "to" extra and the id both match. Any
            // other launch skips this block.
            if (id == NotificationIds.NOTIFICATION_ID_EMPTY_FOLDER) {
                EventLogger.logEvent(150074)
                NotificationCenter.cancelById(id)
            }
        }
        mCircleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_scuimple_lcuoading_ccuircle)
        // A linear interpolator keeps the rotation at a constant speed instead of easing at each
        // cycle.
        mCircleAnim.interpolator = LinearInterpolator()
        binding.circleView.startAnimation(mCircleAnim)
        binding.animView.addAnimatorListener(this)
        binding.animView.addAnimatorUpdateListener(this)
        // Cached empty-folder data is cleared on each entry, after the animations have been
        // started.
        FileCache.clearEmptyFoldersData()
    }

    private fun toNext() {
        startActivity(Intent(this, EmptyFolderActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // animView is recycled here, after the base teardown.
        ViewAnimUtils.recycle(binding.animView)
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun onAnimationStart(animation: Animator) {}
    /**
     * Navigation depends on this callback alone. onAnimationCancel does nothing.
     */
    override fun onAnimationEnd(animation: Animator) {
        toNext()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // toInt truncates, so a fraction of 0.456 shows as 45. A value above 1.0 such as 1.02
        // gives 102 and is clamped to 100.
        var percent = (animation.animatedFraction * 100).toInt()
        percent = if (percent > 100) 100 else percent
        binding.percentText.setText(StringUtils.valueOf(percent))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true without acting blocks back navigation while the screen runs.
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // The animation is paused while the activity is not visible and resumed in onResume.
        ViewAnimUtils.pauseAnim(binding.animView)
    }

    override fun onResume() {
        super.onResume()
        ViewAnimUtils.resumeAnim(binding.animView)
    }
}
