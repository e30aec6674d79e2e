/*
 * Contract for querying photos with an Activity; the view gets one PhotoInfo on success, or the
 * throwable on failure.
 */
package app.clean.contract

import android.app.Activity
import app.clean.model.PhotoInfo
import app.base.mvp.MvpPresenter
import view.BaseView

interface QueryPhotoContract {
    interface Presenter : MvpPresenter {
        /**
         * 查询图片
         */
        fun doQueryPhoto(activity: Activity)
    }

    interface View : BaseView {
        fun doQueryPhotoFailed(e: Throwable)
        fun doQueryPhotoSuccess(info: PhotoInfo)
    }


}
