/*
 * Reads the device's media index to build lists of files and formats their sizes for display. Most
 * list functions choose the external MediaStore collection for the running SDK, run one
 * content-resolver query filtered by size, name, path or MIME type, and wrap each row's DATA path
 * in a File. Errors are logged and whatever was gathered up to that point is returned, so callers
 * get an empty or partial list instead of an exception. The remaining helpers load APK icons,
 * check storage permission, build size strings with AdApplication's shared decimalFormat, and
 * place a native ad view into a container.
 */
package unnamed

import app.adbase.AdApplication
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.util.AdViewFactory
import app.util.ProcessManager
import media.MediaLibrary
import app.common.Logger
import java.io.File

fun getAllVideos(context: Context): List<File> {
    val videoList = mutableListOf<File>()
    try {
        // Each item's path from MediaLibrary becomes a File, and if a failure happens partway
        // through, the files added before it stay in the list.
        val videos = MediaLibrary.listVideos(context)
        videos.forEach {
            videoList.add(File(it.path))
        }
    } catch (e: Throwable) {
        Logger.error("query all videos error?", e)
    }
    return videoList
}

fun getBigPhoto(context: Context): List<File> {
    val photoList = mutableListOf<File>()
    try {
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATA
        )
        // The threshold is bound to the placeholder as the string "5242880", which is 5 × 1024 ×
        // 1024 bytes; the comparison is strict, so an image of exactly that size is left out.
        val selection = "${MediaStore.Images.Media.SIZE} > ?"
        val selectionArgs = arrayOf("5242880") // 5MB
        // On Q and later the collection for the VOLUME_EXTERNAL name is queried, while older
        // releases use the fixed EXTERNAL_CONTENT_URI; the other queries here make the same
        // choice.
        val imageUri: Uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
        val cursor: Cursor? = context.contentResolver.query(
            imageUri,
            projection,
            selection,
            selectionArgs,
            null
        )
        // use closes the cursor once the loop ends, even when the loop throws, and a null cursor
        // skips straight to returning the empty list.
        cursor?.use {
            while (it.moveToNext()) {
                val filePath = it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))
                photoList.add(File(filePath))
            }
        }
    } catch (e: Throwable) {
        Logger.error("query big photo error?", e)
    }
    return photoList
}

fun getPhoto(context: Context): MutableList<File> {
    val pictureList = mutableListOf<File>()
    try {
        val contentUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DISPLAY_NAME
        )
        // The three placeholders take the three MIME strings in order, so formats such as WebP or
        // GIF are not returned; rows come newest-modified first, and !! turns a null cursor into
        // an exception that is caught below, which yields an empty list.
        val cursor = context.contentResolver.query(
            contentUri,
            projection,
            MediaStore.Images.Media.MIME_TYPE + " in(?, ?, ?)",
            arrayOf("image/jpeg", "image/png", "image/jpg"),
            MediaStore.Images.Media.DATE_MODIFIED + " desc"
        )!!
        cursor.use {
            val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                val path = cursor.getString(index)
                pictureList.add(File(path))
            }
        }
    } catch (throwable: Throwable) {
        // This failure goes to printStackTrace rather than to Logger like the other queries.
        throwable.printStackTrace()
    }
    return pictureList
}


fun getBigFile(context: Context): List<File> {
    val fileList = mutableListOf<File>()
    val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.DATA
    )
    val selection = "${MediaStore.Files.FileColumns.SIZE} > ?"
    // This is 10 × 1024 × 1024 bytes, compared strictly, so a file of exactly 10485760 bytes is
    // excluded.
    val selectionArgs = arrayOf("10485760") // 10MB
    // The cursor is declared outside the first try so the second block can read it and the finally
    // can close it.
    var cursor: Cursor? = null
    try {
        val filesUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            @Suppress("DEPRECATION") MediaStore.Files.getContentUri("external")
        }
        // If the URI is null, !! throws inside this try, the error is logged, and cursor stays
        // null, so the function returns an empty list.
        cursor =
            context.contentResolver.query(
                filesUri!!,
                projection,
                selection,
                selectionArgs,
                null
            )
    } catch (e: Throwable) {
        Logger.error("db query big file cursor error?", e)
    }

    // Rows are read in a separate try so a failure while reading is logged apart from a failed
    // query, and the finally closes the cursor in both cases.
    try {
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val filePath =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                fileList.add(File(filePath))
            }
        }
    } catch (e: Throwable) {
        Logger.error("db query big file error?", e)
    } finally {
        cursor?.close()
    }
    return fileList
}

