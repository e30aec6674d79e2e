/*
 * Deletes a list of files on the io scheduler and tells the view on the main thread when it is
 * done or when an exception stops it. A null list is treated as empty, so it ends in success.
 */
package app.clean.presenter

import android.app.Activity
import app.base.BasePresenter
import app.clean.contract.DeleteFilesContract
import app.clean.model.CleanFileItem
import app.common.Logger
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Deletes the files of a list: each item's file, or the file at its path when it has none.
 */
class DeletePresenter(view: DeleteFilesContract.View) :
    BasePresenter<DeleteFilesContract.View>(view), DeleteFilesContract.Presenter {

    override fun doDeleteFiles(activity: Activity, files: List<CleanFileItem>?) {
        addSubscribe(Observable.create(DeleteSubscribe(ArrayList(files ?: emptyList())))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.doDeleteFilesSuccess() }, { view?.doDeleteFilesFailed(it) }))
    }

    class DeleteSubscribe(private val files: List<CleanFileItem>) : ObservableOnSubscribe<Int> {
        override fun subscribe(emitter: ObservableEmitter<Int>) {
            try {
                var deleted = 0
                for (item in files) {
                    // An item with neither a file nor a non-empty path is skipped silently: it is
                    // neither counted nor logged.
                    val file = item.file ?: item.path?.takeIf { it.isNotEmpty() }?.let { File(it) } ?: continue
                    // A path that is missing, is a folder, or will not delete is logged and not
                    // counted. The count is logged and emitted, but the success callback does not
                    // receive it.
                    if (file.isFile && file.delete()) deleted++ else Logger.warn("file not deleted: ${file.path}")
                }
                Logger.debug("deleted $deleted of ${files.size} files.")
                emitter.onNext(deleted)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
