/*
 * Lifecycle calls shared by every presenter: subscription tracking and view detachment.
 */
package app.base.mvp

import io.reactivex.disposables.Disposable

interface MvpPresenter {
    fun addSubscribe(disposable: Disposable?)

    fun cancelSubscribe()

    fun deleteSubscribe(disposable: Disposable?)

    fun detachView()

    fun isViewDetached(): Boolean
}