fun getCameraVideo(context: Context): List<File> {
    val videoList = mutableListOf<File>()
    try {
        val videoUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        // Wrapping the pattern in % on both sides matches DCIM/Camera anywhere in the path, such
        // as /storage/emulated/0/DCIM/Camera/VID_1.mp4, and also a DCIM/Camera folder nested
        // inside another directory.
        val selection = "${MediaStore.Video.Media.DATA} like?"
        val selectionArgs = arrayOf("%DCIM/Camera%")
        val projection = arrayOf(MediaStore.Video.Media.DATA)
        val videoCursor: Cursor? =
            context.contentResolver.query(videoUri, projection, selection, selectionArgs, null)
        videoCursor?.use { cursor ->
            while (cursor.moveToNext()) {
                val videoPath =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                videoList.add(File(videoPath))
            }
        }
    } catch (e: Throwable) {
        Logger.error("query camera video error?", e)
    }
    return videoList
}

fun getBigVideo(context: Context): List<File> {
    val videoList = mutableListOf<File>()
    try {
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATA
        )
        val selection = "${MediaStore.Video.Media.SIZE} > ?"
        val selectionArgs = arrayOf("10485760") // 10MB
        val videoUri: Uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
        val cursor: Cursor? = context.contentResolver.query(
            videoUri,
            projection,
            selection,
            selectionArgs,
            null
        )
        cursor?.use {
            while (it.moveToNext()) {
                val filePath = it.getString(it.getColumnIndex(MediaStore.Video.Media.DATA))
                videoList.add(File(filePath))
            }
        }
    } catch (e: Throwable) {
        Logger.error("query big video error?", e)
    }
    return videoList
}

fun getAudio(context: Context): List<File> {
    val audioList = mutableListOf<File>()
    try {
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }
        // "SIZE > ?" bound to "0" drops zero-byte entries, and the rows come largest first.
        val cursor: Cursor? = context.contentResolver.query(
            uri,
            arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA),
            "${MediaStore.Audio.Media.SIZE} > ?",
            arrayOf("0"),
            MediaStore.Audio.Media.SIZE + " DESC"
        )
        cursor?.use {
            val index = it.getColumnIndex(MediaStore.Audio.Media.DATA)
            while (it.moveToNext()) {
                audioList.add(File(it.getString(index)))
            }
        }
    } catch (e: Throwable) {
        Logger.error("query audio error?", e)
    }
    return audioList
}

fun getApk(context: Context): List<File> {
    val apkList = mutableListOf<File>()
    try {
        // This uses the "external" volume name on every SDK, unlike the other queries. A row
        // matches if its MIME type is the APK type or its path ends in .apk; "%.apk" has no
        // trailing %, so a name like a.apk.bak does not match.
        val uri: Uri? = MediaStore.Files.getContentUri("external")
        val cursor: Cursor? = context.contentResolver.query(
            uri!!,
            arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA),
            MediaStore.Files.FileColumns.MIME_TYPE + " = ? OR " + MediaStore.Files.FileColumns.DATA + " LIKE ?",
            arrayOf("application/vnd.android.package-archive", "%.apk"),
            MediaStore.Files.FileColumns.SIZE + " DESC"
        )
        cursor?.use {
            val index = it.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            while (it.moveToNext()) {
                apkList.add(File(it.getString(index)))
            }
        }
    } catch (e: Throwable) {
        Logger.error("query apk error?", e)
    }
    return apkList
}

