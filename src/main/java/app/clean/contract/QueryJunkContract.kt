/*
 * Contract for querying the cache; success passes a mutable list of CleanFileItem to the view, and
 * failure passes the throwable.
 */
package app.clean.contract

import android.app.Activity
import app.clean.model.CleanFileItem
import app.base.mvp.MvpPresenter
import view.BaseView

interface QueryJunkContract {
    interface Presenter : MvpPresenter {
        /**
         * 查询缓存
         */
        fun doQueryJunk(activity: Activity)
    }

    interface View : BaseView {
        fun doQueryJunkFailed(e: Throwable)
        fun doQueryJunkSuccess(data: MutableList<CleanFileItem>)
    }
}
