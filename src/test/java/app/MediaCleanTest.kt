/*
 * Exercises the photo, duplicate, hidden image, video and hidden video flows on files written to
 * the emulated storage. file makes sized files, with an optional modification time that puts them
 * in a separate day group. picture writes real PNGs, whose pixels decide which images count as
 * duplicates. later first completes one launch through the agreement, then launches again with a
 * notification-style intent. drive makes the taps and, through shown, appends the current screen's
 * texts to the shared seen list at each tap and once at the end. screen reads the newest line
 * recorded for a given activity.
 */
package app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import app.ui.CleanAnimActivity
import app.ui.CleanMenuActivity
import app.ui.CommonResultActivity
import app.ui.DuplicatePhotoActivity
import app.ui.HiddenImagesActivity
import app.ui.HiddenVideoActivity
import app.ui.LoadingActivity3
import app.ui.PhotoCleanAnimActivity
import app.ui.PhotoCleanListActivity
import app.ui.ScanLoadingActivity2
import app.ui.VideoCleanActivity
import app.ui.VideoListActivity2
import app.ui.VideoLoadingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** Photo clean, hidden images and videos, video clean: on files made on the phone's storage, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MediaCleanTest {

    @Before
    fun setUp() {
        // Gives the shadow environment an external storage directory that
        // Environment.getExternalStorageDirectory and the file helpers write under.
        ShadowEnvironment.addExternalDir("sdcard")
    }

    /**
     * A fixed timestamp in ms, well before today. Files given it land in a different day group
     * from files made now.
     */
    private val old = 1577962800000L // 2020/01/02 noon

    /**
     * The modification time is what the lists group by; the default of now puts a file in today's
     * group.
     */
    private fun file(path: String, size: Int, time: Long = System.currentTimeMillis()) =
        PhoneState.file(path, size).apply { setLastModified(time) }

    /** A real PNG: black with a white rectangle over the given part (left, top, right, bottom in 0..64). */
    private fun picture(path: String, l: Int, t: Int, r: Int, b: Int) =
        File(Environment.getExternalStorageDirectory(), path).apply {
            // picture writes straight through File, so the folders it needs are made here.
            parentFile!!.mkdirs()
            val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
            // Right and bottom are exclusive. So (0, 0, 32, 64) whitens the left half: d1 and d2
            // share that image, and o.png, whitened on its top half, differs from them.
            for (y in 0 until 64) for (x in 0 until 64) bitmap.setPixel(x, y, if (x in l until r && y in t until b) Color.WHITE else Color.BLACK)
            // The PNG is written in full to the file, so anything that decodes it sees the drawn
            // pixels.
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

    /** The texts of the screen shown at each tap, and at the end. */
    private val seen = mutableListOf<String>()

    /** A later run from the launcher (after the first run's agreement), as a notification's tap with [to] and [text] opens it. */
    private fun later(to: String?, text: String?, vararg taps: String): AppDriver {
        // A first launch that taps only mStartBt completes the first run. The driver below then
        // starts as a later run.
        AppDriver(mutableListOf("mStartBt")).start(AppDriver.launcherIntent())
        // The extras are added only when [to] is given; "text" goes with it and may be null.
        val intent = AppDriver.launcherIntent().apply { to?.let { putExtra("to", it); putExtra("text", text) } }
        return drive(intent, *taps)
    }

    private fun drive(intent: Intent, vararg taps: String) = AppDriver(taps.toMutableList()).apply {
        // Appends a line when each tap is made, naming the screen it was made on.
        onTap = { seen += shown() }
        start(intent)
        // Appends a final line once start returns, for the screen the last tap led to.
        seen += shown()
    }

    /**
     * current!! fails the test if no screen is showing. The texts of all window roots are joined
     * with " | ", the form the assertions search.
     */
    private fun AppDriver.shown() = current!!.javaClass.simpleName + ": " + roots().flatMap { AppDriver.texts(it) }.joinToString(" | ")

    /**
     * The match includes the trailing colon, so one class name can't match another that merely
     * begins with it. last() throws if that screen never showed.
     */
    private inline fun <reified T : Activity> screen() = seen.last { it.startsWith(T::class.java.simpleName + ":") }

    /**
     * The yyyy/MM/dd form in the default zone, matching the lists' heading for today's group.
     */
    private fun today() = SimpleDateFormat("yyyy/MM/dd").format(Date())

    @Test
    fun photoCleanFromHomeGroupsPhotosByDayAndDeletesTheSelectedDay() {
        // a and b are today: 300000 + 400000 = 700000 bytes, or 683.6KB. c, on the old day, is
        // 500000 bytes, or 488.3KB. All three total 1200000 bytes, or 1.1MB.
        val a = file("DCIM/Camera/a.jpg", 300_000)
        val b = file("Pictures/Screenshots/Screenshot_1.png", 400_000)
        val c = file("DCIM/Camera/c.jpg", 500_000, old)
        // The taps are home's photo row, the check of group 0 (today), and the cleanup button.
        val driver = later(null, null, "mFthPhotoRl", "mCalsSelectIv@0", "mPclBottomBt")
        // dropWhile skips the launch screens until the photo loading screen, which must be
        // followed by the list.
        assertEquals(listOf(LoadingActivity3::class.java, PhotoCleanListActivity::class.java),
            driver.screens.map { it.javaClass }.dropWhile { it != LoadingActivity3::class.java }.take(2))
        val list = screen<PhotoCleanListActivity>()
        assertTrue(list, list.contains("Scan is done, 3 files, 1.1MB | ${today()} | 683.6KB | 2020/01/02 | 488.3KB | CLEANUP(683.6KB)"))
        assertTrue(screen<CommonResultActivity>(), screen<CommonResultActivity>().contains("PHOTO CLEAN | 683.6KB cleaned"))
        // Only the checked day is deleted; the old photo stays.
        assertFalse(a.exists() || b.exists())
        assertTrue(c.exists())
    }

    /**
     * Native graphics mode makes the Bitmap hold real pixels, so the PNGs written by picture
     * differ as drawn.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "h1600dp") // a tall phone: the result page's rows all show
    fun photosNotificationFindsDuplicatesAndTheResultPageOpensHiddenImages() {
        // d1 and d2 are drawn with the same rectangle and o.png with another, so only d1 and d2
        // form a duplicate group.
        val dup1 = picture("DCIM/Camera/d1.png", 0, 0, 32, 64)
        val dup2 = picture("Pictures/d2.png", 0, 0, 32, 64)
        val other = picture("DCIM/Camera/o.png", 0, 0, 64, 32)
        // h1 and h2 share one modification time. The hidden list expects 2 files of 250000 +
        // 300000 = 550000 bytes (537.1KB), so the 1000-byte s.jpg is not among them.
        val h1 = file("Pictures/.secret/h1.jpg", 250_000)
        val h2 = file("Pictures/.secret/h2.jpg", 300_000, h1.lastModified())
        val small = file("Pictures/.secret/s.jpg", 1000)
        // The duplicate group is checked and cleaned; on the result page Hidden Images (5th row) opens,
        // where the first image is unchecked and the rest cleaned.
        val driver = later("photos", "Duplicate Photo", "clickView@0", "mBottomBt", "bottomBt@4", "ivCheck@0", "mBottomBt")
        // The "photos" target starts at the photo clean animation before the duplicate list.
        assertTrue(driver.screens.any { it is PhotoCleanAnimActivity })
        assertTrue(screen<DuplicatePhotoActivity>(), screen<DuplicatePhotoActivity>().contains("Duplicate Photos | Scan is done, 2 files,"))
        // any() is needed because the second result page's line is the newest for
        // CommonResultActivity, so screen() would return that one instead.
        assertTrue(seen.any { it.startsWith("CommonResultActivity: DUPLICATE PHOTO | ") && it.contains("cleaned") && it.contains("Hidden Images") })
        val hidden = screen<HiddenImagesActivity>()
        assertTrue(hidden, hidden.contains("Hidden Images | Scan is done, 2 files, 537.1KB"))
        // 293.0KB is 300000 / 1024, the size of h2 alone, since the first image (h1) was
        // unchecked.
        assertTrue(screen<CommonResultActivity>(), screen<CommonResultActivity>().startsWith("CommonResultActivity: FIND HIDDEN IMAGES | 293.0KB freed | Find hidden images cleaned"))
        // Both duplicates were in the cleaned group and h2 was left checked, so all three are
        // gone.
        assertFalse(dup1.exists() || dup2.exists() || h2.exists())
        assertTrue(other.exists() && h1.exists() && small.exists())
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun videosNotificationGroupsVideosByDayAndTheResultPageOpensHiddenVideos() {
        // The hidden files p1 and p2 also count in App Videos: 100000 + 200000 + 30000 + 40000 =
        // 370000 bytes, or 361.3KB. Today's group holds v1, p1 and p2: 170000 bytes, or 166.0KB.
        // The old group holds only v2: 195.3KB.
        val v1 = file("Movies/v1.mp4", 100_000)
        val v2 = file("Movies/v2.mp4", 200_000, old)
        val p1 = file("Movies/.private/p1.mp4", 30_000)
        val p2 = file("Movies/.private/p2.mp4", 40_000)
        // The 2020 group is checked as a whole and cleaned; the result page's Hidden Videos (3rd row)
        // opens, where the first video is unchecked and the other cleaned.
        val driver = later("videos", "All Videos", "clickView2@1", "mBottomBt", "bottomBt@2", "ivCheck@0", "mBottomBt")
        assertTrue(driver.screens.any { it is CleanAnimActivity })
        val list = screen<VideoCleanActivity>()
        // Each part is checked on its own, so a failure shows the whole screen text alongside the
        // part that is missing.
        for (part in listOf("App Videos | Scan is done, 4 files, 361.3KB", "${today()} (3) | 166.0KB", "2020/01/02 (1) | 195.3KB | 195.3KB | CLEANUP(195.3KB)"))
            assertTrue(list, list.contains(part))
        assertTrue(seen.toString(), seen.any { it.startsWith("CommonResultActivity: ALL VIDEOS | 195.3KB cleaned") })
        // Hidden Videos is 70000 bytes (68.4KB), and the cleaned p2 is 40000 bytes (39.1KB).
        assertTrue(screen<HiddenVideoActivity>(), screen<HiddenVideoActivity>().contains("Hidden Videos | Scan is done, 2 files, 68.4KB"))
        assertTrue(screen<CommonResultActivity>(), screen<CommonResultActivity>().startsWith("CommonResultActivity: HIDDEN VIDEOS | 39.1KB freed | Hidden Videos cleaned"))
        assertFalse(v2.exists() || p2.exists())
        assertTrue(v1.exists() && p1.exists())
    }

    /** Nothing in the app starts the video menu (nor the two hidden scans below); they are started as they are. */
    @Test
    fun videoMenusCameraRowListsCameraVideosAndDeletesTheSelected() {
        // 50000 bytes is 48.8KB. The video under Movies must not appear in the camera list.
        val camera = file("DCIM/Camera/c.mp4", 50_000)
        val movie = file("Movies/m.mp4", 60_000)
        // The taps are the menu's camera row, the check of group 0, and the clean button.
        drive(Intent(RuntimeEnvironment.getApplication(), CleanMenuActivity::class.java), "clCamera", "clickView2@0", "mBottomBt")
        assertTrue(screen<VideoListActivity2>(), screen<VideoListActivity2>().contains("Camera Videos | Scan is done, 1 files, 48.8KB"))
        assertTrue(screen<CommonResultActivity>(), screen<CommonResultActivity>().startsWith("CommonResultActivity: CAMERA VIDEOS | 48.8KB cleaned"))
        assertFalse(camera.exists())
        assertTrue(movie.exists())
    }

    @Test
    fun hiddenScansStartedWithoutAFormOpenTheirLists() {
        for ((scan, list) in listOf(ScanLoadingActivity2::class.java to HiddenImagesActivity::class.java,
                VideoLoadingActivity::class.java to HiddenVideoActivity::class.java))
            // With no taps, the screen list must be exactly the scan followed by its list.
            assertEquals(listOf(scan, list), drive(Intent(RuntimeEnvironment.getApplication(), scan)).screens.map { it.javaClass })
    }
}