fun getJunkFile(context: Context): List<File> {
    val fileList: MutableList<File> = mutableListOf()
    try {
        // The eight arguments bind to the eight placeholders in order, the first to MIME_TYPE =
        // and the other seven to DATA LIKE, so adding a pattern needs another " OR ... LIKE ?" in
        // both branches. Each pattern is wrapped in %, so "%.log%" matches .log anywhere in the
        // path, as in /x/app.log.1.
        val selectionArgs = arrayOf(
            "application/vnd.android.package-archive",
            "%.temp%",
            "%.log%",
            "%log.txt%",
            "%.xlog%",
            "%.slog%",
            "%.mlog%",
            "%.odd%"
        )
        val mimeTypeUri: Uri?
        val mimeSelection: String?
        val mimeTypeArgs: Array<out String>?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mimeTypeUri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
            mimeSelection =
                MediaStore.Files.FileColumns.MIME_TYPE + " = ? OR " + MediaStore.Files.FileColumns.DATA + " LIKE ? OR " + MediaStore.Files.FileColumns.DATA + " LIKE ?" +
                        " OR " + MediaStore.Files.FileColumns.DATA + " LIKE ? OR " + MediaStore.Files.FileColumns.DATA + " LIKE ? OR " + MediaStore.Files.FileColumns.DATA + " LIKE ?" +
                        " OR " + MediaStore.Files.FileColumns.DATA + " LIKE ? OR " + MediaStore.Files.FileColumns.DATA + " LIKE ?"
            mimeTypeArgs = selectionArgs
        } else {
            @Suppress("DEPRECATION") mimeTypeUri = MediaStore.Files.getContentUri("external")
            mimeSelection =
                MediaStore.Files.FileColumns.MIME_TYPE + " = ? OR " + MediaStore.Files.FileColumns.DATA + " LIKE ? OR " + MediaStore.Files.FileColumns.DATA + " LIKE ?" +
                        " OR " + MediaStore.Files.FileColumns.DATA + " LIKE ? OR " + MediaStore.Files.FileColumns.DATA + " LIKE ? OR " + MediaStore.Files.FileColumns.DATA + " LIKE ?" +
                        " OR " + MediaStore.Files.FileColumns.DATA + " LIKE ? OR " + MediaStore.Files.FileColumns.DATA + " LIKE ?"
            mimeTypeArgs = selectionArgs
        }
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DATA
        )
        if (mimeTypeUri != null) {
            var cursor: Cursor? = null
            // The inner catch handles only an Exception from the query and leaves cursor null, so
            // nothing is added; the outer catch takes any Throwable from the rest, including
            // errors while reading rows.
            try {
                cursor =
                    context.contentResolver.query(
                        mimeTypeUri,
                        projection,
                        mimeSelection,
                        mimeTypeArgs,
                        MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
                    )
            } catch (e: Exception) {
                Logger.error("query files error?", e)
            }

            cursor?.use {
                while (it.moveToNext()) {
                    val path = it.getString(it.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                    fileList.add(File(path))
                }
            }
        }
    } catch (e: Throwable) {
        Logger.error("get junk files error?", e)
    }
    return fileList
}

fun getScreenshot(context: Context): List<File> {
    val screenshotList = mutableListOf<File>()
    try {
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        // Images whose DISPLAY_NAME contains "Screenshot" are returned newest first, and a null
        // cursor hits !! and is caught, which leaves the list empty.
        val cursor: Cursor = context.contentResolver.query(
            uri,
            arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DISPLAY_NAME
            ),
            MediaStore.Images.Media.DISPLAY_NAME + " like ?",
            arrayOf("%Screenshot%"),
            MediaStore.Images.Media.DATE_MODIFIED + " desc"
        )!!
        cursor.use {
            val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                val path = cursor.getString(index)
                screenshotList += File(path)
            }
        }
    } catch (e: Throwable) {
        Logger.error("query screenshot image error?", e)
    }
    return screenshotList
}

