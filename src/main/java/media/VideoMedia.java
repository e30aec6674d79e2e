/*
 * Lists, adds, renames and removes video rows in the Android MediaStore through the app's
 * ContentResolver. queryAll reads every row of the video table, newest first, into VideoInfo
 * objects, turning stored second timestamps into milliseconds and filling a missing size through
 * FileSizeUtils. insert, update and deleteById each touch one row, with update and deleteById
 * locating it by _ID. All of them get the table from contentUri, and the class keeps no state, so
 * calls need no particular order.
 */
package media;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.util.FileSizeUtils;

import app.common.Logger;

import model.VideoInfo;

import java.util.ArrayList;

public final class VideoMedia
{
    /**
     * Unlike ImageMedia.queryAll, errors are not caught here: the finally block closes the cursor
     * and any exception from the query or a row reaches the caller.
     */
    public static ArrayList<VideoInfo> queryAll(Context context) throws Exception
    {

        // A null context is rejected up front with a RuntimeException instead of failing later
        // inside getContentResolver.
        if(context == null)
            throw new RuntimeException("a null context for query all videos?");

        ArrayList<VideoInfo> items = new ArrayList<>();

        Cursor cursor = null;

        try
        {
           // Rows come newest first, ordered by DATE_ADDED descending, and the projection lists
           // every column the loop below reads.
           cursor = context.getContentResolver().query(
                contentUri(),
                new String[]
                {
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.WIDTH,
                    MediaStore.Video.Media.HEIGHT,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.MIME_TYPE,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.DATE_ADDED,
                    MediaStore.Video.Media.DATE_MODIFIED,
                },
                null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC",
                null
            );

            cursor.moveToFirst();

            // The total row count is logged before any row is read, and a count of 0 skips the
            // loop.
            int count = cursor.getCount();

            Logger.debug("android system video count: " + count);

            if(count > 0)
            {
                do
                {
                    // Fields default to 0, or -1 for the id and an empty string for text, and keep
                    // that value when getColumnIndex returns -1 for a column.
                    int index = cursor.getColumnIndex(MediaStore.Video.Media._ID);
                    long id = -1;
                    if(index >= 0)
                        id = cursor.getLong(index);

                    index = cursor.getColumnIndex(MediaStore.Video.Media.SIZE);
                    long size = 0;
                    if(index >= 0)
                        size = cursor.getLong(index);

                    index = cursor.getColumnIndex(MediaStore.Video.Media.WIDTH);
                    int width = 0;
                    if(index >= 0)
                        width = cursor.getInt(index);

                    index = cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT);
                    int height = 0;
                    if(index >= 0)
                        height = cursor.getInt(index);


                    index = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                    String path = "";
                    if(index >= 0)
                        path = cursor.getString(index);

                    index = cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME);
                    String displayName = "";
                    if(index >= 0)
                        displayName = cursor.getString(index);

                    index = cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE);
                    String mimeType = "";
                    if(index >= 0)
                        mimeType =  cursor.getString(index);

                    index = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
                    long duration = 0;
                    if(index >= 0)
                        duration = cursor.getLong(index);

                    index = cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED);
                    long dateAdded = 0;
                    if(index >= 0)
                    {
                        // A positive value is multiplied by 1000, so 1,600,000,000 becomes
                        // 1,600,000,000,000 in milliseconds; zero or negative values pass through
                        // unchanged, so an unset time stays 0.
                        dateAdded = cursor.getLong(index);
                        if(dateAdded > 0)
                            dateAdded = dateAdded * 1000; // 单位为秒
                    }

                    index = cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED);
                    long dateModified = 0;
                    if(index >= 0)
                    {
                        // DATE_MODIFIED gets the same seconds-to-milliseconds step as DATE_ADDED.
                        dateModified = cursor.getLong(index);
                        if(dateModified > 0)
                            dateModified = dateModified * 1000;
                    }

                    // A size of 0 or below falls back to FileSizeUtils.sizeOf on the row's path.
                    if(size <= 0)
                        size = FileSizeUtils.sizeOf(path);

                    VideoInfo item = new VideoInfo();
                    item.setId(id);
                    item.setSize(size);
                    item.setWidth(width);
                    item.setHeight(height);
                    item.setPath(path);
                    item.setDisplayName(displayName);
                    item.setMimeType(mimeType);
                    item.setDuration(duration);
                    item.setDateAdded(dateAdded);
                    item.setDateModified(dateModified);

                    items.add(item);
                } while(cursor.moveToNext());
            }
        }
        finally
        {
            // Closing happens both on the normal path and when an exception escapes, and an
            // exception from close itself is dropped.
            if(cursor != null)
            {
                try
                {
                    cursor.close();
                }
                catch(Exception e)
                {
                }
            }
        }

        return items;
    }

    /**
     * Writes one video row, including MIME_TYPE and DURATION, and returns the Uri the resolver
     * gives back. Times are stored as given, so a value passed in seconds reads back from queryAll
     * multiplied by 1000.
     */
    public static Uri insert(
        Context context,
        long fileSize,
        int width,
        int height,
        String filePath,
        String fileName,
        String mimeType,
        long duration,
        long timeAdded,
        long timeModified
    ) throws Exception
    {

        ContentValues content = new ContentValues();

        content.put(MediaStore.MediaColumns.SIZE, fileSize);
        content.put(MediaStore.MediaColumns.WIDTH, width);
        content.put(MediaStore.MediaColumns.HEIGHT, height);
        content.put(MediaStore.MediaColumns.DATA, filePath);
        content.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        content.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        content.put(MediaStore.MediaColumns.DURATION, duration);
        content.put(MediaStore.MediaColumns.DATE_ADDED, timeAdded);
        content.put(MediaStore.MediaColumns.DATE_MODIFIED, timeModified);

        return context.getContentResolver().insert(VideoMedia.contentUri(), content);
    }

    public static int update(
        Context context, long videoID, String displayName, String filePath
    ) throws Exception
    {
        Uri tableUri = VideoMedia.contentUri();
        // The row URI is the table URI with "/" and the id appended, so id 42 gives the table URI
        // followed by /42; the _ID selection below names the same row again.
        Uri updatedUri = Uri.parse(tableUri.toString() + "/" + videoID);

        ContentValues newContent = new ContentValues();
        newContent.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        newContent.put(MediaStore.MediaColumns.DATA, filePath);

        return context.getContentResolver().update(updatedUri, newContent,
            MediaStore.MediaColumns._ID + " = ?",
            new String[] { String.valueOf(videoID) }
        );
    }

    /**
     * Removes by row id, bound as a string selection argument, and returns the count of deleted
     * rows.
     */
    public static int deleteById(Context context, long videoID) throws Exception
    {
        return context.getContentResolver().delete(
            contentUri(),
            MediaStore.MediaColumns._ID + " = ?",
            new String[] { String.valueOf(videoID) }
        );
    }

    /**
     * Same API-level switch as ImageMedia.contentUri, but for the video table: getContentUri with
     * VOLUME_EXTERNAL from Android Q (API 29) on, EXTERNAL_CONTENT_URI before.
     */
    public static Uri contentUri()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            return MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);

        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }
}
