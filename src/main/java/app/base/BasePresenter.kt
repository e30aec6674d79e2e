package app.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.base.mvp.MvpPresenter
import view.BaseView

abstract class BasePresenter<V : BaseView> constructor(view: V) : MvpPresenter {

    var queue: CompositeDisposable? = null
    var view: V? = null

    init {
        this.view = view
    }

    override fun addSubscribe(disposable: Disposable?) {
        // A null disposable is ignored and does not create the queue.
        if (disposable == null) {
            return
        }
        // The queue is created lazily on the first non-null add, so it stays null until then.
        var adv = queue
        if (adv == null) {
            adv = CompositeDisposable()
            queue = adv
        }
        // Any exception while adding is swallowed, so the caller never sees a failed add.
        try {
            adv.add(disposable)

        } catch (e: Exception) {
        }

    }

    override fun cancelSubscribe() {
        // Before any add there is no queue, so cancelling does nothing.
        val adv = queue ?: return
        try {
            adv.clear()
        } catch (e: Exception) {
        }

    }

    override fun deleteSubscribe(disposable: Disposable?) {
        if (disposable == null) return
        val adv = queue ?: return
        try {
            adv.delete(disposable)
        } catch (e: Exception) {
        }

    }

    override fun detachView() {
        // After this, every view?. call in a subclass does nothing.
        view = null
    }

    override fun isViewDetached(): Boolean {
        return view == null
    }
}
