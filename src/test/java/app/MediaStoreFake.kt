/*
 * Keeps one in-memory SQLite table behind every media Uri. The images, video, audio and generic
 * file Uris all see the same rows and ids, differing only in the filter that where adds. Every
 * entry point runs scan first, which refreshes existing rows in place by path. So a file that
 * stays keeps its _id between calls, a new file gains a row, and a removed file's row disappears
 * on the next call. Inserts, updates and deletes from the app act on that same table and are
 * reconciled with the disk again on the next call.
 */
package app

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import org.jcodec.common.io.NIOUtils
import org.jcodec.containers.mp4.demuxer.MP4Demuxer
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowContentResolver
import java.io.File

/**
 * The host's MediaStore under Robolectric: a provider for the `media` authority over the files on
 * the external storage dir. Before each call its table is brought in line with the files there (a
 * new file gets a row, with an image's frame size or an MP4's size and length from its header, a
 * changed one new size and date, the row of a file that is gone is dropped), as the phone's media
 * scanner does; then the caller's projection, selection, arguments and order run on it as SQL,
 * limited to the Uri's media type (images, video, audio; `file` has every file)
 * and to its row id when the Uri ends with one. Dates are in seconds, as MediaStore keeps them.
 * Insert, update and delete work on the same table. Call [register] before the launch.
 */
