package app.clean.presenter

import android.app.Activity
import android.content.Context
import android.media.Image
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.base.BasePresenter
import app.clean.contract.CompressVideoContract
import app.clean.model.VideoCompressBean
import app.common.Logger
import app.util.FileSizeUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import media.MediaLibrary
import java.io.File
import java.lang.ref.SoftReference
import java.nio.ByteBuffer

/**
 * Compresses a video by encoding its picture again as H.264 at a lower bit rate (the level sets
 * the share of the old rate kept: 0 low 80%, 1 normal 60%, 2 high 45%, 3 highest 30%); the sound
 * is copied as it is. A smaller result replaces the original as an .mp4 file. Progress is
 * reported as a percent text, the bytes freed at the end.
 */
class CompressVideoPresenter(view: CompressVideoContract.View) :
    BasePresenter<CompressVideoContract.View>(view), CompressVideoContract.Presenter {

    private var handler: InnerHandler? = null

    /**
     * Must run before doCompressVideo, or no progress reaches the view.
     */
    fun init(activity: Activity) {
        handler = InnerHandler(this, activity.mainLooper)
    }

    override fun doCompressVideo(activity: Activity, bean: VideoCompressBean) {
        addSubscribe(Observable.create(CompressVideoSubscribe(activity.applicationContext, bean, SoftReference(handler)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.doCompressVideoSuccess(FileSizeUtils.formatSize(it)) }, { view?.doCompressVideoFailed(it) }))
    }

    class InnerHandler(presenter: CompressVideoPresenter, looper: Looper) : Handler(looper) {
        private val presenterRef = SoftReference(presenter)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_PROGRESS) presenterRef.get()?.view?.doCompressVideoProgress("${msg.arg1}%")
        }
    }

    class CompressVideoSubscribe(
        private val context: Context,
        private val bean: VideoCompressBean,
        private val handlerRef: SoftReference<InnerHandler>
    ) : ObservableOnSubscribe<Long> {

        private var lastPercent = -1
        private val info = MediaCodec.BufferInfo()
        private var muxer: MediaMuxer? = null
        private var muxVideoTrack = -1
        private var muxAudioTrack = -1
        private var audioFormat: MediaFormat? = null

        override fun subscribe(emitter: ObservableEmitter<Long>) {
            val path = bean.filePath ?: ""
            val src = File(path)
            val temp = File(src.parentFile, src.nameWithoutExtension + ".compressing.mp4")
            try {
                if (!src.isFile) throw RuntimeException("no video to compress: $path")
                transcode(src, temp)
                val oldSize = src.length()
                val newSize = temp.length()
                var freed = 0L
                if (newSize in 1 until oldSize) {
                    val target = File(src.parentFile, src.nameWithoutExtension + ".mp4")
                    if (src.delete() && temp.renameTo(target)) {
                        freed = oldSize - newSize
                        updateMedia(target, newSize)
                    }
                }
                temp.delete()
                emitter.onNext(freed)
                emitter.onComplete()
            } catch (e: Exception) {
                temp.delete()
                emitter.onError(e)
            }
        }

        private fun updateMedia(target: File, size: Long) {
            try {
                val now = System.currentTimeMillis() / 1000
                if (bean.id >= 0) MediaLibrary.deleteVideo(context, bean.id)
                MediaLibrary.insertVideo(context, size, bean.width, bean.height, target.path, target.name,
                    "video/mp4", bean.duration, now, now)
            } catch (e: Exception) {
                Logger.warn("update video row error?", e)
            }
        }

        private fun progress(timeUs: Long, durationUs: Long) {
            if (durationUs <= 0) return
            val percent = (timeUs * 100 / durationUs).toInt().coerceIn(0, 100)
            if (percent == lastPercent) return
            lastPercent = percent
            handlerRef.get()?.let { Message.obtain(it, MSG_PROGRESS, percent, 0).sendToTarget() }
        }

        private fun transcode(src: File, out: File) {
            val extractor = MediaExtractor()
            var decoder: MediaCodec? = null
            var encoder: MediaCodec? = null
            try {
                extractor.setDataSource(src.path)
                var videoTrack = -1
                var audioTrack = -1
                for (i in 0 until extractor.trackCount) {
                    val mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME) ?: continue
                    if (videoTrack < 0 && mime.startsWith("video/")) videoTrack = i
                    if (audioTrack < 0 && mime.startsWith("audio/")) audioTrack = i
                }
                if (videoTrack < 0) throw RuntimeException("no video track in ${src.path}")
                val inFormat = extractor.getTrackFormat(videoTrack)
                if (audioTrack >= 0) audioFormat = extractor.getTrackFormat(audioTrack)
                val width = inFormat.getInteger(MediaFormat.KEY_WIDTH)
                val height = inFormat.getInteger(MediaFormat.KEY_HEIGHT)
                val durationUs = if (inFormat.containsKey(MediaFormat.KEY_DURATION)) inFormat.getLong(MediaFormat.KEY_DURATION) else bean.duration * 1000
                val frameRate = if (inFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) inFormat.getInteger(MediaFormat.KEY_FRAME_RATE) else 30
                val oldBitRate = if (inFormat.containsKey(MediaFormat.KEY_BIT_RATE)) inFormat.getInteger(MediaFormat.KEY_BIT_RATE).toLong()
                    else if (durationUs > 0) src.length() * 8 * 1_000_000 / durationUs else 4_000_000L
                val share = when (bean.level) { 0 -> 0.8; 2 -> 0.45; 3 -> 0.3; else -> 0.6 }
                val bitRate = Math.max(200_000L, (oldBitRate * share).toLong()).toInt()

                val outFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height)
                outFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)
                outFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate)
                outFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate)
                outFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
                encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
                encoder.configure(outFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                encoder.start()

                inFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)
                decoder = MediaCodec.createDecoderByType(inFormat.getString(MediaFormat.KEY_MIME)!!)
                decoder.configure(inFormat, null, null, 0)
                decoder.start()

                val mux = MediaMuxer(out.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
                muxer = mux
                if (inFormat.containsKey(KEY_ROTATION)) mux.setOrientationHint(inFormat.getInteger(KEY_ROTATION))

                extractor.selectTrack(videoTrack)
                var inputDone = false
                var decodeDone = false
                var encodeDone = false
                while (!encodeDone) {
                    if (!inputDone) {
                        val idx = decoder.dequeueInputBuffer(TIMEOUT_US)
                        if (idx >= 0) {
                            val size = extractor.readSampleData(decoder.getInputBuffer(idx)!!, 0)
                            if (size < 0) {
                                decoder.queueInputBuffer(idx, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                inputDone = true
                            } else {
                                decoder.queueInputBuffer(idx, 0, size, extractor.sampleTime, 0)
                                extractor.advance()
                            }
                        }
                    }
                    if (!decodeDone) {
                        val idx = decoder.dequeueOutputBuffer(info, TIMEOUT_US)
                        if (idx >= 0) {
                            val eos = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                            val timeUs = info.presentationTimeUs
                            if (info.size > 0) {
                                val image = decoder.getOutputImage(idx)
                                if (image != null) feedEncoder(encoder, image, width, height, timeUs, 0)
                            }
                            decoder.releaseOutputBuffer(idx, false)
                            if (eos) {
                                feedEncoder(encoder, null, width, height, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                decodeDone = true
                            }
                            progress(timeUs, durationUs)
                        }
                    }
                    encodeDone = drainEncoder(encoder)
                }
                copyAudio(src, audioTrack)
            } finally {
                try { decoder?.stop() } catch (e: Exception) { }
                try { decoder?.release() } catch (e: Exception) { }
                try { encoder?.stop() } catch (e: Exception) { }
                try { encoder?.release() } catch (e: Exception) { }
                try { if (muxVideoTrack >= 0) muxer?.stop() } catch (e: Exception) { }
                try { muxer?.release() } catch (e: Exception) { }
                extractor.release()
            }
        }

        /**
         * Copies one decoded frame (or only the end-of-stream flag when image is null) into the
         * encoder, draining the encoder while it has no free input.
         */
        private fun feedEncoder(encoder: MediaCodec, image: Image?, width: Int, height: Int, timeUs: Long, flags: Int) {
            var idx = encoder.dequeueInputBuffer(TIMEOUT_US)
            while (idx < 0) {
                drainEncoder(encoder)
                idx = encoder.dequeueInputBuffer(TIMEOUT_US)
            }
            if (image == null) {
                encoder.queueInputBuffer(idx, 0, 0, timeUs, flags)
                return
            }
            val target = encoder.getInputImage(idx) ?: throw RuntimeException("encoder gives no input image")
            for (p in 0 until 3) {
                val w = if (p == 0) width else (width + 1) / 2
                val h = if (p == 0) height else (height + 1) / 2
                copyPlane(image.planes[p], target.planes[p], w, h)
            }
            encoder.queueInputBuffer(idx, 0, width * height * 3 / 2, timeUs, flags)
        }

        private fun copyPlane(from: Image.Plane, to: Image.Plane, w: Int, h: Int) {
            val src: ByteBuffer = from.buffer
            val dst: ByteBuffer = to.buffer
            if (from.pixelStride == to.pixelStride) {
                val rowLength = (w - 1) * from.pixelStride + 1
                val row = ByteArray(rowLength)
                for (y in 0 until h) {
                    src.position(y * from.rowStride)
                    src.get(row, 0, Math.min(rowLength, src.remaining()))
                    dst.position(y * to.rowStride)
                    dst.put(row, 0, Math.min(rowLength, dst.remaining()))
                }
            } else {
                for (y in 0 until h) {
                    for (x in 0 until w) {
                        dst.put(y * to.rowStride + x * to.pixelStride, src.get(y * from.rowStride + x * from.pixelStride))
                    }
                }
            }
        }

        /**
         * Writes what the encoder has ready to the muxer; true once the end of the stream is out.
         */
        private fun drainEncoder(encoder: MediaCodec): Boolean {
            while (true) {
                val idx = encoder.dequeueOutputBuffer(info, TIMEOUT_US)
                if (idx == MediaCodec.INFO_TRY_AGAIN_LATER) return false
                if (idx == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    val mux = muxer ?: return false
                    muxVideoTrack = mux.addTrack(encoder.outputFormat)
                    audioFormat?.let { muxAudioTrack = mux.addTrack(it) }
                    mux.start()
                    continue
                }
                if (idx < 0) continue
                val buffer = encoder.getOutputBuffer(idx)!!
                if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) info.size = 0
                if (info.size > 0 && muxVideoTrack >= 0) {
                    buffer.position(info.offset)
                    buffer.limit(info.offset + info.size)
                    muxer?.writeSampleData(muxVideoTrack, buffer, info)
                }
                encoder.releaseOutputBuffer(idx, false)
                if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return true
            }
        }

        private fun copyAudio(src: File, audioTrack: Int) {
            if (audioTrack < 0 || muxAudioTrack < 0) return
            val extractor = MediaExtractor()
            try {
                extractor.setDataSource(src.path)
                extractor.selectTrack(audioTrack)
                val buffer = ByteBuffer.allocate(1024 * 1024)
                val sample = MediaCodec.BufferInfo()
                while (true) {
                    val size = extractor.readSampleData(buffer, 0)
                    if (size < 0) break
                    sample.set(0, size, extractor.sampleTime, extractor.sampleFlags)
                    muxer?.writeSampleData(muxAudioTrack, buffer, sample)
                    extractor.advance()
                }
            } finally {
                extractor.release()
            }
        }
    }

    companion object {
        private const val MSG_PROGRESS = 0x31
        private const val TIMEOUT_US = 10_000L
        private const val KEY_ROTATION = "rotation-degrees"
    }
}
