/*
 * Contract for compressing a list of images: the presenter starts the work, and the view gets a
 * progress count, a failure, or the freed-up amount as text.
 */
package app.clean.contract

import android.app.Activity
import app.clean.model.ImageInfo
import app.base.mvp.MvpPresenter
import view.BaseView

interface CompressContract {
    interface Presenter : MvpPresenter {
        /**
         * 压缩图片
         */
        fun doCompress(activity: Activity, list: List<ImageInfo>)
    }

    interface View : BaseView {

        fun doCompressFailed(throwable: Throwable)

        fun doCompressProgress(count: Int)

        fun doCompressSuccess(freeUp: String)
    }
}
