/*
 * Contract for querying large files; the view receives a single BigFileInfo on success, or the
 * throwable on failure.
 */
package app.clean.contract

import android.app.Activity
import app.clean.model.BigFileInfo
import app.base.mvp.MvpPresenter
import view.BaseView

interface QueryBigFileContract {
    interface Presenter : MvpPresenter {
        /**
         * 查询大文件
         */
        fun doQueryBigFile(activity: Activity)
    }

    interface View : BaseView {
        fun doQueryBigFilesFailed(e: Throwable)
        fun doQueryBigFilesSuccess(info: BigFileInfo)
    }
}
