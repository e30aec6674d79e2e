package app.util;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import app.common.Logger;

/**
 * Clip board utils.
 *
 */
public final class ClipboardUtils {

    /**
     * Clear clip board content.
     *
     * @param context application context
     */
    public static void clearClipboard(Context context) {

        if (context == null) {
            Logger.warn("a null context for clear clip board?");
            return;
        }

        try {

            // Gets a handle to the clipboard service.
            ClipboardManager clipboard =
                    (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

            // clearPrimaryClip exists only from API 28. Older versions overwrite the clip with an
            // empty plain-text one instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                clipboard.clearPrimaryClip();
            } else {
                clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
            }

        } catch (Exception e) {
            Logger.error("clear clip board failed?", e);
        }
    }

    /**
     * Get clipboard text.
     *
     * @param context application context
     * @return clipboard text
     */
    public static String getClipboardText(Context context) {

        if (context == null) {
            Logger.warn("a null context for clip board?");
            return "";
        }

        // Unlike clearClipboard, this method has no catch, so exceptions from the clipboard calls
        // reach the caller.
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        if (clipboard == null) {
            Logger.warn("a null clip board manager?");
            return "";
        }

        // If the clipboard doesn't contain data, there is nothing to read.
        if (!clipboard.hasPrimaryClip()) {
            Logger.debug("do not have primary clip?");
            return "";
        }

        // Gets the description of the primary clip.
        ClipDescription description = clipboard.getPrimaryClipDescription();

        // mime type count
        int mimeTypeCount = description.getMimeTypeCount();
        Logger.debug("mime type count: "+mimeTypeCount);

        // The mime types are listed only for the debug log.
        for (int i=0; i<mimeTypeCount; ++i) {
            Logger.debug("index: "+i+ " mime type: "+description.getMimeType(i));
        }

        // Any of these four text types counts, and any other clip returns "".
        if (!(description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)
                || description.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML)
                || description.hasMimeType(ClipDescription.MIMETYPE_TEXT_INTENT)
                || description.hasMimeType(ClipDescription.MIMETYPE_TEXT_URILIST))) {

            Logger.debug("do not have text mimetype?");
            return "";
        }

        // Only the first item is read, and later items are ignored.
        if (clipboard.getPrimaryClip().getItemCount() <= 0) {
            Logger.debug("clip item count <=0?");
            return "";
        }

        // Gets the first item from the clipboard
        ClipData.Item item  = clipboard.getPrimaryClip().getItemAt(0);

        // Gets the item's content as a character sequence.
        CharSequence text = item.getText();

        // getText is null for items without text, such as a pure URI item, so that case returns
        // "".
        return text != null ? String.valueOf(text) : "";
    }

    /**
     * Has clipboard text ?.
     *
     * @param context application context
     * @return true or false
     */
    public static boolean hasClipboardText(Context context) {

        if (context == null) {
            return false;
        }

        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        if (clipboard == null) {
            return false;
        }

        // If the clipboard doesn't contain data, there is no text.
        if (!clipboard.hasPrimaryClip()) {
            return false;
        }

        // Gets the description of the primary clip.
        ClipDescription description = clipboard.getPrimaryClipDescription();
        // This uses the same four mime types as getClipboardText but skips the item count check.
        // So true does not promise that getClipboardText returns non-empty text.
        return (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)
                || description.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML)
                || description.hasMimeType(ClipDescription.MIMETYPE_TEXT_INTENT)
                || description.hasMimeType(ClipDescription.MIMETYPE_TEXT_URILIST));
    }

}
