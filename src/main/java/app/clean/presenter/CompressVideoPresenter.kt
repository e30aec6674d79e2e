/*
 * Transcodes one video off the main thread and reports percent progress and the bytes freed.
 * doCompressVideo wraps the bean in a CompressVideoSubscribe. That runs transcode into a temporary
 * .compressing.mp4 file beside the source, swaps the result in only when it is smaller, and
 * rewrites the media library row. During transcode each encoded frame calls progress. progress
 * posts through the soft-referenced handler that init created on the main looper, and the handler
 * passes the percent to the view as text.
 */
package app.clean.presenter

import android.app.Activity
import android.content.Context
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
import org.jcodec.api.FrameGrab
import org.jcodec.api.PictureWithMetadata
import org.jcodec.api.specific.AVCMP4Adaptor
import org.jcodec.codecs.h264.H264Encoder
import org.jcodec.codecs.h264.encode.H264FixedRateControl
import org.jcodec.common.Codec
import org.jcodec.common.MuxerTrack
import org.jcodec.common.SeekableDemuxerTrack
import org.jcodec.common.VideoCodecMeta
import org.jcodec.common.io.FileChannelWrapper
import org.jcodec.common.io.NIOUtils
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Packet
import org.jcodec.common.model.Picture
import org.jcodec.common.model.Size
import org.jcodec.containers.mp4.demuxer.MP4Demuxer
import org.jcodec.containers.mp4.muxer.MP4Muxer
import org.jcodec.scale.ColorUtil
import java.io.File
import java.lang.ref.SoftReference
import java.nio.ByteBuffer
import java.util.PriorityQueue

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
        // A handler still null because init was not called only silences progress.
        addSubscribe(Observable.create(CompressVideoSubscribe(activity.applicationContext, bean, SoftReference(handler)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.doCompressVideoSuccess(FileSizeUtils.formatSize(it)) }, { view?.doCompressVideoFailed(it) }))
    }

    class InnerHandler(presenter: CompressVideoPresenter, looper: Looper) : Handler(looper) {
        private val presenterRef = SoftReference(presenter)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // arg1 holds a value from 0 to 100 and reaches the view as, for example, "42%".
            if (msg.what == MSG_PROGRESS) presenterRef.get()?.view?.doCompressVideoProgress("${msg.arg1}%")
        }
    }

    class CompressVideoSubscribe(
        private val context: Context,
        private val bean: VideoCompressBean,
        private val handlerRef: SoftReference<InnerHandler>
    ) : ObservableOnSubscribe<Long> {

        /**
         * Starts below any real percent, so the first value, even 0, is always sent.
         */
        private var lastPercent = -1

        override fun subscribe(emitter: ObservableEmitter<Long>) {
            // A null path becomes an empty one, which fails the isFile check below and ends in
            // onError.
            val path = bean.filePath ?: ""
            val src = File(path)
            val temp = File(src.parentFile, src.nameWithoutExtension + ".compressing.mp4")
            try {
                if (!src.isFile) throw RuntimeException("no video to compress: $path")
                transcode(src, temp)
                val oldSize = src.length()
                val newSize = temp.length()
                var freed = 0L
                // Only a result of at least 1 byte that is strictly smaller than the source is
                // used. Otherwise freed stays 0 and the source is untouched.
                if (newSize in 1 until oldSize) {
                    val target = File(src.parentFile, src.nameWithoutExtension + ".mp4")
                    // For a source already ending in .mp4 the target is the same path, so the new
                    // file takes the old one's place.
                    if (src.delete() && temp.renameTo(target)) {
                        freed = oldSize - newSize
                        updateMedia(target, newSize)
                    }
                }
                // After a successful rename nothing is left under the temporary name, so this only
                // removes a result that was not used.
                temp.delete()
                emitter.onNext(freed)
                emitter.onComplete()
            } catch (e: Exception) {
                // A failed transcode leaves no partial output behind.
                temp.delete()
                emitter.onError(e)
            }
        }

        private fun updateMedia(target: File, size: Long) {
            try {
                val now = System.currentTimeMillis() / 1000
                // A negative id means there is no existing row to remove. The new row is added
                // either way, with the bean's dimensions and duration.
                if (bean.id >= 0) MediaLibrary.deleteVideo(context, bean.id)
                MediaLibrary.insertVideo(context, size, bean.width, bean.height, target.path, target.name,
                    "video/mp4", bean.duration, now, now)
            } catch (e: Exception) {
                Logger.warn("update video row error?", e)
            }
        }

        private fun progress(timeUs: Long, durationUs: Long) {
            if (durationUs <= 0) return
            // At 12.3 s into a 60 s video, 12,300,000 * 100 / 60,000,000 gives 20. Timestamps past
            // the end are clamped to 100.
            val percent = (timeUs * 100 / durationUs).toInt().coerceIn(0, 100)
            // Unchanged percents are dropped, so at most 101 messages are posted however many
            // frames there are.
            if (percent == lastPercent) return
            lastPercent = percent
            handlerRef.get()?.let { Message.obtain(it, MSG_PROGRESS, percent, 0).sendToTarget() }
        }

        /**
         * Decodes the H.264 picture of the MP4 and encodes it again at the level's share of the old
         * bit rate (jcodec, pure Java); the sound packets are copied as they are.
         */
        private fun transcode(src: File, out: File) {
            val input = NIOUtils.readableChannel(src)
            var output: FileChannelWrapper? = null
            try {
                val demuxer = MP4Demuxer.createMP4Demuxer(input)
                val videoTrack = demuxer.videoTrack as? SeekableDemuxerTrack ?: throw RuntimeException("no video track in ${src.path}")
                val meta = videoTrack.meta
                // The track's duration is in seconds. When the container gives none, the bean's
                // duration is taken as milliseconds.
                val durationUs = if (meta.totalDuration > 0) (meta.totalDuration * 1_000_000).toLong() else bean.duration * 1000
                val frameRate = if (meta.totalDuration > 0) meta.totalFrames / meta.totalDuration else 30.0
                // The old rate is the whole file's bits over its duration, sound included. A
                // 30,000,000 byte file of 60 s gives 30,000,000 * 8 * 1,000,000 / 60,000,000 =
                // 4,000,000 bits per second. With no duration, 4,000,000 is assumed.
                val oldBitRate = if (durationUs > 0) src.length() * 8 * 1_000_000 / durationUs else 4_000_000L
                val share = when (bean.level) { 0 -> 0.8; 2 -> 0.45; 3 -> 0.3; else -> 0.6 }
                // At level 1 that becomes 2,400,000; the rate never goes below 200,000.
                val bitRate = Math.max(200_000L, (oldBitRate * share).toLong())
                val size = meta.videoCodecMeta.size
                val macroblocks = ((size.width + 15) / 16) * ((size.height + 15) / 16)
                // The rate is spread over frames and 16x16 macroblocks. A 1280x720 picture has 80
                // * 45 = 3600 macroblocks, so at 30 frames per second, 2,400,000 / 30 / 3600 gives
                // 22 for each macroblock of each frame.
                val encoder = H264Encoder(H264FixedRateControl((bitRate / frameRate / macroblocks).toInt()))

                output = NIOUtils.writableChannel(out)
                val muxer = MP4Muxer.createMP4MuxerToChannel(output)
                val audio = demuxer.audioTracks.firstOrNull()
                // Only the first audio track is kept, under its own codec, and its packets are
                // later copied without decoding.
                val audioOut = audio?.let { muxer.addAudioTrack(it.meta.codec, it.meta.audioCodecMeta) }
                // The video track is added on the first encoded frame, because its size and color
                // space come from that picture.
                var videoOut: MuxerTrack? = null
                val grab = FrameGrab(videoTrack, AVCMP4Adaptor(meta))
                var frameNo = 0L
                // frames come in decoding order: a few are held, so that they are encoded in showing order
                val held = PriorityQueue<PictureWithMetadata>(compareBy { it.timestamp })
                var grabbed = grab.nativeFrameWithMetadata
                while (grabbed != null || held.isNotEmpty()) {
                    if (grabbed != null) {
                        // a copy (the grabber reuses its buffer) in the full-range YUV 4:2:0 that the encoder takes
                        val p = grabbed.picture
                        val copy = Picture.createCropped(p.width, p.height, ColorSpace.YUV420J, p.crop)
                        if (p.color == ColorSpace.YUV420J) copy.copyFrom(p) else ColorUtil.getTransform(p.color, ColorSpace.YUV420J).transform(p, copy)
                        held.add(PictureWithMetadata(copy, grabbed.timestamp, grabbed.duration, grabbed.orientation))
                        grabbed = grab.nativeFrameWithMetadata
                        // Grabbing continues until REORDER_FRAMES copies are held or the input
                        // ends; then the copy with the earliest timestamp is taken out. Frames
                        // decoded as 0, 0.1, 0.033 and 0.067 s leave as 0, 0.033, 0.067 and 0.1.
                        // Once the input ends, the loop only drains the queue.
                        if (grabbed != null && held.size < REORDER_FRAMES) continue
                    }
                    val frame = held.poll()!!
                    val picture = frame.picture
                    val encoded = encoder.encodeFrame(picture, ByteBuffer.allocate(encoder.estimateBufferSize(picture)))
                    val track = videoOut ?: muxer.addVideoTrack(Codec.H264,
                        VideoCodecMeta.createSimpleVideoCodecMeta(Size(picture.croppedWidth, picture.croppedHeight), picture.color)).also { videoOut = it }
                    // Times in seconds become ticks of a 90,000 per second scale, so 0.5 s becomes
                    // 45,000. The packet gets a clone of the encoded data, and frame numbers count
                    // up in showing order.
                    track.addFrame(Packet.createPacket(NIOUtils.clone(encoded.data), (frame.timestamp * TIMESCALE).toLong(), TIMESCALE,
                        (frame.duration * TIMESCALE).toLong(), frameNo++, if (encoded.isKeyFrame) Packet.FrameType.KEY else Packet.FrameType.INTER, null))
                    progress((frame.timestamp * 1_000_000).toLong(), durationUs)
                }
                if (audio != null && audioOut != null) {
                    // Audio packets are copied one by one until the demuxer returns null.
                    while (true) audioOut.addFrame(audio.nextFrame() ?: break)
                }
                // finalizeHeader builds the movie header from the added tracks, so it comes after
                // every frame is written. storeHeader then writes that header out.
                val movie = muxer.finalizeHeader()
                // the picture keeps its turn (a phone's upright video)
                demuxer.movie.videoTrack?.trackHeader?.matrix?.copyInto(movie.videoTrack.trackHeader.matrix)
                muxer.storeHeader(movie)
            } finally {
                // Both channels are closed whether transcoding ends or throws. output is still
                // null if the failure came before it was opened.
                NIOUtils.closeQuietly(input)
                NIOUtils.closeQuietly(output)
            }
        }
    }

    companion object {
        private const val MSG_PROGRESS = 0x31
        private const val TIMESCALE = 90_000
        private const val REORDER_FRAMES = 8
    }
}
