/*
 * Single-method callback that hands a page the animator it has to control; the argument is
 * nullable.
 */
package app.callback

import android.animation.ObjectAnimator

/**
 * Receives the endless flash animator that ViewAnimUtils.setAnimFlash starts, so the page can
 * pause, resume and cancel it.
 */
interface ActivityCallback {
    fun notifyAnimFlash(anim: ObjectAnimator?)
}
