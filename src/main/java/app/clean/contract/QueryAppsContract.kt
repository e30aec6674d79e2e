/*
 * Contract for querying apps with an Activity; success hands the view a mutable list of AppInfo,
 * and failure hands it the throwable.
 */
package app.clean.contract

import android.app.Activity
import app.clean.model.AppInfo
import app.base.mvp.MvpPresenter
import view.BaseView

interface QueryAppsContract {
    interface Presenter : MvpPresenter {
        /**
         * 查询应用
         */
        fun doQueryApps(activity: Activity)
    }

    interface View : BaseView {
        fun doQueryAppsFailed(e: Throwable)
        fun doQueryAppsSuccess(apps: MutableList<AppInfo>)
    }
}
