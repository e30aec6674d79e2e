/*
 * Adds a VIP feature dialog whose watch choice shows a rewarded ad through AdGate and reports the
 * outcome to dealRewardCallback. showVipFeatureDialog creates a main-looper handler and shows the
 * dialog with this fragment as its listener. Cancel reports false at once. Watch stores a
 * RewardCallback and shows the ad, or reports false when the ad is not ready or the fragment is
 * detached. On the next onResume, the stored callback is read, cleared and delivered 300 ms later
 * by a RewardDelayRunnable, which onDestroyView removes if it is still pending. Status bar top
 * padding for the root view is applied through the initDelay hook.
 */
package app.base.ui

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.util.AdGate
import app.common.Logger
import app.reward.RewardCallback
import app.ui.dialog.VipFeatureDialog
import app.util.DisplayUtil
import java.lang.ref.SoftReference

abstract class BaseVipRewardFragment : BaseTopFragment(), VipFeatureDialog.OnVipListener {
    private var dialogVip: VipFeatureDialog? = null
    private var handler: InnerHandler? = null
    private var runnable: RewardDelayRunnable? = null
    private var rewardListener: RewardCallback? = null

    private fun checkRewardResult() {
        // Only an ad started from onVipControlWatch leaves a listener here. Clearing it before
        // posting means later resumes do not deliver the same result twice.
        if (rewardListener == null) return

        val isGet = rewardListener!!.isGetEarnedReward
        val function = rewardListener!!.function ?: ""
        rewardListener = null

        runnable = RewardDelayRunnable(SoftReference(this), function, isGet)
        // The handler is created only in showVipFeatureDialog; if it is null, the result is
        // dropped.
        handler?.postDelayed(runnable!!, 300)
    }

    open fun dealRewardCallback(des: String, isEarned: Boolean) {
    }

    private fun dealRewardTaskEnd() {
        // Clearing the field after delivery leaves onDestroyView nothing to remove.
        runnable = null
    }

    private fun dismissVipFeatureDialog() {
        try {
            if (dialogVip == null) return
            if (dialogVip!!.isShowing) {
                dialogVip!!.dismissAllowingStateLoss()
            }
            dialogVip = null
        } catch (e: Exception) {
            Logger.error("dismiss vip feature dialog error?", e)
        }
    }

    // Init Status Bar
    private fun initStatusBar() {
        try {
            val view = getPageRootView()
            if (view == null) {
                Logger.warn("tab fragment root page view is null?")
                return
            }

            val statusBarHeight = DisplayUtil.statusBarHeight()
            // A zero or negative height leaves the padding unchanged.
            if (statusBarHeight <= 0) {
                return
            }

            // The top padding is set, not added, so repeated calls do not accumulate. For example,
            // a height of 72 makes the top padding 72 whatever it was before.
            view.setPadding(
                view.paddingLeft,
                statusBarHeight,
                view.paddingRight,
                view.paddingBottom
            )
        } catch (throwable: Throwable) {
            Logger.error("init status bar top padding error?", throwable)
        }
    }

    abstract fun getPageRootView(): ViewGroup?
    // Status Bar end

    override fun initDelay() {
        initStatusBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        dismissVipFeatureDialog()

        // Only the most recently posted runnable is tracked and removed, so a reward result
        // pending here is never delivered to this view.
        if (runnable != null && handler != null) {
            handler!!.removeCallbacks(runnable!!)
        }
    }

    override fun onResume() {
        super.onResume()

        checkRewardResult()
    }

    final override fun onVipControlCancel(des: String) {
        dealRewardCallback(des, false)
    }

    final override fun onVipControlWatch(des: String) {
        val activity = getCurActivity()
        // The ad is shown only when it is ready and an activity is attached; otherwise the result
        // is reported as not earned right away.
        if (AdGate.isADRReady() && activity != null) {
            val listener = RewardCallback(des)
            rewardListener = listener
            AdGate.showADR(activity, listener)
        } else {
            dealRewardCallback(des, false)
        }
    }

    fun showVipFeatureDialog(activity: FragmentActivity, des: String) {
        // The handler is created once and reused for every later reward delivery.
        if (handler == null) {
            handler = InnerHandler(activity.mainLooper)
        }

        dialogVip = VipFeatureDialog.newInstance(des)
        dialogVip?.setOnVipListener(this)
        dialogVip?.show(activity.supportFragmentManager, VipFeatureDialog::class.java.name)
    }

    fun fitStatusBar(view: ViewGroup?) {
        try {
            if (view == null) {
                Logger.warn("fit status bar view is null?")
                return
            }

            val statusBarHeight = DisplayUtil.statusBarHeight()
            if (statusBarHeight <= 0) {
                return
            }

            view.setPadding(
                view.paddingLeft,
                statusBarHeight,
                view.paddingRight,
                view.paddingBottom
            )
        } catch (throwable: Throwable) {
            Logger.error("view fit status bar error?", throwable)
        }
    }

    // Delivers the reward result to the fragment if it is still alive.
    class RewardDelayRunnable(
        private val sr: SoftReference<BaseVipRewardFragment>? = null,
        private val des: String,
        private val isEarned: Boolean
    ) : Runnable {
        override fun run() {
            // With no reference, nothing is delivered.
            if (sr == null) return

            // If the soft reference has been cleared, neither the callback nor the cleanup runs.
            val fragment = sr.get()
            fragment?.dealRewardCallback(des, isEarned)
            fragment?.dealRewardTaskEnd()
        }
    }

    /**
     * A plain Handler bound to the given looper, used to post reward delivery onto the main
     * thread.
     */
    class InnerHandler(looper: Looper) : Handler(looper)
}
