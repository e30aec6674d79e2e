/*
 * Contract for resetting configuration; the view is told only of success or of the throwable that
 * caused the failure.
 */
package app.clean.contract

import android.app.Activity
import app.base.mvp.MvpPresenter
import view.BaseView

interface ResetConfigContract {
    interface Presenter : MvpPresenter {
        fun doResetConfig(activity: Activity)
    }

    interface View : BaseView {
        fun doResetConfigFailed(e: Throwable)
        fun doResetConfigSuccess()
    }
}
