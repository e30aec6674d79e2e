/*
 * Contract for finding empty folders: besides a success callback that carries no data and a
 * failure callback, the view has an update callback taking a nullable path and a nullable
 * EmptyFolder.
 */
package app.clean.contract

import android.app.Activity
import app.clean.model.EmptyFolder
import app.base.mvp.MvpPresenter
import view.BaseView

interface QueryFoldersContract {
    interface Presenter : MvpPresenter {
        /**
         * 查询空目录
         */
        fun doQueryFolders(activity: Activity)

    }

    interface View : BaseView {
        fun doQueryFolderUpdate(path: String?, bean: EmptyFolder?)
        fun doQueryFoldersFailed(e: Throwable)
        fun doQueryFoldersSuccess()
    }
}
