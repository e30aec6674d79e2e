/*
 * Null-tolerant helpers that cancel, pause, resume or release animators and Lottie views, each
 * catching and logging any Throwable so callers can use them during teardown without extra checks.
 * setAnimFlash posts an AnimFlashRunnable to the view. When it runs, the runnable builds an
 * endless translationX sweep sized from the view and root widths, hands the animator to an
 * optional callback, and starts it. The runnable holds only soft references, so a pending post
 * does not keep the views or the callback alive.
 */
package app.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.callback.ActivityCallback
import com.airbnb.lottie.LottieAnimationView
import app.common.Logger
import java.lang.ref.SoftReference

object ViewAnimUtils {

    @JvmStatic
    fun cancelAnim(anim: ValueAnimator?) {
        try {
            anim?.cancel()
        } catch (e: Throwable) {
            Logger.debug("cancel anim error[1]", e)
        }
    }

    @JvmStatic
    fun clear(view: View?) {
        try {
            view?.clearAnimation()
        } catch (e: Throwable) {
            Logger.error("view clear animation error?", e)
        }
    }

    @JvmStatic
    fun pauseAnim(anim: ObjectAnimator?) {
        try {
            anim?.pause()
        } catch (e: Throwable) {
            Logger.debug("pause anim error[1]", e)
        }
    }

    @JvmStatic
    fun pauseAnim(anim: ValueAnimator?) {
        try {
            anim?.pause()
        } catch (e: Throwable) {
            Logger.debug("resume anim error[4]", e)
        }
    }

    @JvmStatic
    fun pauseAnim(anim: AnimatorSet?) {
        try {
            anim?.pause()
        } catch (e: Throwable) {
            Logger.debug("pause anim error[2]", e)
        }
    }

    @JvmStatic
    fun pauseAnim(anim: LottieAnimationView?) {
        try {
            anim?.pauseAnimation()
        } catch (e: Throwable) {
            Logger.debug("pause anim error[3]", e)
        }
    }

    @JvmStatic
    fun recycle(anim: LottieAnimationView?) {
        try {
            // Listeners are removed before cancelling, so the cancel does not call back into
            // listeners registered elsewhere.
            anim ?: return
            anim.removeAllAnimatorListeners()
            anim.removeAllUpdateListeners()
            anim.cancelAnimation()
        } catch (e: Throwable) {
            Logger.error("recycle lottie view error?", e)
        }
    }

    @JvmStatic
    fun resumeAnim(anim: ObjectAnimator?) {
        try {
            anim?.resume()
        } catch (e: Throwable) {
            Logger.debug("resume anim error[1]", e)
        }
    }

    @JvmStatic
    fun resumeAnim(anim: ValueAnimator?) {
        try {
            anim?.resume()
        } catch (e: Throwable) {
            Logger.debug("resume anim error[4]", e)
        }
    }

    @JvmStatic
    fun resumeAnim(anim: AnimatorSet?) {
        try {
            anim?.resume()
        } catch (e: Throwable) {
            Logger.debug("resume anim error[2]", e)
        }
    }

    @JvmStatic
    fun resumeAnim(anim: LottieAnimationView?) {
        try {
            anim?.resumeAnimation()
        } catch (e: Throwable) {
            Logger.debug("resume anim error[3]", e)
        }
    }

    @JvmStatic
    fun setAnimFlash(view: View?, root: View?, listener: ActivityCallback? = null) {
        view ?: return
        root ?: return
        val runnable = AnimFlashRunnable()
        runnable.prepare(view, root, listener)
        // Posting defers the work to the view's message queue, giving layout a chance to assign
        // widths before they are read.
        view.postDelayed(runnable, 0)
    }

    @JvmStatic
    fun setOverScrollModeNever(viewPager: ViewPager2? = null) {
        try {
            viewPager ?: return
            // The first child is changed only if it is a RecyclerView; any other child is left
            // untouched.
            val recyclerView = viewPager.getChildAt(0)
            if (recyclerView is RecyclerView) {
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            }
        } catch (e: Throwable) {
            Logger.debug("set viewpager2 over scroll mode never error.", e)
        }
    }

    class AnimFlashRunnable : Runnable {

        /**
         * While the post is pending, the view, root or callback may be reclaimed; run then returns
         * without animating.
         */
        private var viewRef: SoftReference<View>? = null
        private var rootRef: SoftReference<View>? = null
        private var listenerRef: SoftReference<ActivityCallback>? = null

        fun prepare(view: View, root: View, listener: ActivityCallback? = null) {
            viewRef = SoftReference(view)
            rootRef = SoftReference(root)
            // Without a listener, listenerRef stays null and no callback is made.
            if (null != listener) {
                listenerRef = SoftReference(listener)
            }
        }

        override fun run() {
            try {
                val viewSf = viewRef ?: return
                val rootSf = rootRef ?: return
                val view = viewSf.get()
                val root = rootSf.get()
                if (null == view) return
                if (null == root) return
                var vw = view.width
                var rw = root.width
                // Fallback widths cover unmeasured views: with both widths 0 the sweep runs from
                // -300 to 960 px. With view 120 and root 1080, the view moves from 120 px left of
                // its laid-out spot to 1080 px right of it.
                if (vw <= 0) vw = 300
                if (rw <= 0) rw = 960
                Logger.verbose("flash anim vv w: $vw  vr w: $rw")
                val flash = ObjectAnimator.ofFloat(
                    view, "translationX",
                    vw * -1.0f, rw * 1.0f
                )
                // Each 1.6 s pass jumps back to the start value and repeats until someone cancels
                // the animator.
                flash.duration = 1600
                flash.repeatCount = ObjectAnimator.INFINITE
                flash.repeatMode = ObjectAnimator.RESTART
                // The callback receives the animator before it starts and is the only holder
                // outside this method, so it is the only way to pause or cancel the sweep later.
                listenerRef?.get()?.notifyAnimFlash(flash)
                flash.start()
            } catch (e: Throwable) {
                Logger.error("set anim flash error?", e)
            }
        }
    }
}
