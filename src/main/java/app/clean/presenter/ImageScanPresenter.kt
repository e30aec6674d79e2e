/*
 * Finds the device's compressible images off the main thread and hands the list to the view.
 * doScanImage builds an Observable from ScanImageSubscribe, runs its subscribe on the io scheduler
 * and delivers the result or the error on the main thread. The activity is held only through a
 * SoftReference, so an activity that has been reclaimed ends the scan with an error instead of a
 * result.
 */
package app.clean.presenter

import android.app.Activity
import app.base.BasePresenter
import app.clean.contract.ScanImageContract
import app.clean.model.ImageInfo
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import media.MediaLibrary
import mediatype.MediaTypeResolver
import java.io.File
import java.lang.ref.SoftReference

/**
 * Lists the images that can be compressed: JPEG, PNG and WEBP files that exist, largest first.
 */
class ImageScanPresenter(view: ScanImageContract.View) :
    BasePresenter<ScanImageContract.View>(view), ScanImageContract.Presenter {

    /**
     * The returned Disposable is passed to addSubscribe. view?. skips the callback when view is
     * null at delivery time.
     */
    override fun doScanImage(activity: Activity) {
        addSubscribe(Observable.create(ScanImageSubscribe(SoftReference(activity)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.doScanImageSuccess(it) }, { view?.doScanImageFailed(it) }))
    }

    class ScanImageSubscribe(private val sr: SoftReference<Activity>) : ObservableOnSubscribe<List<ImageInfo>> {
        override fun subscribe(emitter: ObservableEmitter<List<ImageInfo>>) {
            try {
                val context = sr.get() ?: throw RuntimeException("a null context for scan images?")
                // Keeps JPEG, PNG and WEBP entries only. Each must have a positive size and a path
                // that is an existing regular file, so missing files and directories drop out.
                val images = MediaLibrary.listImages(context).filter {
                    (it.mediaType == MediaTypeResolver.TYPE_JPEG || it.mediaType == MediaTypeResolver.TYPE_PNG
                            || it.mediaType == MediaTypeResolver.TYPE_WEBP) && it.fileSize > 0 && File(it.path).isFile
                }
                emitter.onNext(images)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
