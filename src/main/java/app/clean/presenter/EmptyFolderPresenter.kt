/*
 * Searches the shared storage for empty folders on the io scheduler and streams what it finds.
 * prepare must first create the main-looper handler. The walk then posts messages through a soft
 * reference to it; each carries the folder's path in a bundle, and for an empty folder also the
 * EmptyFolder object. The handler hands the path and the folder to the view. The view is also told
 * when the walk ends or fails.
 */
package app.clean.presenter

import android.app.Activity
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.base.BasePresenter
import app.clean.contract.QueryFoldersContract
import app.clean.model.EmptyFolder
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.ref.SoftReference

/**
 * Walks the shared storage for folders with nothing in them. The folder being searched and each
 * empty folder found reach the view through a main-looper handler while the walk goes on.
 */
class EmptyFolderPresenter(view: QueryFoldersContract.View) :
    BasePresenter<QueryFoldersContract.View>(view), QueryFoldersContract.Presenter {

    private var handler: InnerHandler? = null

    /**
     * Must run before doQueryFolders, or no progress reaches the view.
     */
    fun prepare(activity: Activity) {
        handler = InnerHandler(this, activity.mainLooper)
    }

    override fun doQueryFolders(activity: Activity) {
        val task = QueryFoldersSubscribe(Environment.getExternalStorageDirectory(), SoftReference(handler))
        addSubscribe(Observable.create(task)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.doQueryFoldersSuccess() }, { view?.doQueryFoldersFailed(it) }))
    }

    class InnerHandler(presenter: EmptyFolderPresenter, looper: Looper) : Handler(looper) {
        private val presenterRef = SoftReference(presenter)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what != MSG_FOLDER_UPDATE) return
            val folder = msg.obj as? EmptyFolder
            // A found-folder message takes its path from the folder. A progress message has no
            // object, so its path comes from the bundle.
            val path = folder?.path ?: msg.data?.getString("path")
            presenterRef.get()?.view?.doQueryFolderUpdate(path, folder)
        }
    }

    class QueryFoldersSubscribe(private val root: File?, private val handlerRef: SoftReference<InnerHandler>) :
        ObservableOnSubscribe<Int> {
        private var found = 0
        private var lastPathTime = 0L

        private fun send(path: String, folder: EmptyFolder?) {
            val h = handlerRef.get() ?: return
            val msg = Message.obtain()
            msg.what = MSG_FOLDER_UPDATE
            msg.obj = folder
            // getData creates the bundle when the message has none.
            msg.data.putString("path", path)
            h.sendMessage(msg)
        }

        private fun walk(dir: File, children: Array<File>) {
            // The folder being searched is shown at most every 50 ms.
            val now = System.currentTimeMillis()
            // lastPathTime starts at 0, so the first folder is always shown.
            if (now - lastPathTime > 50) {
                lastPathTime = now
                send(dir.absolutePath, null)
            }
            for (child in children) {
                // Hidden entries still count as entries, so a folder holding only hidden files or
                // folders is not reported as empty.
                if (!child.isDirectory || child.name.startsWith(".")) continue
                if (dir == root && child.name == "Android") continue
                // A folder that cannot be listed is skipped: it is neither reported nor searched.
                val entries = child.listFiles() ?: continue
                if (entries.isEmpty()) {
                    found++
                    send(child.absolutePath, EmptyFolder(child.absolutePath, child.name))
                } else {
                    // A folder is reported only when it has no entries at all. A folder holding
                    // only empty folders is searched, and only those children are reported.
                    walk(child, entries)
                }
            }
        }

        override fun subscribe(emitter: ObservableEmitter<Int>) {
            try {
                root?.listFiles()?.let { walk(root, it) }
                emitter.onNext(found)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            } catch (e: Error) {
                // Deep recursion can throw an Error such as StackOverflowError, and that is
                // reported as a failure too. The success callback does not receive the count.
                emitter.onError(e)
            }
        }
    }

    companion object {
        private const val MSG_FOLDER_UPDATE = 0x12
    }
}
