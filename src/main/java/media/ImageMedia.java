/*
 * Reads, adds and removes image rows in the Android MediaStore through the app's ContentResolver.
 * queryAll turns every row of the images table into an ImageInfo, largest file first, while insert
 * and deleteByPath write or remove one row. Each method reaches the table through contentUri,
 * which picks the external-volume images URI for the running API level, and the class keeps no
 * state between calls.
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

import app.clean.model.ImageInfo;

import mediatype.MediaTypeResolver;

import java.util.ArrayList;

public final class ImageMedia
{
    /**
     * Any exception from the query or from a row is logged and swallowed, so the caller gets the
     * rows read so far, possibly none, instead of an error; the rows are sorted by SIZE
     * descending.
     */
    public static ArrayList<ImageInfo> queryAll(Context context) throws Exception
    {

        ArrayList<ImageInfo> items = new ArrayList<>();

        Cursor cursor = null;

        try
        {
            Uri uri = ImageMedia.contentUri();
            String[] columns =
            {
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.DATE_MODIFIED,
            };

            String orderBy = MediaStore.MediaColumns.SIZE + " DESC";

            cursor = context.getContentResolver().query(
                uri, columns, null, null, orderBy, null
            );

            // moveToFirst puts the cursor on the first row so the do/while can read it before
            // moveToNext advances; an empty result gives a count of 0 and skips the loop.
            cursor.moveToFirst();

            if(cursor.getCount() > 0)
            {
                do
                {
                    // Fields start at -1, the path at an empty string, and keep that value when
                    // getColumnIndex returns -1 for a missing column.
                    long id = -1L;
                    String path = "";
                    long size = -1L;
                    int width = -1;
                    int height  = -1;
                    long dateAdded = -1L;
                    long dateModified = -1L;

                    int index = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
                    if(index >= 0)
                        id = cursor.getLong(index);

                    index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if(index > 0)
                         path = cursor.getString(index);

                    index = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                    if(index > 0)
                        size = cursor.getLong(index);

                    index = cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH);
                    if(index > 0)
                        width = cursor.getInt(index);

                    index = cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT);
                    if(index > 0)
                        height = cursor.getInt(index);

                    // Dates are kept as the cursor returns them, without the multiply-by-1000 step
                    // that VideoMedia.queryAll applies.
                    index = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED);
                    if(index > 0)
                        dateAdded = cursor.getLong(index);

                    index = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED);
                    if(index > 0)
                        dateModified = cursor.getInt(index);

                    // A size of 0 or below, the -1 default included, is replaced by
                    // FileSizeUtils.sizeOf on the row's path.
                    if(size <= 0)
                        size = FileSizeUtils.sizeOf(path);

                    int mediaType = MediaTypeResolver.resolve(path);

                    ImageInfo item = new ImageInfo();
                    item.setId(id);
                    item.setPath(path);
                    item.setHeight(height);
                    item.setWidth(width);
                    item.setFileSize(size);
                    item.setMediaType(mediaType);
                    item.setDateAdded(dateAdded);
                    item.setDateModified(dateModified);

                    items.add(item);
                } while(cursor.moveToNext());
            }
        }
        catch(Exception e)
        {
            Logger.error("query image media db error?", e);
        }
        finally
        {
            // An exception from close is dropped so it cannot hide the list being returned.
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
     * Writes one image row and returns the Uri the ContentResolver gives for it; the times are
     * stored unchanged, so their unit is the caller's choice.
     */
    public static Uri insert(
        Context context,
        long fileSize,
        int width,
        int height,
        String filePath,
        String fileName,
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
        content.put(MediaStore.MediaColumns.DATE_ADDED, timeAdded);
        content.put(MediaStore.MediaColumns.DATE_MODIFIED, timeModified);
        return context.getContentResolver().insert(ImageMedia.contentUri(), content);
    }

    /**
     * The path is bound as a selection argument rather than joined into the WHERE text; the return
     * value is the number of rows deleted, 0 when no row has that DATA value.
     */
    public static int deleteByPath(Context context, String filePath) throws Exception
    {
        return context.getContentResolver().delete(
            contentUri(),
            MediaStore.MediaColumns.DATA + " = ?",
            new String[] { filePath }
        );
    }

    /**
     * From Android Q (API 29) on, the URI comes from getContentUri with VOLUME_EXTERNAL; earlier
     * releases use EXTERNAL_CONTENT_URI.
     */
    public static Uri contentUri()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            return MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);

        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }
}
