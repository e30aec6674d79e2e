package app.clean.contract

import android.app.Activity
import app.clean.model.AppInfo2
import app.base.mvp.MvpPresenter
import view.BaseView

/**
 * The method names match QueryAppsContract, but the result type is AppInfo2, the running apps of
 * ProcessManager.
 */
interface QueryInstalledAppsContract {
    interface Presenter : MvpPresenter {
        fun doQueryApps(activity: Activity)
    }

    interface View : BaseView {
        fun doQueryAppsFailed(e: Throwable)
        fun doQueryAppsSuccess(list: MutableList<AppInfo2>)
    }
}
