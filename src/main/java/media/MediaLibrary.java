/*
 * Single entry point for the app's media-store access: each method forwards its arguments
 * unchanged to ImageMedia or VideoMedia and returns that class's result, with no state or checks
 * of its own. Images are removed by file path, while videos are removed and updated by row id.
 */
package media;

import android.content.Context;
import android.net.Uri;

import app.clean.model.ImageInfo;
import model.VideoInfo;

import java.util.ArrayList;

public final class MediaLibrary
{
    public static ArrayList<ImageInfo> listImages(Context context) throws Exception
    {
        return ImageMedia.queryAll(context);
    }

    public static ArrayList<VideoInfo> listVideos(Context context) throws Exception
    {
        return VideoMedia.queryAll(context);
    }

    public static Uri insertImage(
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
        return ImageMedia.insert(
            context, fileSize, width, height,
            filePath, fileName, timeAdded, timeModified
        );
    }

    public static Uri insertVideo(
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
        return VideoMedia.insert(
            context, fileSize, width, height,
            filePath, fileName, mimeType,
            duration, timeAdded, timeModified
        );
    }

    /**
     * Changes the display name and DATA path of the video row with this id, returning how many
     * rows the resolver updated.
     */
    public static int updateVideo(
        Context context,
        long videoID,
        String displayName,
        String filePath
    ) throws Exception
    {
        return VideoMedia.update(context, videoID, displayName, filePath);
    }

    public static int deleteImage(Context context, String filePath) throws Exception
    {
        return ImageMedia.deleteByPath(context, filePath);
    }

    /**
     * Returns the number of video rows removed; 0 means no row had this id.
     */
    public static int deleteVideo(Context context, long videoID) throws Exception
    {
        return VideoMedia.deleteById(context, videoID);
    }
}
