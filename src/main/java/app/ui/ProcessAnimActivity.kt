/*
 * Plays a Lottie animation and, when it ends, opens CommonResultActivity with
 * "page_process_manager_anim" in the "form" extra, then finishes. An interstitial is shown at the
 * end only if the ad is ready and the screen was not reached through a back action. That back flag
 * arrives in the "extra_from_back_event" extra, which ProcessManagerActivity.jumpAnimPage sets.
 * The animation follows the activity lifecycle, and BACK is ignored.
 */
package app.ui

import android.animation.Animator
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.ui.BaseActivity
import app.databinding.ProcessAnimBinding
import app.util.AdGate
import app.util.IntentExtras
import app.util.ViewAnimUtils
import i.e.v.x.a.R
import app.common.Logger

class ProcessAnimActivity : BaseActivity(), Animator.AnimatorListener {

    private lateinit var binding: ProcessAnimBinding

    /**
     * Read only in onAnimationEnd, and defaults to false when the extra is absent.
     */
    private var isFromBackEvent: Boolean = false

    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun initADLocation(): String {
        return "ResultAd"
    }

    override fun initData() {
        binding.animView.visibility = View.VISIBLE
        // The listener is attached before playAnimation, so the end of this run reaches
        // onAnimationEnd.
        binding.animView.addAnimatorListener(this)
        binding.animView.playAnimation()

        // from back key?
        isFromBackEvent = IntentExtras.getBooleanExtra(intent, "extra_from_back_event", false)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pcurocess_mcuanager_acunim)
    }

    // LOTTIE: anim related
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // show Interstitial AD and the ACTIVITY also

        if (isFromBackEvent) {
            Logger.verbose("we need not show AD I, page from BACK EVENT?  page_process_manager_anim ")
        } else {
            // Only readiness is checked here, with no separate allow check, and the result page
            // opens whether or not an ad is shown.
            if (AdGate.isADIReady()) {
                AdGate.showADI(this)
            }
        }

        val intent = Intent(this, CommonResultActivity::class.java)
        // The "form" extra names the page the result screen was reached from.
        intent.putExtra("form", "page_process_manager_anim")
        startActivity(intent)
        finish()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onResume() {
        super.onResume()

        ViewAnimUtils.resumeAnim(binding.animView)
    }

    override fun onPause() {
        super.onPause()

        ViewAnimUtils.pauseAnim(binding.animView)
    }

    override fun onDestroy() {
        super.onDestroy()

        ViewAnimUtils.recycle(binding.animView)
    }

    /**
     * BACK is swallowed so the animation cannot be interrupted.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val result: Boolean

        // Returning true consumes BACK, so the animation always runs to its end callback.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            result = true

        } else

            result = super.onKeyDown(keyCode, event)

        return result
    }
}
