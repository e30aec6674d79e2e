package app.clean.presenter

import android.app.Activity
import app.base.BasePresenter
import app.clean.contract.ResetConfigContract
import hb.b0_2
import hb.c0_2
import hb.z_2
import log.Logger
import java.lang.ref.SoftReference
import kb.a_2
import mb.g_2
import ub.b_2

class ResetConfigPresenter(view: ResetConfigContract.View) :
    BasePresenter<ResetConfigContract.View>(view),
    ResetConfigContract.Presenter {

    override fun doResetConfig(activity: Activity) {
        // The disposable goes into queue, so the presenter keeps a handle on the running reset.
        addSubscribe(z_2.r1(DoResetSubscribe(SoftReference(activity)))
            .A3 { it }
            .b4(a_2.c())
            .J5(b_2.d())
            .F5(
                g_2 { view?.doResetConfigSuccess() },
                g_2 { view?.doResetConfigFailed(it) })
        )

    }

    class DoResetSubscribe(val sr: SoftReference<Activity>?) : c0_2<String> {
        override fun subscribe(emitter: b0_2<String>) {
            try {
                val now = System.currentTimeMillis()
                // The activity is checked only for presence; once the SoftReference is cleared,
                // the reset stops before clearSp runs.
                sr?.get() ?: throw RuntimeException("a null context for query installed apps?")
                clearSp()
                val sss = System.currentTimeMillis() - now
                Logger.logSa("reset app config end! use $sss ms.")

                // The success handler never reads the emitted value, so any String would do.
                emitter.onNext("")
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
