/*
 * Contract for scanning folders: the view can receive single FileItem updates through
 * doScanFoldersUpdate, besides a FolderScanResult on success or the failure.
 */
package app.clean.contract

import android.app.Activity
import app.clean.model.FileItem
import app.clean.model.FolderScanResult
import app.base.mvp.MvpPresenter
import view.BaseView

interface ScanFoldersContract {
    interface Presenter : MvpPresenter {
        fun doScanFolders(activity: Activity)
    }

    interface View : BaseView {
        fun doScanFoldersFailed(e: Throwable)
        fun doScanFoldersSuccess(data: FolderScanResult)
        fun doScanFoldersUpdate(item: FileItem)
    }
}
