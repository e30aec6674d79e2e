/*
 * Contract for a file query whose success result is one JunkScanResult, with failures passed to
 * the view as a throwable.
 */
package app.clean.contract

import android.app.Activity
import app.clean.model.JunkScanResult
import app.base.mvp.MvpPresenter
import view.BaseView

interface QueryFilesContract {
    interface Presenter : MvpPresenter {
        /**
         * 查询文件
         */
        fun doQueryFiles(activity: Activity)
    }

    interface View : BaseView {
        fun doQueryFilesFailed(e: Throwable)
        fun doQueryFilesSuccess(info: JunkScanResult)
    }
}
