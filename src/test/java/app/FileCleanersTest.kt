/*
 * Runs each file cleaner from home against files written to shadowed external storage. It checks
 * the listed names and sizes, the cleaned total on the result page, and which files remain on
 * disk. run puts the start tap first and launches from the launcher; the texts helper reads the
 * latest screen of a given class. Sizes use binary units, so 11,000,000 bytes show as 10.5MB.
 */
package app

import android.app.Activity
import android.os.Environment
import android.widget.TextView
import app.ui.BigFileCleanActivity
import app.ui.CleanDonePage
import app.ui.CommonResultActivity
import app.ui.DeepCleanActivity
import app.ui.DownloadFolderActivity
import app.ui.DuplicateFileListActivity
import app.ui.DuplicateScanActivity
import app.ui.EmptyFolderActivity
import app.ui.PhotoCleanListActivity
import app.ui.VideoCleanActivity
import i.e.v.x.a.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The file cleaners from home, on files made on the phone's storage: scan, list, select, delete, result. */
@RunWith(RobolectricTestRunner::class)
class FileCleanersTest {

    @Before
    fun setUp() {
        ShadowEnvironment.addExternalDir("sdcard")
    }

    /**
     * Creates the folder and any missing parents under external storage and returns it.
     */
    private fun folder(path: String) = File(Environment.getExternalStorageDirectory(), path).apply { mkdirs() }

    private fun run(vararg taps: String): AppDriver =
        AppDriver(mutableListOf("mStartBt", *taps)).apply { start(AppDriver.launcherIntent()) }

    private inline fun <reified T : Activity> AppDriver.texts() = AppDriver.texts(screens.filterIsInstance<T>().last().window.decorView)

    @Test
    fun bigFilesOverTenMegabytesAreListedLargestFirstAndTheSelectedOneIsDeleted() {
        // Only files above ten megabytes count: 12,000,000 bytes is 11.4MB and 11,000,000 is
        // 10.5MB, together 21.9MB, while ten.bin, at exactly 10 MiB, stays out.
        val zip = PhoneState.file("Download/big.zip", 12_000_000)
        val movie = PhoneState.file("Movies/m.mp4", 11_000_000)
        val ten = PhoneState.file("ten.bin", 10 * 1024 * 1024)
        // The second row is m.mp4, so selecting it puts 10.5MB on the button and the result, and
        // only it is deleted.
        val driver = run("mFthLargeFileRl", "mDclNameTv@1", "mBottomBt")
        val list = driver.texts<BigFileCleanActivity>()
        assertEquals(listOf("big.zip", "m.mp4"), list.filter { it.endsWith(".zip") || it.endsWith(".mp4") })
        assertTrue(list.toString(), list.containsAll(listOf("Scan is done, 2 files, 21.9MB", "11.4MB", "10.5MB", "CLEANUP(10.5MB)")))
        assertTrue(driver.texts<CommonResultActivity>().contains("10.5MB cleaned"))
        assertFalse(movie.exists())
        assertTrue(zip.exists() && ten.exists())
    }

    @Test
    fun downloadFolderListsItsFilesAndDeletesTheSelectedOnes() {
        // Everything under Download, the nested sub folder included, is listed, and the mp3
        // elsewhere is not. 11,305,000 bytes give 10.8MB; the selected pdf and apk make 305,000
        // bytes, shown as 297.9KB.
        val zip = PhoneState.file("Download/big.zip", 11_000_000)
        val pdf = PhoneState.file("Download/doc.pdf", 300_000)
        val apk = PhoneState.file("Download/sub/x.apk", 5000)
        PhoneState.file("Music/s.mp3", 100)
        val driver = run("mFthDownloadFolderLl", "mDclNameTv@1", "mDclNameTv@2", "mDflBottomBt")
        val list = driver.texts<DownloadFolderActivity>()
        // matches needs the whole text to be a name with an extension, so sizes and headings drop
        // out.
        assertEquals(listOf("big.zip", "doc.pdf", "x.apk"), list.filter { it.matches(Regex("\\w+\\.[a-z]+")) })
        assertTrue(list.toString(), list.containsAll(listOf("Scan is done, 3 files, 10.8MB", "CLEANUP(297.9KB)")))
        assertTrue(driver.texts<CommonResultActivity>().contains("297.9KB cleaned"))
        assertFalse(pdf.exists() || apk.exists())
        assertTrue(zip.exists())
    }

    @Test
    fun emptyFoldersFoundAreListedAndTheSelectedOnesCleanedAndCounted() {
        // Three folders are empty: Docs holds keep.txt, Pictures holds e2, and the folder under
        // .hidden is passed over, so the count shows 3.
        folder("Empty1")
        folder("Docs/Old")
        folder("Pictures/e2")
        PhoneState.file("Docs/keep.txt", 10)
        val hidden = folder(".hidden/none")
        val driver = run("mFthEmptyFolderLl", "mEflItemNameTv@0", "mEflItemNameTv@1", "mEflBottomBt")
        val list = driver.screens.filterIsInstance<EmptyFolderActivity>().single()
        assertEquals("3", list.findViewById<TextView>(R.id.mEflCountTv).text)
        // The first two paths listed are the rows tapped, rows 0 and 1.
        val selected = AppDriver.texts(list.window.decorView).filter { it.startsWith("/") }.take(2).map { File(it) }
        assertTrue(driver.texts<CleanDonePage>().contains("2 empty folders cleaned."))
        assertTrue(driver.texts<CommonResultActivity>().contains("2 empty folders cleaned."))
        assertTrue(selected.size == 2 && selected.none { it.exists() })
        // Exactly one of the three empty folders remains: the one not selected.
        val left = listOf("Empty1", "Docs/Old", "Pictures/e2").map { File(Environment.getExternalStorageDirectory(), it) }.filter { it.exists() }
        assertEquals(1, left.size)
        assertTrue(hidden.exists())
    }

