/*
 * Collects the videos MediaLibrary lists that still have content on disk, as VideoCompressBean
 * items, and passes them to the view. doScanVideo runs ScanVideoSubscribe on the io scheduler and
 * delivers the result on the main thread. The subscriber reaches the activity through a
 * SoftReference and turns any exception into doScanVideoFailed.
 */
package app.clean.presenter

import android.app.Activity
import app.base.BasePresenter
import app.clean.contract.ScanVideoContract
import app.clean.model.VideoCompressBean
import app.util.FileSizeUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import media.MediaLibrary
import java.io.File
import java.lang.ref.SoftReference

/**
 * Lists the videos of the media store that can be compressed, newest first.
 */
class ScanPresenter(view: ScanVideoContract.View) :
    BasePresenter<ScanVideoContract.View>(view), ScanVideoContract.Presenter {

    override fun doScanVideo(activity: Activity) {
        addSubscribe(Observable.create(ScanVideoSubscribe(SoftReference(activity)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.doScanVideoSuccess(it) }, { view?.doScanVideoFailed(it) }))
    }

    class ScanVideoSubscribe(private val sr: SoftReference<Activity>) : ObservableOnSubscribe<MutableList<VideoCompressBean>> {
        override fun subscribe(emitter: ObservableEmitter<MutableList<VideoCompressBean>>) {
            try {
                val context = sr.get() ?: throw RuntimeException("a null context for scan videos?")
                val videos = ArrayList<VideoCompressBean>()
                for (v in MediaLibrary.listVideos(context)) {
                    // A video is skipped when its size, width or height is not positive, or when
                    // its path is not an existing regular file. Every bean therefore has usable
                    // dimensions and a file behind it.
                    if (v.size <= 0 || v.width <= 0 || v.height <= 0 || !File(v.path).isFile) continue
                    // The size is carried both raw and as FileSizeUtils text.
                    videos.add(VideoCompressBean(v.id, v.path, v.displayName, v.mimeType, v.size,
                        FileSizeUtils.formatSize(v.size), v.width, v.height, v.duration))
                }
                // An empty list is still delivered as a success, not as an error.
                emitter.onNext(videos)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