fun getApkIcon(context: Context, path: String): Drawable? {
    try {
        val pm = context.packageManager
        // When isFixMIUI reports true, the archive is still parsed but null is returned without
        // loading any icon.
        val isMIUI = ProcessManager.isFixMIUI()
        val packageInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES)
        if (packageInfo != null) {
            val appInfo = packageInfo.applicationInfo
            // Both source paths are pointed at the archive so loadIcon reads the icon from that
            // file rather than from an installed package.
            appInfo.sourceDir = path
            appInfo.publicSourceDir = path
            return if (!isMIUI) {
                try {
                    // An icon that fails to load yields null here without being logged, unlike the
                    // outer failure.
                    appInfo.loadIcon(pm)
                } catch (ignored: Throwable) {
                    null
                }
            } else {
                null
            }
        }
    } catch (t: Throwable) {
        Logger.error("get apk icon error.", t)
    }
    return null
}


fun checkFilePermission(context: Context): Boolean {
    // On R and later only all-files access counts, so READ_EXTERNAL_STORAGE alone gives false
    // there; below M the function returns false without checking anything.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        return Environment.isExternalStorageManager()
    } else {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false
        }
        val readPermissionCheck =
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
        return readPermissionCheck == PackageManager.PERMISSION_GRANTED
    }
}

fun formatterSize(size: Long): String {
    // A negative size returns "0KB" at once, and a failing format call also leaves "0KB".
    if (size < 0) {
        return "0KB"
    }
    // The buckets are in KB: below 1024 gives KB, below 1024 × 1024 gives MB, and anything larger
    // gives GB. For example, 3,145,728 bytes gives df = 3072, which fails the first test and
    // passes the second, so it prints 3072 / 1024 = 3 followed by "MB".
    val df = size / 1024.0f
    var temp = "0KB"
    try {
        if (df < 1024.0f) {
            temp =
                AdApplication.getInstance().decimalFormat.format(df.toDouble()) + "KB"
        } else if (df < 1024.0f * 1024.0f) {
            temp =
                AdApplication.getInstance().decimalFormat.format((df / 1024).toDouble()) + "MB"
        } else {
            temp =
                AdApplication.getInstance().decimalFormat.format((df / 1024 / 1024).toDouble()) + "GB"
        }
    } catch (e: Exception) {
        Logger.error("formatter size error?", e)
    }

    return temp
}


fun formatterSize(file: File): String {
    val temp: String
    // This uses the same bucketing as the Long overload but reads file.length(), which is 0 for a
    // missing file. There is no negative guard and no catch here, so a format error reaches the
    // caller.
    val df: Float = file.length() / 1024.0f

    if (df < 1024.0f) {
        temp = AdApplication.getInstance().decimalFormat.format(df.toDouble()) + "KB"
    } else if (df < 1024.0f * 1024.0f) {
        temp = AdApplication.getInstance().decimalFormat.format((df / 1024).toDouble()) + "MB"
    } else {
        temp = AdApplication.getInstance().decimalFormat.format((df / 1024 / 1024).toDouble()) + "GB"
    }
    return temp
}

fun showAd(
    context: Activity,
    frameLayout: FrameLayout,
    type: Int
) {
    // Types 1 to 4 pick the matching factory method, and any other value, including 0 or a
    // negative, falls through to type five.
    val adView = when (type) {
        1 -> AdViewFactory.createNativeAdViewTypeOne(context)
        2 -> AdViewFactory.createNativeAdViewTypeTwo(context)
        3 -> AdViewFactory.createNativeAdViewTypeThree(context)
        4 -> AdViewFactory.createNativeAdViewTypeFour(context)
        else -> AdViewFactory.createNativeAdViewTypeFive(context)
    }
    // Removing all views first leaves the container holding only the new ad view.
    frameLayout.removeAllViews()
    frameLayout.addView(adView)
}

/**
 * Logs this error with its stack trace.
 */
fun Throwable.log() {
    // When the message is null the class name is logged instead, so the log line is never empty.
    Logger.error(message ?: javaClass.name, this)
}
