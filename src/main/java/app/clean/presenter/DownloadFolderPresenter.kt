/*
 * Recursively scans the public Downloads directory on an RxJava IO thread, collecting every
 * regular file, then delivers the files sorted by size with their total length to the view on the
 * main thread. While the scan runs, each found file is also posted through a main-looper Handler
 * so the view can show progress. prepare must run before doScanFolders for those progress posts to
 * reach the view, since each scan captures the handler when it is created. doStopScan sets a
 * lock-guarded flag that the recursion checks between entries.
 */
package app.clean.presenter

import android.app.Activity
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.base.BasePresenter
import app.clean.contract.ScanFoldersContract
import app.clean.model.FileItem
import app.clean.model.FolderScanResult
import app.util.DateFormatUtils
import app.util.FileSizeUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import app.common.Logger
import java.io.File
import java.lang.ref.SoftReference
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributes
import java.util.Collections
import java.util.Comparator
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class DownloadFolderPresenter : BasePresenter<ScanFoldersContract.View>, ScanFoldersContract.Presenter {
    private var handler : InnerHandler?= null
    /**
     * Holds only the most recently started scan, so doStopScan reaches that one alone; earlier
     * scans started by repeated calls run to the end.
     */
    private var task : ScanFoldersSubscribe?= null

    constructor(view: ScanFoldersContract.View):super(view)

    private fun clearTask() {
        task = null
    }

    override fun doScanFolders(activity: Activity) {
        // The handler is captured now; if prepare has not run, the reference wraps null and every
        // progress post is silently dropped.
        val current = ScanFoldersSubscribe().apply {
            use(handler)
        }
        task = current

        val disposable = Observable.create<FolderScanResult>(current).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ result->
            view?.doScanFoldersSuccess(result)
            // Once the latest scan finishes, task is cleared and a later doStopScan does nothing.
            if (task === current) clearTask()
        },{ error->
            view?.doScanFoldersFailed(error)
            // Same identity check as on success, so an older scan finishing cannot clear a newer
            // task.
            if (task === current) clearTask()
        })
        addSubscribe(disposable)
    }

    fun doStopScan() {
        // Only raises the flag: the recursion unwinds, and subscribe still sorts and emits the
        // files found so far as a normal success result.
        task?.stop()
    }

    fun prepare(activity: Activity) {
        // Bound to the activity's main looper so handleMessage, and with it the view call, runs on
        // the UI thread.
        handler = InnerHandler(view, activity.mainLooper)
    }

    class InnerHandler : Handler {
        val MSG_FIND_FILE_UPDATE = 0x11
        val view : ScanFoldersContract.View?

        constructor(view: ScanFoldersContract.View?,looper: Looper) : super(looper) {
            this.view = view
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_FIND_FILE_UPDATE -> {
                    // The cast holds because sendScanFileMessage is the only sender of this code
                    // here and always attaches a FileItem.
                    view?.doScanFoldersUpdate(msg.obj as FileItem)
                }
            }
        }
    }

    class ScanFoldersSubscribe : ObservableOnSubscribe<FolderScanResult> {
        /**
         * If the handler is softly cleared under memory pressure, progress posts stop but the
         * final result is unaffected.
         */
        private var handlerRef: SoftReference<InnerHandler>?= null
        /**
         * Never cleared, so files accumulate for the life of this instance.
         */
        private val list = mutableListOf<FileItem>()
        private var isStop : Boolean = false // 是否需要停止全部的扫描任务
        /**
         * Guards isStop because stop() is called on the main thread while the scan reads the flag
         * on an IO thread.
         */
        private val lock = Any()

        private fun isStopped() : Boolean {
            synchronized(lock) {
                return isStop
            }
        }

        /**
         * Depth-first traversal; the stop flag is checked before each entry, so a stop takes
         * effect within one file's work.
         */
        private fun scanFolders(dir : File) {
            if (isStopped()) {
                return
            }

            // A null listing (unreadable entry) is skipped; return inside this inline lambda exits
            // scanFolders itself, ending this level.
            dir.listFiles()?.forEach {
                if (isStopped()) {
                    return
                }
                if (it.exists() && it.isFile) {
                    val path = it.absolutePath
                    val name = it.name
                    val size = FileSizeUtils.getFileSize(it)
                    val dSize = FileSizeUtils.formatSize(size)
                    // 在android8.0以下是没有方法获取文件创建时间的
                    val time = try {
                        // A failure on either branch yields -1, which is still passed to
                        // formatDate and stored.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            it.lastModified()
                        } else {
                            Files.readAttributes(Paths.get(path),
                                BasicFileAttributes::class.java,LinkOption.NOFOLLOW_LINKS)
                            .creationTime().toMillis()
                        }
                    } catch (e : Exception) {
                        Logger.error("get file create time error?")
                        -1L
                    }
                    val timeStr = DateFormatUtils.formatDate(time)

                    val item = FileItem(path,name,size,false,time,dSize,timeStr)
                    list.add(item)
                    // Posted before sorting, so the view receives items in traversal order, not
                    // size order.
                    sendScanFileMessage(item)
                }

                if (it.exists() && it.isDirectory) {
                    if (isStopped()) {
                        return
                    }
                    scanFolders(it)
                }
            }
        }

        private fun sendScanFileMessage(bean : FileItem) {
            val h = handlerRef
            if (h == null) {
                Logger.debug("download folder scan handler is null?")
                return
            }
            val msgHandler = h.get() ?: return

            val msg = Message.obtain()
            msg.what = msgHandler.MSG_FIND_FILE_UPDATE
            msg.obj = bean
            msgHandler.sendMessage(msg)
        }

        fun stop() {
            synchronized(lock){
                isStop = true
            }
        }

        override fun subscribe(emitter: ObservableEmitter<FolderScanResult>) {
            try {
                val start = System.currentTimeMillis()
                val result = FolderScanResult()

                val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // Both early exits emit an empty result as a success rather than an error.
                if (folder == null) {
                    Logger.warn("download folder isn't exist?")
                    emitter.onNext(result)
                    emitter.onComplete()
                    return
                }
                val files = folder.listFiles()
                if (files == null) {
                    Logger.warn("download folder is empty?")
                    emitter.onNext(result)
                    emitter.onComplete()
                    return
                }
                scanFolders(folder)
                // 使用这个方法进行排序需要注意列表的方向，否则排出来是倒排序
                Collections.sort<FileItem>(list,SizeComparator())
                // Total of all collected lengths, e.g. 300 + 10 + 5 = 315 bytes before formatting.
                var size = 0L
                for (f in list) {
                    size += f.length
                }
                val dsize = FileSizeUtils.formatSize(size)
                result.files = list
                result.folderLength = size
                result.desFolderLength = dsize
                val end = System.currentTimeMillis()
                Logger.debug("scan download folder end. use: "+(end - start)+" ms.")
                emitter.onNext(result)
                emitter.onComplete()
            } catch (ex : Exception) {
                emitter.onError(ex)
            } catch (ex : Error) {
                emitter.onError(ex)
            }
        }

        fun use(handler : InnerHandler?= null) {
            handlerRef = SoftReference(handler)
        }

    }

    class SizeComparator : Comparator<FileItem> {
        override fun compare(o1: FileItem?, o2: FileItem?): Int {
            // A null item counts as length 0; equal sizes return 0, and since Collections.sort is
            // stable, ties keep traversal order.
            val size1 = o1?.length ?: 0L
            val size2 = o2?.length ?: 0L
            if (size1 > size2) {
                return -1
            } else if (size1 < size2) {
                return 1
            } else {
                return 0
            }
        }
    }
}
