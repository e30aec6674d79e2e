/*
 * Runs two deletions off the main thread, each on a copy of the list it is given: one removes
 * empty folders, the other deletes files. Each walks its list on the io scheduler and counts the
 * folders removed or the bytes freed. It then delivers one value to the view on the main thread.
 * Any exception thrown during the walk goes to the failed callback instead.
 */
package app.clean.presenter

import android.app.Activity
import app.base.BasePresenter
import app.clean.contract.CleanFoldersContract
import app.clean.model.EmptyFolder
import app.clean.model.FileItem
import app.common.Logger
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Removes empty folders, or deletes files and reports the bytes freed.
 */
class CleanFoldersPresenter(view: CleanFoldersContract.View) :
    BasePresenter<CleanFoldersContract.View>(view), CleanFoldersContract.Presenter {

    override fun doDeleteEmptyFolders(activity: Activity, list: List<EmptyFolder>) {
        // The copy keeps the background loop from seeing later changes the caller makes to its
        // list.
        val folders = ArrayList(list)
        addSubscribe(Observable.create(ObservableOnSubscribe<Int> { emitter: ObservableEmitter<Int> ->
            try {
                var removed = 0
                for (folder in folders) {
                    val dir = File(folder.path)
                    // Only a folder that is still empty is removed.
                    if (dir.isDirectory && dir.list()?.isEmpty() == true && dir.delete()) removed++
                }
                // The count is logged and emitted, but the success callback does not pass it on. A
                // folder that cannot be listed (list() gives null) or cannot be deleted is simply
                // not counted.
                Logger.debug("removed $removed of ${folders.size} empty folders.")
                emitter.onNext(removed)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.doDeleteEmptyFoldersSuccess() }, { view?.doDeleteEmptyFoldersFailed(it) }))
    }

    override fun doDeleteFiles(activity: Activity, list: List<FileItem>) {
        val files = ArrayList(list)
        addSubscribe(Observable.create(ObservableOnSubscribe<Long> { emitter: ObservableEmitter<Long> ->
            try {
                var total = 0L
                for (item in files) {
                    val file = File(item.path)
                    // The length is read before deleting, because a deleted file reports 0. For
                    // items of 100 and 200 bytes plus one already gone, the total is 300.
                    val length = file.length()
                    if (file.isFile && file.delete()) total += length
                }
                emitter.onNext(total)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.doDeleteFilesSuccess(it) }, { view?.doDeleteFilesFailed(it) }))
    }
}
