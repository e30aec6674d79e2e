/*
 * Adds a View extension that starts an endless scale animation and ties how long it runs to the
 * view's window attachment.
 */
package app.adbase

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

/**
 * Pulses the view: both axes scale 1.0 → 1.02 → 1.0 every 1600 ms (the pulse of
 * JunkCleanTipDialog's button) until the view is detached.
 */
fun View.btnAnimator() {
    val anim = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.02f, 1f),
        PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.02f, 1f)
    )
    anim.duration = 1600
    anim.repeatCount = ValueAnimator.INFINITE
    anim.start()
    // Cancelling on detach stops the infinite animator once the view leaves its window. Attaching
    // again does not restart it.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) = anim.cancel()
    })
}
