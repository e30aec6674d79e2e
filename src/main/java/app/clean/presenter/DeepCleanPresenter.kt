/*
 * Runs each deep clean query on the io scheduler and hands its result to the matching view
 * callback on the main thread. Every doQuery method passes query a work function of a Context,
 * plus a success callback and a failed callback. query wraps the work in a QuerySubscribe that
 * holds the activity only through a soft reference. Photos, big files and storage reuse functions
 * of other presenters, while apks, audios and videos are summed or grouped here.
 */
package app.clean.presenter

import android.app.Activity
import android.content.Context
import app.base.BasePresenter
import app.clean.contract.QueryMediaContract
import app.clean.model.AudioInfo
import app.clean.model.CleanFileItem
import app.clean.model.JunkCategory
import app.clean.model.JunkGroup
import app.util.DateFormatUtils
import app.util.FileSizeUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.SoftReference
import unnamed.getAllVideos
import unnamed.getApk
import unnamed.getAudio

/**
 * The deep clean scan: photos, videos, big files, apks, audios and the storage use, each as its
 * own query with its own callbacks.
 */
class DeepCleanPresenter(view: QueryMediaContract.View) :
    BasePresenter<QueryMediaContract.View>(view), QueryMediaContract.Presenter {

    private fun <T : Any> query(activity: Activity, work: (Context) -> T, success: (T) -> Unit, failed: (Throwable) -> Unit) {
        addSubscribe(Observable.create(QuerySubscribe(SoftReference(activity), work))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ success(it) }, { failed(it) }))
    }

    override fun doQueryPhoto(activity: Activity) {
        query(activity, { QueryPhotoPresenter.queryPhotos(it) },
            { view?.doQueryPhotoSuccess(it) }, { view?.doQueryPhotoFailed(it) })
    }

    override fun doQueryVideo(activity: Activity) {
        query(activity, { queryVideos(it) }, { view?.doQueryVideoSuccess(it) }, { view?.doQueryVideoFailed(it) })
    }

    override fun doQueryBigFile(activity: Activity) {
        query(activity, { BigFileCleanPresenter.queryBigFiles(it) },
            { view?.doQueryBigFilesSuccess(it) }, { view?.doQueryBigFilesFailed(it) })
    }

    override fun doQueryApk(activity: Activity) {
        query(activity, {
            // Item lengths are added into one total. The category holds the count, the bytes, the
            // formatted size and the items.
            val items = BigFileCleanPresenter.toFileItems(getApk(it))
            val length = items.sumOf { f -> f.length }
            JunkCategory(items.size, length, FileSizeUtils.formatSize(length), items)
        }, { view?.doQueryApkInfoSuccess(it) }, { view?.doQueryApkInfoFailed(it) })
    }

    override fun doQueryAudio(activity: Activity) {
        query(activity, {
            val items = BigFileCleanPresenter.toFileItems(getAudio(it))
            val length = items.sumOf { f -> f.length }
            AudioInfo(items, items.size, length, FileSizeUtils.formatSize(length))
        }, { view?.doQueryAudioInfoSuccess(it) }, { view?.doQueryAudioInfoFailed(it) })
    }

    override fun doQueryStorageInfo(activity: Activity) {
        query(activity, { PhoneInfoPresenter.queryStorageInfo(it) },
            { view?.doQueryStorageInfoSuccess(it) }, { view?.doQueryStorageInfoFailed(it) })
    }

    /**
     * Videos grouped by the day they were last changed, newest day first, as the video list shows
     * them.
     */
    private fun queryVideos(context: Context): JunkGroup {
        val groups = LinkedHashMap<String, MutableList<CleanFileItem>>()
        var count = 0
        var length = 0L
        // Each file's lastModified is read once and kept beside it for sorting and grouping.
        // Entries that are not plain files are dropped.
        for ((file, time) in getAllVideos(context).filter { it.isFile }.map { it to it.lastModified() }.sortedByDescending { it.second }) {
            val date = DateFormatUtils.formatDate(time)
            val item = CleanFileItem(file, date, false, isVideo = true, timeCreate = time)
            // The LinkedHashMap keeps groups in the order their first file was seen. Because files
            // are sorted newest first, both the groups and the items within each come newest
            // first. Files whose dates format the same share a group: videos from today at 10:00
            // and 9:00 and one from yesterday give two groups, of 2 and 1.
            groups.getOrPut(date) { ArrayList() }.add(item)
            count++
            length += item.length
        }
        return JunkGroup(count, length, FileSizeUtils.formatSize(length), ArrayList(groups.values))
    }

    class QuerySubscribe<T : Any>(private val sr: SoftReference<Activity>, private val work: (Context) -> T) :
        ObservableOnSubscribe<T> {
        override fun subscribe(emitter: ObservableEmitter<T>) {
            try {
                // When the activity has been collected, the query fails with this exception
                // instead of running.
                val context = sr.get() ?: throw RuntimeException("a null context for deep clean query?")
                // The activity itself is the Context given to the work, and anything the work
                // throws becomes onError.
                emitter.onNext(work(context))
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
