/*
 * Drives the image and video compressors from a cleaner's result page onto real files in shadowed
 * storage. After the taps it checks that the files shrank but stayed valid with their shape, and
 * that the result page reports the bytes freed. Each test sums the file sizes before and after the
 * taps, and the freed text expected is formatSize of that difference.
 */
package app

import android.content.Intent
import android.graphics.BitmapFactory
import app.ui.CommonResultActivity
import app.ui.CompressImageActivity
import app.ui.CompressVideoActivity
import app.util.FileSizeUtils
import org.jcodec.common.io.NIOUtils
import org.jcodec.containers.mp4.demuxer.MP4Demuxer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment

/**
 * Image and video compression, from the offer on a cleaner's result page to the result page, on
 * files made here (native graphics for real image encoding; the videos are MP4/H.264).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompressTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ShadowEnvironment.addExternalDir("sdcard")
    }

    /**
     * The cast throws if the flow ended anywhere other than the result page, failing the test
     * before any text is read.
     */
    private fun resultTexts(driver: AppDriver) = AppDriver.texts((driver.current as CommonResultActivity).window.decorView)

    @Test
    @Config(qualifiers = "h1600dp") // a tall phone: the result page shows all seven offers
    fun photosPickedAreEncodedAgainAtTheLevelSetForAllAndTheResultShowsTheBytesFreed() {
        // One landscape and one portrait photo, so the check on halved sides also shows each keeps
        // its orientation.
        val photos = listOf(640 to 480, 480 to 640).mapIndexed { i, (w, h) -> PhoneState.photo("DCIM/Camera/p$i.jpg", w, h) }
        val before = photos.sumOf { it.length() }
        // a photo cleaner's result page offers it (7th row); both photos, level "highest" for all, go
        val driver = AppDriver(mutableListOf("bottomBt@6", "mCisItemSelectIv@0", "mCisItemSelectIv@1", "mCisBottomBt",
            "mCipSettingsIv", "mDcsConfigFourLl", "mDcsAllBt", "mCipBottomBt"))
        driver.start(Intent(app, CommonResultActivity::class.java).putExtra("form", "Big Photo"))

        assertTrue(driver.screens.any { it is CompressImageActivity })
        val after = photos.sumOf { it.length() }
        // A missing file reads as length 0, so the lower bound of 1 also catches files that were
        // deleted instead of rewritten, and the upper bound needs the total to be strictly
        // smaller.
        assertTrue(after in 1 until before)
        // "highest" keeps half of each side
        assertEquals(listOf(320 to 240, 240 to 320), photos.map { f ->
            BitmapFactory.Options().apply { inJustDecodeBounds = true; BitmapFactory.decodeFile(f.path, this) }.let { it.outWidth to it.outHeight }
        })
        val texts = resultTexts(driver)
        assertTrue(texts.toString(), texts.containsAll(listOf("Compressed 2 photo(s)", FileSizeUtils.formatSize(before - after) + " freed")))
    }

    @Test
    fun theVideoPickedIsWrittenSmallerAndTheResultShowsTheBytesFreed() {
        // a second of moving noise, 25 frames
        val video = PhoneState.video("DCIM/Camera/clip.mp4", 160, 128, 25)
        val before = video.length()
        // The taps pick the offer, select the first video, continue, choose the highest setting
        // and start the compression.
        val driver = AppDriver(mutableListOf("bottomBt@2", "mCvsItemSelectIv@0", "mCvsBottomBt", "mCvpTypeHighestContainerRl", "mCvpBottomBt"))
        // a video cleaner's result page offers it (3rd row)
        driver.start(Intent(app, CommonResultActivity::class.java).putExtra("form", "Big Video"))

        assertTrue(driver.screens.any { it is CompressVideoActivity })
        val after = video.length()
        assertTrue(after in 1 until before)
        // Demuxes the rewritten file again to show it is still a readable MP4 with all 25 frames;
        // use closes the channel afterwards.
        NIOUtils.readableChannel(video).use { assertEquals(25, MP4Demuxer.createMP4Demuxer(it).videoTrack.meta.totalFrames) }
        val texts = resultTexts(driver)
        assertTrue(texts.toString(), texts.containsAll(listOf("Compressed 1 video", FileSizeUtils.formatSize(before - after) + " freed")))
    }
}
