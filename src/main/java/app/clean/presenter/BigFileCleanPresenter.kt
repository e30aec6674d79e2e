/*
 * Runs the big file query off the main thread and delivers the result to the view. doQueryBigFile
 * wraps the activity in a SoftReference and runs QueryBigFileSubscribe on the io scheduler,
 * observing on the main thread. The subscription is registered through addSubscribe, and the view
 * is null-checked before each callback. queryBigFiles turns the files into rows, sorts them
 * largest first and totals their length.
 */
package app.clean.presenter

import android.app.Activity
import android.content.Context
import app.base.BasePresenter
import app.clean.contract.QueryBigFileContract
import app.clean.model.BigFileInfo
import app.clean.model.FileItem
import app.util.DateFormatUtils
import app.util.FileSizeUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.ref.SoftReference
import unnamed.getBigFile

/**
 * Finds the files over 10 MB in the media store, largest first.
 */
class BigFileCleanPresenter(view: QueryBigFileContract.View) :
    BasePresenter<QueryBigFileContract.View>(view), QueryBigFileContract.Presenter {

    override fun doQueryBigFile(activity: Activity) {
        addSubscribe(Observable.create(QueryBigFileSubscribe(SoftReference(activity)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.doQueryBigFilesSuccess(it) }, { view?.doQueryBigFilesFailed(it) }))
    }

    class QueryBigFileSubscribe(private val sr: SoftReference<Activity>) : ObservableOnSubscribe<BigFileInfo> {
        override fun subscribe(emitter: ObservableEmitter<BigFileInfo>) {
            try {
                // The SoftReference may have been cleared; that case is raised as an error, so the
                // view gets a failure instead of nothing.
                val context = sr.get() ?: throw RuntimeException("a null context for query big files?")
                emitter.onNext(queryBigFiles(context))
                emitter.onComplete()
            } catch (e: Exception) {
                // Query exceptions are passed on rather than thrown, so they reach
                // doQueryBigFilesFailed on the main thread.
                emitter.onError(e)
            }
        }
    }

    companion object {
        /**
         * The files as rows: size and date texts, nothing selected. Missing files are left out.
         */
        @JvmStatic
        fun toFileItems(files: List<File>): MutableList<FileItem> {
            val items = ArrayList<FileItem>()
            for (f in files) {
                // isFile is false both for directories and for paths that no longer exist, so both
                // are skipped.
                if (!f.isFile) continue
                val length = FileSizeUtils.getFileSize(f)
                val time = f.lastModified()
                items.add(FileItem(f.absolutePath, f.name, length, false, time,
                    FileSizeUtils.formatSize(length), DateFormatUtils.formatDate(time)))
            }
            return items
        }

        @JvmStatic
        fun queryBigFiles(context: Context): BigFileInfo {
            val items = toFileItems(getBigFile(context))
            // For example, lengths of 12, 30 and 15 MB come out as 30, 15, 12.
            items.sortByDescending { it.length }
            val length = items.sumOf { it.length }
            return BigFileInfo(items, items.size, length, FileSizeUtils.formatSize(length))
        }
    }
}
