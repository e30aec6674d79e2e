/*
 * Reads every image the media library lists and turns each into a PhotoItem with a time in
 * milliseconds. It then buckets the items into one PhotoGroup per formatted day, with per-group
 * and overall counts and sizes. doQueryPhoto runs QueryPhotoSubscribe on the io scheduler and
 * delivers the PhotoInfo or the error on the main thread. queryPhotos does the actual work and can
 * also be called directly.
 */
package app.clean.presenter

import android.app.Activity
import android.content.Context
import app.base.BasePresenter
import app.clean.contract.QueryPhotoContract
import app.clean.model.PhotoGroup
import app.clean.model.PhotoInfo
import app.clean.model.PhotoItem
import app.util.DateFormatUtils
import app.util.FileSizeUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import media.MediaLibrary
import java.lang.ref.SoftReference

/**
 * Lists the photos of the media store grouped by the day they were last changed, newest day
 * first.
 */
class QueryPhotoPresenter(view: QueryPhotoContract.View) :
    BasePresenter<QueryPhotoContract.View>(view), QueryPhotoContract.Presenter {

    override fun doQueryPhoto(activity: Activity) {
        addSubscribe(Observable.create(QueryPhotoSubscribe(SoftReference(activity)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.doQueryPhotoSuccess(it) }, { view?.doQueryPhotoFailed(it) }))
    }

    class QueryPhotoSubscribe(private val sr: SoftReference<Activity>) : ObservableOnSubscribe<PhotoInfo> {
        override fun subscribe(emitter: ObservableEmitter<PhotoInfo>) {
            try {
                val context = sr.get() ?: throw RuntimeException("a null context for query photos?")
                emitter.onNext(queryPhotos(context))
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    companion object {
        @JvmStatic
        fun queryPhotos(context: Context): PhotoInfo {
            val photos = ArrayList<PhotoItem>()
            for (image in MediaLibrary.listImages(context)) {
                // Entries without a path are dropped and count toward neither the totals nor any
                // group.
                if (image.path.isEmpty()) continue
                // The image table keeps its dates in seconds.
                val seconds = if (image.dateModified > 0) image.dateModified else image.dateAdded
                // Seconds become milliseconds, so 1,000 s becomes 1,000,000 ms. A dateModified of
                // zero or less falls back to dateAdded.
                photos.add(PhotoItem(image.path, image.fileSize, seconds * 1000))
            }
            // Sorting before grouping matters. The LinkedHashMap keeps first-insertion order, so
            // groups come out newest day first and the photos inside each group newest first.
            photos.sortByDescending { it.time }
            val groups = LinkedHashMap<String, PhotoGroup>()
            for (p in photos) {
                val day = DateFormatUtils.formatDate(p.time)
                // Items whose time formats to the same string share a group, so the grouping is
                // only as fine as DateFormatUtils.formatDate makes it.
                val group = groups.getOrPut(day) { PhotoGroup(desTimestamp = day) }
                group.photos.add(p)
                group.countAll++
                group.length += p.fileSize
            }
            // Group sizes are formatted only after every item has been added into its group's
            // length.
            for (g in groups.values) g.desLength = FileSizeUtils.formatSize(g.length)
            val length = photos.sumOf { it.fileSize }
            // With no photos the result has no groups, a count of 0 and a length of 0.
            return PhotoInfo(ArrayList(groups.values), photos.size, length, FileSizeUtils.formatSize(length))
        }
    }
}
