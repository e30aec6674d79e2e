/*
 * Compresses a batch of images on the io scheduler and tells the view how many are done and how
 * many bytes were freed. init must create the main-looper handler first. doCompress then builds a
 * CompressSubscribe around a copy of the list and a soft reference to that handler, and keeps it
 * so that cancel can set its stop flag. The worker posts a progress message after every image, and
 * the handler turns each one into a view call. The freed total reaches the view, formatted, when
 * the loop ends.
 */
package app.clean.presenter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.base.BasePresenter
import app.clean.contract.CompressContract
import app.clean.model.ImageInfo
import app.common.Logger
import app.compress.CompressLevels
import app.util.FileSizeUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import media.MediaLibrary
import mediatype.MediaTypeResolver
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.SoftReference

/**
 * Compresses images: each is scaled down by its level and encoded again at its quality. The
 * smaller file replaces the original, or is saved beside it when the original is kept. The count
 * of images done is reported after each one, the bytes freed at the end.
 */
class CompressPresenter(view: CompressContract.View) :
    BasePresenter<CompressContract.View>(view), CompressContract.Presenter {

    private var handler: InnerHandler? = null
    /**
     * Only the latest batch is kept, so cancel reaches the last doCompress call only.
     */
    private var task: CompressSubscribe? = null

    /**
     * Must run before doCompress, or no progress reaches the view.
     */
    fun init(activity: Activity) {
        handler = InnerHandler(this, activity.mainLooper)
    }

    override fun doCompress(activity: Activity, list: List<ImageInfo>) {
        // When init has not run, the reference holds null and progress messages are skipped, but
        // compression still runs.
        val t = CompressSubscribe(activity.applicationContext, ArrayList(list), SoftReference(handler))
        task = t
        addSubscribe(Observable.create(t)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.doCompressSuccess(FileSizeUtils.formatSize(it)) }, { view?.doCompressFailed(it) }))
    }

    /**
     * Stops after the image being compressed; the bytes freed so far are still reported.
     */
    fun cancel() {
        task?.stop()
    }

    class InnerHandler(presenter: CompressPresenter, looper: Looper) : Handler(looper) {
        private val presenterRef = SoftReference(presenter)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // arg1 carries the count of images finished so far; messages with other codes are
            // ignored.
            if (msg.what == MSG_PROGRESS) presenterRef.get()?.view?.doCompressProgress(msg.arg1)
        }
    }

    class CompressSubscribe(
        private val context: Context,
        private val images: List<ImageInfo>,
        private val handlerRef: SoftReference<InnerHandler>
    ) : ObservableOnSubscribe<Long> {
        /**
         * Written by cancel on the main thread and read by the worker loop.
         */
        @Volatile
        private var isStop = false

        fun stop() {
            isStop = true
        }

        override fun subscribe(emitter: ObservableEmitter<Long>) {
            try {
                var freed = 0L
                var done = 0
                for (info in images) {
                    // Checked only before each image, so an image already in progress always
                    // finishes.
                    if (isStop) break
                    try {
                        // An exception from one image is logged, the loop goes on, and that image
                        // still counts as done. An OutOfMemoryError is not an Exception, so it
                        // ends the whole batch through the outer catch.
                        freed += compress(info)
                    } catch (e: Exception) {
                        Logger.error("compress image error? ${info.path}", e)
                    }
                    done++
                    handlerRef.get()?.let { Message.obtain(it, MSG_PROGRESS, done, 0).sendToTarget() }
                }
                emitter.onNext(freed)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            } catch (e: OutOfMemoryError) {
                // Catching the Error turns running out of memory while decoding into a reported
                // failure.
                emitter.onError(e)
            }
        }

        /**
         * Returns the bytes freed by this image (0 when the original is kept or nothing was
         * gained).
         */
        private fun compress(info: ImageInfo): Long {
            val src = File(info.path)
            if (!src.isFile) return 0L
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(src.path, bounds)
            // A bounds-only decode allocates no pixels. A zero or negative size means the file
            // could not be read as an image.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return 0L
            val scale = CompressLevels.get(info.compressLevel).scale()
            val width = Math.max(1, (bounds.outWidth * scale).toInt())
            val height = Math.max(1, (bounds.outHeight * scale).toInt())
            var sample = 1
            // Picks the largest power-of-two sample that still decodes at least the target size.
            // For 4000x3000 at scale 0.5 the target is 2000x1500: sample 2 gives 2000x1500, sample
            // 4 would give 1000x750, so 2 is kept.
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2
            val decoded = BitmapFactory.decodeFile(src.path, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: return 0L
            val bitmap = Bitmap.createScaledBitmap(decoded, width, height, true)
            // createScaledBitmap can return the same bitmap when the size already matches.
            // Recycling it then would destroy the bitmap that is about to be written.
            if (bitmap !== decoded) decoded.recycle()

            @Suppress("DEPRECATION")
            val format = when (MediaTypeResolver.resolve(src.name)) {
                MediaTypeResolver.TYPE_PNG -> Bitmap.CompressFormat.PNG
                MediaTypeResolver.TYPE_WEBP -> Bitmap.CompressFormat.WEBP
                else -> Bitmap.CompressFormat.JPEG
            }
            // When the original is kept, the result gets its own name beside it. Otherwise it goes
            // to a .tmp file that replaces the original only when smaller.
            val out = if (info.keepOrigin) {
                File(src.parentFile, src.nameWithoutExtension + "_compressed." + src.extension)
            } else {
                File(src.parentFile, src.name + ".tmp")
            }
            try {
                FileOutputStream(out).use { bitmap.compress(format, info.quality.coerceIn(1, 100), it) }
            } finally {
                // The bitmap is freed even when writing throws.
                bitmap.recycle()
            }
            val oldSize = src.length()
            val newSize = out.length()
            val now = System.currentTimeMillis() / 1000
            if (info.keepOrigin) {
                insertMedia(newSize, width, height, out, now)
                return 0L
            }
            // A result that is not smaller leaves the original as it was.
            if (newSize <= 0 || newSize >= oldSize || !out.renameTo(src)) {
                out.delete()
                return 0L
            }
            try {
                // The old media row is removed and a new one is inserted for the same path with
                // the new size and dimensions. Failures in either step are only logged.
                MediaLibrary.deleteImage(context, src.path)
            } catch (e: Exception) {
                Logger.warn("delete old image row error?", e)
            }
            insertMedia(newSize, width, height, src, now)
            // Only the list was copied, so these ImageInfo objects are the caller's own and it
            // sees the new values.
            info.fileSize = newSize
            info.width = width
            info.height = height
            // A 3,000,000 byte original written as 1,200,000 bytes returns 1,800,000.
            return oldSize - newSize
        }

        private fun insertMedia(size: Long, width: Int, height: Int, file: File, now: Long) {
            try {
                MediaLibrary.insertImage(context, size, width, height, file.path, file.name, now, now)
            } catch (e: Exception) {
                Logger.warn("insert image row error?", e)
            }
        }
    }

    companion object {
        private const val MSG_PROGRESS = 0x21
    }
}
