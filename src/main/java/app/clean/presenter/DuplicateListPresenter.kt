/*
 * Groups identical files under the shared storage root on the io scheduler. collect first sorts
 * every non-empty file into buckets by size. subscribe then hashes only the files that share a
 * size with another and splits them by MD5 digest. Each digest matched by two or more files
 * becomes a group. The groups, largest total first, reach the view on the main thread together
 * with a summary text.
 */
package app.clean.presenter

import android.app.Activity
import android.os.Environment
import app.base.BasePresenter
import app.clean.contract.QueryFilesContract
import app.clean.model.FileItem
import app.clean.model.JunkScanResult
import app.util.FileSizeUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * Finds duplicate files on the shared storage: files of the same size whose MD5 digests are
 * equal form a group. Groups come largest first; hidden folders and Android/ are not searched.
 */
class DuplicateListPresenter(view: QueryFilesContract.View) :
    BasePresenter<QueryFilesContract.View>(view), QueryFilesContract.Presenter {

    override fun doQueryFiles(activity: Activity) {
        addSubscribe(Observable.create(QueryFilesSubscribe(Environment.getExternalStorageDirectory()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.doQueryFilesSuccess(it) }, { view?.doQueryFilesFailed(it) }))
    }

    class QueryFilesSubscribe(private val root: File?) : ObservableOnSubscribe<JunkScanResult> {

        private fun collect(dir: File, bySize: HashMap<Long, MutableList<File>>) {
            dir.listFiles()?.forEach {
                // Names starting with a dot are skipped at every depth, folders and files alike.
                if (it.name.startsWith(".")) return@forEach
                if (it.isDirectory) {
                    // Android is skipped only directly under the root; a deeper folder with that
                    // name is still searched.
                    if (!(dir == root && it.name == "Android")) collect(it, bySize)
                } else if (it.isFile) {
                    val length = it.length()
                    // Zero-length files are left out, so they never form a group.
                    if (length > 0) bySize.getOrPut(length) { ArrayList() }.add(it)
                }
            }
        }

        private fun md5(file: File): String? {
            return try {
                val digest = MessageDigest.getInstance("MD5")
                FileInputStream(file).use { input ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        digest.update(buffer, 0, n)
                    }
                }
                // Each digest byte becomes two lowercase hex digits, giving a 32-character key.
                digest.digest().joinToString("") { String.format("%02x", it) }
            } catch (e: Exception) {
                // A file that cannot be read yields null and is left out of every group.
                null
            }
        }

        override fun subscribe(emitter: ObservableEmitter<JunkScanResult>) {
            try {
                val bySize = HashMap<Long, MutableList<File>>()
                if (root != null) collect(root, bySize)
                val groups = ArrayList<List<FileItem>>()
                for ((_, sameSize) in bySize) {
                    // A size held by only one file cannot have a duplicate, so that file is never
                    // hashed.
                    if (sameSize.size < 2) continue
                    val byDigest = HashMap<String, MutableList<File>>()
                    for (f in sameSize) {
                        val digest = md5(f) ?: continue
                        byDigest.getOrPut(digest) { ArrayList() }.add(f)
                    }
                    for ((_, same) in byDigest) {
                        if (same.size > 1) groups.add(BigFileCleanPresenter.toFileItems(same))
                    }
                }
                // Two 5 MB copies (10 MB in all) sort ahead of three 1 MB copies (3 MB in all).
                groups.sortByDescending { g -> g.sumOf { it.length } }
                // The count includes every file in each group, the copy to keep included. A null
                // root gives no groups and a count of 0.
                val count = groups.sumOf { it.size }
                val length = groups.sumOf { g -> g.sumOf { it.length } }
                emitter.onNext(JunkScanResult(groups, "Scan is done, $count files, ${FileSizeUtils.formatSize(length)}"))
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
