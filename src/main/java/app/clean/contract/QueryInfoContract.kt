/*
 * Contract for reading storage space information; success gives the view a StorageInfo, and
 * failure gives it the throwable.
 */
package app.clean.contract

import android.app.Activity
import app.clean.model.StorageInfo
import app.base.mvp.MvpPresenter
import view.BaseView

interface QueryInfoContract {
    interface Presenter : MvpPresenter {
        /**
         * 查询存储空间信息
         */
        fun doQueryInfo(activity: Activity)
    }

    interface View : BaseView {
        fun doQueryInfoFailed(e: Throwable)
        fun doQueryInfoSuccess(info: StorageInfo)
    }
}
