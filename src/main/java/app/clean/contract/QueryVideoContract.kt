/*
 * Contract for querying videos; success hands the view a JunkGroup rather than a video-specific
 * type, and failure hands it the throwable.
 */
package app.clean.contract

import android.app.Activity
import app.clean.model.JunkGroup
import app.base.mvp.MvpPresenter
import view.BaseView

interface QueryVideoContract {
    interface Presenter : MvpPresenter {
        /**
         * 查询视频
         */
        fun doQueryVideo(activity: Activity)
    }

    interface View : BaseView {
        fun doQueryVideoFailed(e: Throwable)
        fun doQueryVideoSuccess(info: JunkGroup)
    }
}
