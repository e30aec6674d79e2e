/*
 * Contract for scanning videos, whose success yields a mutable list of VideoCompressBean, the same
 * type the video compression contract takes as input.
 */
package app.clean.contract

import android.app.Activity
import app.clean.model.VideoCompressBean
import app.base.mvp.MvpPresenter
import view.BaseView

interface ScanVideoContract {
    interface Presenter : MvpPresenter {
        /**
         * 扫描视频
         */
        fun doScanVideo(activity: Activity)
    }

    interface View : BaseView {
        fun doScanVideoFailed(throwable: Throwable)
        fun doScanVideoSuccess(result: MutableList<VideoCompressBean>)
    }
}
