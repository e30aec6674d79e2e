/*
 * Opens system settings screens for the running app and checks whether an intent has any activity
 * to handle it. openAllFilesAccessSettings uses canResolveIntent to choose between the per-app
 * screen and the general all-files-access list. A null activity, an unresolvable intent or a
 * thrown exception makes a method return false. Exceptions are logged and, in the opening methods,
 * shown as a short toast. A true result means startActivity was called without throwing.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import i.e.v.x.a.R;

import app.common.Logger;

import java.util.List;

/**
 * Intent helper.
 *
 */
public final class IntentHelper {

    /**
     * Can resolve intent.
     *
     * @param activity [in]
     * @param intent [in]
     * @return true or false
     */
    public static boolean canResolveIntent(Activity activity, Intent intent) {

        if (activity == null) {
            return false;
        }
        try {

            // check if an activity is going to be called
            PackageManager packageManager = activity.getPackageManager();
            // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which is what
            // an implicit startActivity can reach.
            int flags = PackageManager.MATCH_DEFAULT_ONLY;
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, flags);

            // This loop only logs each candidate package; it does not affect the result.
            for (ResolveInfo r : activities) {
                Logger.debug("resolve package: " + r.activityInfo.packageName);
            }
            // A non-empty list means some activity can handle the intent; an empty list or any
            // exception, such as one from a null intent, gives false.
            if (activities.size() > 0) {
                return true;
            }

        } catch (Exception ex) {
            Logger.error("query resolve intent activity failed!", ex);
        }
        return false;
    }

    /**
     * Open application setting activity.
     *
     * @param activity parent activity
     * @param packageName package name
     */
    public static boolean openAppSettings(Activity activity, String packageName) {

        if (activity == null) {
            return false;
        }
        try {

            Intent intent = new Intent();
            // FLAG_ACTIVITY_NEW_TASK opens the settings screen in its own task rather than on top
            // of this activity's stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");

            // The "package" scheme URI names the app whose details page opens; the name is passed
            // through unchecked.
            Uri uri = Uri.fromParts("package", packageName, null);
            intent.setData(uri);
            activity.startActivity(intent);

            return true;

        } catch (Exception ex) {
            Logger.error("jump app settings error..", ex);
            // The toast is shown only when an exception is caught, not for a null activity.
            Toast.makeText(activity, R.string.tips_jump_app_settings_failed, Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * Open all files access settings.
     *
     * @param activity [in]
     * @return true or false
     */
    public static boolean openAllFilesAccessSettings(Activity activity) {

        if (activity == null) {
            return false;
        }

        // The all-files-access settings actions are only used from Android 11 (API R) onward;
        // below that the method returns false with no toast.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
            return false;
        }

        try {

            Intent intent = new Intent();
            intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");

            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);

            // The per-app screen is tried first, and the general list is used only if nothing
            // resolves the per-app intent.
            if (canResolveIntent(activity, intent)) {
                activity.startActivity(intent);
                return true;
            }

            // fall back to the general all files access settings
            intent = new Intent();
            intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");

            // If neither intent resolves, the method returns false without a toast or log.
            if (!canResolveIntent(activity, intent)) {
                return false;
            }
            activity.startActivity(intent);
            return true;

        } catch (Exception ex) {
            Logger.error("jump settings app error.", ex);
            Toast.makeText(activity, R.string.tips_jump_settings_app_failed, Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * Open app details settings.
     *
     * @param activity a activity instance
     * @return true or false
     */
    public static boolean openAppDetailsSettings(Activity activity) {

        if (activity == null) {
            return false;
        }
        try {

            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");

            // Uses the calling app's own package, whereas openAppSettings takes the package name
            // from its caller.
            final String packageName = activity.getPackageName();

            Uri uri = Uri.fromParts("package", packageName, null);
            intent.setData(uri);
            activity.startActivity(intent);

            return true;

        } catch (Exception ex) {
            Logger.error("jump settings app error..", ex);
            Toast.makeText(activity, R.string.tips_jump_settings_app_failed, Toast.LENGTH_SHORT).show();
        }
        return false;
    }
}
