/*
 * Builds the list of installed non-system apps other than this one, each with its label and the
 * on-disk size of its APK files, and hands it to the view. doQueryApps runs QueryAppsSubscribe on
 * the io scheduler and delivers the list or the error on the main thread. The activity is reached
 * through a SoftReference.
 */
package app.clean.presenter

import android.app.Activity
import android.content.pm.ApplicationInfo
import app.base.BasePresenter
import app.clean.contract.QueryAppsContract
import app.clean.model.AppInfo
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.ref.SoftReference

/**
 * Lists the installed user apps (not system apps, not this app), largest package first.
 */
class UninstallPresenter(view: QueryAppsContract.View) :
    BasePresenter<QueryAppsContract.View>(view), QueryAppsContract.Presenter {

    override fun doQueryApps(activity: Activity) {
        addSubscribe(Observable.create(QueryAppsSubscribe(SoftReference(activity)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.doQueryAppsSuccess(it) }, { view?.doQueryAppsFailed(it) }))
    }

    class QueryAppsSubscribe(private val sr: SoftReference<Activity>) : ObservableOnSubscribe<MutableList<AppInfo>> {
        override fun subscribe(emitter: ObservableEmitter<MutableList<AppInfo>>) {
            try {
                val context = sr.get() ?: throw RuntimeException("a null context for query installed apps?")
                val pm = context.packageManager
                val apps = ArrayList<AppInfo>()
                for (info in pm.getInstalledApplications(0)) {
                    // Kotlin's infix and binds tighter than !=, so this tests the FLAG_SYSTEM bit
                    // alone.
                    if (info.flags and ApplicationInfo.FLAG_SYSTEM != 0) continue
                    if (info.packageName == context.packageName) continue
                    // The package's own files: the base apk and any split apks.
                    var size = File(info.sourceDir ?: "").length()
                    // Split APKs add their lengths; with no splits splitSourceDirs is null and the
                    // size is unchanged. For example, a 20 MB base APK plus two 5 MB splits gives
                    // 30 MB.
                    info.splitSourceDirs?.forEach { size += File(it).length() }
                    apps.add(AppInfo(info.packageName, info.loadLabel(pm).toString(), size))
                }
                // Largest first, measured only by APK files; data and cache directories are not
                // counted.
                apps.sortByDescending { it.fileSize }
                emitter.onNext(apps)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
