/*
 * Keeps a presenter's view and gathers its Rx subscriptions in one CompositeDisposable that is
 * created on first use. Subclasses register work with addSubscribe and dispose all of it with
 * cancelSubscribe. detachView clears the view, so callbacks that go through view?. become no-ops.
 */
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
        if (disposable == null) {
            return
        }
        var disposables = queue
        if (disposables == null) {
            disposables = CompositeDisposable()
            queue = disposables
        }
        try {
            disposables.add(disposable)

        } catch (e: Exception) {
        }

    }

    override fun cancelSubscribe() {
        val disposables = queue ?: return
        try {
            // clear disposes every held subscription, yet the container stays usable for later
            // adds.
            disposables.clear()
        } catch (e: Exception) {
        }

    }

    override fun deleteSubscribe(disposable: Disposable?) {
        if (disposable == null) return
        val disposables = queue ?: return
        try {
            // delete only removes the subscription from the container and does not dispose it.
            disposables.delete(disposable)
        } catch (e: Exception) {
        }

    }

    override fun detachView() {
        view = null
    }

    override fun isViewDetached(): Boolean {
        return view == null
    }
}
