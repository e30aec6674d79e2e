package app.clean.contract

import android.app.Activity
import app.clean.model.RunningAppInfo
import app.base.mvp.MvpPresenter
import view.BaseView

/**
 * The method names match QueryAppsContract, but the result type is RunningAppInfo, the running
 * apps of ProcessManager.
 */
interface QueryInstalledAppsContract {
    interface Presenter : MvpPresenter {
        fun doQueryApps(activity: Activity)
    }

    interface View : BaseView {
        fun doQueryAppsFailed(e: Throwable)
        fun doQueryAppsSuccess(list: MutableList<RunningAppInfo>)
    }
}