    @Test
    fun duplicateFilesWithoutARewardAdScanAndDeleteTheSelectedCopies() {
        // Files made with the same third argument turn out as copies, forming two groups; x.txt
        // and y.txt share a size but not that value, so they are not listed. 5000 + 5000 + 7000 +
        // 7000 bytes give 23.4KB.
        for (path in listOf("Download/a.bin", "Docs/a_copy.bin")) PhoneState.file(path, 5000, 1)
        for (path in listOf("Music/b.mp3", "Music/b2.mp3")) PhoneState.file(path, 7000, 2)
        PhoneState.file("x.txt", 3000, 3)
        PhoneState.file("y.txt", 3000, 4)
        // @1 and @3 are the second row of each group, so one copy per group goes: 7000 + 5000
        // bytes, shown as 11.7KB.
        val driver = run("mFthDuplicateFileLl", "mDclNameTv@1", "mDclNameTv@3", "mBottomBt")
        assertTrue(driver.screens.any { it is DuplicateScanActivity })
        val list = driver.texts<DuplicateFileListActivity>()
        assertTrue(list.toString(), list.contains("Scan is done, 4 files, 23.4KB"))
        // Two groups, the larger first; the second row of each was selected.
        val rows = list.filter { it.endsWith(".mp3") || it.endsWith(".bin") }
        assertEquals(setOf("b.mp3", "b2.mp3"), rows.take(2).toSet())
        assertEquals(setOf("a.bin", "a_copy.bin"), rows.drop(2).toSet())
        assertTrue(driver.texts<CommonResultActivity>().contains("11.7KB cleaned"))
        val left = listOf("Download/a.bin", "Docs/a_copy.bin", "Music/b.mp3", "Music/b2.mp3", "x.txt", "y.txt")
            .map { File(Environment.getExternalStorageDirectory(), it) }.filter { it.exists() }.map { it.name }
        // rows[0] and rows[2], the first row of each group, survive along with the unrelated txt
        // files.
        assertEquals(setOf(rows[0], rows[2], "x.txt", "y.txt"), left.toSet())
    }

    @Test
    fun deepCleanCountsEachKindAndItsEntriesOpenTheirLists() {
        // One file of each kind plus two APKs: the zip alone makes the 10.5MB row, and the APKs
        // add up to 12,000 bytes, 11.7KB.
        PhoneState.file("DCIM/p.jpg", 2000)
        PhoneState.file("Movies/v.mp4", 3000)
        PhoneState.file("Download/big.zip", 11_000_000)
        PhoneState.file("Music/s.mp3", 4000)
        val apk = PhoneState.file("Download/app.apk", 5000)
        val oldApk = PhoneState.file("Download/old.apk", 7000)
        // mSizeApkTv opens the APK list, where old.apk is listed first, so row 0 selects its 7000
        // bytes, shown as 6.8KB.
        val driver = run("mFthDeepCleanLl", "mSizeApkTv", "mDclNameTv@0", "mDflBottomBt")
        val menu = driver.screens.filterIsInstance<DeepCleanActivity>().single()
        val texts = AppDriver.texts(menu.window.decorView)
        for (row in listOf("Found 1 photos", "Found 1 videos", "Found 1 large files", "Found 1 audios", "Found 2 APKs", "10.5MB", "11.7KB"))
            assertTrue(texts.toString(), texts.contains(row))
        assertEquals(listOf("Scan is done, 2 files, 11.7KB", "old.apk", "app.apk"),
            driver.texts<DownloadFolderActivity>().filter { it.startsWith("Scan") || it.endsWith(".apk") })
        assertTrue(driver.texts<CommonResultActivity>().contains("6.8KB cleaned"))
        assertFalse(oldApk.exists())
        assertTrue(apk.exists())

        val app = shadowOf(menu.application)
        // Each menu row must start its list screen flagged as coming from deep clean; audio uses
        // the download folder list, and nextStartedActivity takes each intent off the queue, so
        // every pass sees its own.
        for ((row, screen) in listOf(R.id.mMenuPhotoLl to PhotoCleanListActivity::class.java, R.id.mMenuVideoLl to VideoCleanActivity::class.java,
                R.id.mMenuLargeLl to BigFileCleanActivity::class.java, R.id.mMenuAudioLl to DownloadFolderActivity::class.java)) {
            menu.findViewById<android.view.View>(row).performClick()
            val next = app.nextStartedActivity
            assertEquals(screen.name, next.component!!.className)
            assertTrue(next.getBooleanExtra("extra_from_deep_clean", false))
        }
    }
}
