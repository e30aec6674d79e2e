/*
 * Contract for scanning images; the view gets a read-only List of ImageInfo on success, or the
 * throwable on failure.
 */
package app.clean.contract

import android.app.Activity
import app.clean.model.ImageInfo
import app.base.mvp.MvpPresenter
import view.BaseView

interface ScanImageContract {
    interface Presenter : MvpPresenter {
        /**
         * 扫描图片
         */
        fun doScanImage(activity: Activity)
    }

    interface View : BaseView {
        fun doScanImageFailed(throwable: Throwable)
        fun doScanImageSuccess(result: List<ImageInfo>)
    }
}