class MediaStoreFake : ContentProvider() {
    /**
     * Set in onCreate, which runs when the provider is set up. Every other method depends on it.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path gives an in-memory database, which lasts only as long as this provider.
        db = SQLiteDatabase.create(null)
        // _data is UNIQUE, so scan's update by path touches at most one row and an insert for a
        // known path conflicts rather than duplicating.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, _display_name TEXT," +
            " _size INTEGER, mime_type TEXT, media_type INTEGER, date_added INTEGER, date_modified INTEGER," +
            " width INTEGER, height INTEGER, duration INTEGER)")
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?,
                       sortOrder: String?): Cursor {
        // The projection, selection and sort order are passed to SQLite as they are, so the
        // caller's column names must match this table's.
        scan()
        val (where, args) = where(uri, selection, selectionArgs)
        return db.query("files", projection, where, args, null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        scan()
        // Copies the caller's values, so filling in the mime and media type leaves the caller's
        // object unchanged.
        val row = ContentValues(values)
        val mime = row.getAsString("mime_type") ?: mimeOf(File(row.getAsString("_data") ?: ""))
        row.put("mime_type", mime)
        // The Uri's kind takes precedence over the mime. An insert through the images Uri is
        // stored as an image whatever the file's extension says.
        row.put("media_type", TYPES[uri.pathSegments.getOrNull(1)] ?: mediaType(mime))
        // With CONFLICT_REPLACE, an insert for a path already in the table deletes that row and
        // adds a new one with a new _id, rather than failing.
        val id = db.insertWithOnConflict("files", null, row, SQLiteDatabase.CONFLICT_REPLACE)
        // insertWithOnConflict returns -1 on failure, which is reported to the caller as a null
        // Uri.
        return if (id < 0) null else ContentUris.withAppendedId(uri, id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        scan()
        val (where, args) = where(uri, selection, selectionArgs)
        return db.update("files", values, where, args)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        scan()
        val (where, args) = where(uri, selection, selectionArgs)
        return db.delete("files", where, args)
    }

    override fun getType(uri: Uri): String? = null

    /** The caller's selection, after the Uri's media type and row id; the arguments in the same order. */
    private fun where(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Pair<String?, Array<String>?> {
        val clauses = mutableListOf<String>()
        val args = mutableListOf<String>()
        TYPES[uri.pathSegments.getOrNull(1)]?.let { clauses += "media_type = ?"; args += "$it" }
        // For a Uri ending in ".../media" the last segment is not a number, so the id clause is
        // added only for a Uri ending in a row id.
        uri.lastPathSegment?.toLongOrNull()?.let { clauses += "_id = ?"; args += "$it" }
        // The caller's selection is wrapped in parentheses, so an OR inside it stays under the
        // AND. Its arguments come after the type and id arguments, matching the order of the
        // placeholders.
        if (!selection.isNullOrBlank()) { clauses += "($selection)"; args += selectionArgs.orEmpty() }
        // Example: an images Uri ending in 5, with selection "_size > ?" and ["0"], gives
        // "media_type = ? AND _id = ? AND (_size > ?)" with ["1", "5", "0"].
        return if (clauses.isEmpty()) null to null else clauses.joinToString(" AND ") to args.toTypedArray()
    }

    private fun scan() {
        // Ids are collected while the cursor is open and deleted only once it is closed, so no
        // delete runs while the cursor is being iterated.
        val gone = mutableListOf<String>()
        db.query("files", arrayOf("_id", "_data"), null, null, null, null, null).use { c ->
            while (c.moveToNext()) if (!File(c.getString(1)).exists()) gone += c.getString(0)
        }
        for (id in gone) db.delete("files", "_id = ?", arrayOf(id))
        // The whole storage tree is walked on every call, so a file written between two calls is
        // in the table for the second.
        Environment.getExternalStorageDirectory().walkTopDown().filter { it.isFile }.forEach { f ->
            val mime = mimeOf(f)
            val row = ContentValues().apply {
                put("_display_name", f.name)
                put("_size", f.length())
                // Dates are stored in seconds, so the 1000 ms a file's time is in is truncated
                // away.
                put("date_modified", f.lastModified() / 1000)
            }
            // A known path only gets its name, size and date refreshed and keeps its other
            // columns. Only paths with no row go on to be decoded and inserted.
            if (db.update("files", row, "_data = ?", arrayOf(f.absolutePath)) > 0) return@forEach
            // inJustDecodeBounds reads only the image header into outWidth and outHeight, which
            // are left at -1 when decoding fails.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            if (mime?.startsWith("image/") == true) BitmapFactory.decodeFile(f.absolutePath, bounds)
            // A video the MP4 reader can't parse still gets a row, with zero width and height and
            // no duration.
            if (mime == "video/mp4") runCatching { videoHeader(f) }.getOrNull()?.let { (w, h, ms) ->
                bounds.outWidth = w; bounds.outHeight = h; row.put("duration", ms)
            }
            db.insert("files", null, row.apply {
                put("_data", f.absolutePath)
                put("mime_type", mime)
                put("media_type", mediaType(mime))
                // A new row's date_added is taken from the file's modification time, so it equals
                // date_modified.
                put("date_added", f.lastModified() / 1000)
                // maxOf turns the -1 from a failed or skipped decode into 0.
                put("width", maxOf(bounds.outWidth, 0))
                put("height", maxOf(bounds.outHeight, 0))
            })
        }
    }

    /** An MP4's frame size and length in ms, from its header. */
    private fun videoHeader(f: File) = NIOUtils.readableChannel(f).use { ch ->
        val meta = MP4Demuxer.createMP4Demuxer(ch).videoTrack.meta
        val size = meta.videoCodecMeta.size
        // The header's total duration, multiplied by 1000 and truncated to a whole number of ms.
        Triple(size.width, size.height, (meta.totalDuration * 1000).toLong())
    }

    /**
     * The extension is lowercased so ".JPG" maps like ".jpg". An unknown extension gives null,
     * which mediaType turns into MEDIA_TYPE_NONE.
     */
    private fun mimeOf(f: File) = MimeTypeMap.getSingleton().getMimeTypeFromExtension(f.extension.lowercase())

    private fun mediaType(mime: String?) = when (mime?.substringBefore('/')) {
        "image" -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
        "audio" -> MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO
        "video" -> MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
        else -> MediaStore.Files.FileColumns.MEDIA_TYPE_NONE
    }

    companion object {
        /** content://media/<volume>/<kind>/media: the media type each kind's table holds. */
        private val TYPES = mapOf(
            "images" to MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
            "audio" to MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO,
            "video" to MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)

        /** Puts the provider behind the `media` authority for this test's content resolver (once a test). */
        fun register(): MediaStoreFake = ShadowContentResolver.getProvider(MediaStore.Files.getContentUri("external")) as? MediaStoreFake
            ?: Robolectric.setupContentProvider(MediaStoreFake::class.java, MediaStore.AUTHORITY)
    }
}
