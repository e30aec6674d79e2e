/*
 * Contract for compressing one video described by a VideoCompressBean; the view gets progress and
 * the freed amount as ready-made strings, or the failure.
 */
package app.clean.contract

import android.app.Activity
import app.clean.model.VideoCompressBean
import app.base.mvp.MvpPresenter
import view.BaseView

interface CompressVideoContract {
    interface Presenter : MvpPresenter {
        /**
         * 压缩视频
         */
        fun doCompressVideo(activity: Activity, bean: VideoCompressBean)
    }

    interface View : BaseView {

        fun doCompressVideoFailed(throwable: Throwable)

        fun doCompressVideoProgress(progress: String)

        fun doCompressVideoSuccess(free: String)
    }
}
