/*
 * Contract for deleting a list of CleanFileItem entries, where the list itself may be null; the
 * view only learns of success or failure.
 */
package app.clean.contract

import android.app.Activity
import app.clean.model.CleanFileItem
import app.base.mvp.MvpPresenter
import view.BaseView

interface DeleteFilesContract {
    interface Presenter : MvpPresenter {
        /**
         * 删除文件列表
         */
        fun doDeleteFiles(activity: Activity, files: List<CleanFileItem>?)
    }

    interface View : BaseView {
        fun doDeleteFilesFailed(e: Throwable)
        fun doDeleteFilesSuccess()
    }
}
