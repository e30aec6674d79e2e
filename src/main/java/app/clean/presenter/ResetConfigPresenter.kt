/*
 * Resets configuration on an io thread and reports to the view on the Android main thread.
 * doResetConfig wraps DoResetSubscribe in an Observable and registers the subscription, so
 * cancelSubscribe can dispose it. Callbacks go through view?, so a detached view gets nothing.
 */
package app.clean.presenter

import android.app.Activity
import app.base.BasePresenter
import app.clean.contract.ResetConfigContract
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import app.common.Logger
import java.lang.ref.SoftReference
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.clearSp

class ResetConfigPresenter(view: ResetConfigContract.View) :
    BasePresenter<ResetConfigContract.View>(view),
    ResetConfigContract.Presenter {

    override fun doResetConfig(activity: Activity) {
        addSubscribe(Observable.create(DoResetSubscribe(SoftReference(activity)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { view?.doResetConfigSuccess() },
                Consumer { view?.doResetConfigFailed(it) })
        )

    }

    class DoResetSubscribe(val sr: SoftReference<Activity>?) : ObservableOnSubscribe<String> {
        override fun subscribe(emitter: ObservableEmitter<String>) {
            try {
                val now = System.currentTimeMillis()
                // Only a SoftReference to the activity is held; if it has been cleared, clearSp is
                // skipped and the error goes to doResetConfigFailed.
                sr?.get() ?: throw RuntimeException("a null context for query installed apps?")
                clearSp()
                Logger.log("reset app config end! use ${System.currentTimeMillis() - now} ms.")

                // The emitted value is unused; onNext is what makes the success consumer fire.
                emitter.onNext("")
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
