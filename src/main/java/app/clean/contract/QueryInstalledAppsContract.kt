package app.clean.contract

import android.app.Activity
import model.InstalledAppInfo
import app.base.mvp.MvpPresenter
import view.BaseView

/**
 * The method names match QueryAppsContract, but the result type is InstalledAppInfo from another
 * package.
 */
interface QueryInstalledAppsContract {
    interface Presenter : MvpPresenter {
        fun doQueryApps(activity: Activity)
    }

    interface View : BaseView {
        fun doQueryAppsFailed(e: Throwable)
        fun doQueryAppsSuccess(list: List<InstalledAppInfo>)
    }
}
