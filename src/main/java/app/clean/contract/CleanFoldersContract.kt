/*
 * Pairs a presenter that deletes empty folders or file items with a view that is told of success
 * or failure for each kind of deletion.
 */
package app.clean.contract

import android.app.Activity
import app.clean.model.EmptyFolder
import app.clean.model.FileItem
import app.base.mvp.MvpPresenter
import view.BaseView

interface CleanFoldersContract {
    interface Presenter : MvpPresenter {
        fun doDeleteEmptyFolders(activity: Activity, list: List<EmptyFolder>)
        fun doDeleteFiles(activity: Activity, list: List<FileItem>)
    }

    interface View : BaseView {
        fun doDeleteEmptyFoldersFailed(e: Throwable)
        fun doDeleteEmptyFoldersSuccess()

        fun doDeleteFilesFailed(e: Throwable)
        /**
         * Only file deletion hands back a total; success for empty folders carries no value.
         */
        fun doDeleteFilesSuccess(total: Long)
    }
}
