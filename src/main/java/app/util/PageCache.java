package app.util;

import android.app.Activity;

import app.common.Logger;

import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * PageCache.
 *
 */
public final class PageCache {

    public static final PageCache instance = new PageCache();

    /**
     * Soft references let the collector reclaim a page under memory pressure. The entry then stays
     * in the map with a cleared referent.
     */
    public static final ConcurrentMap<String, SoftReference<Activity>> pages = new ConcurrentHashMap<>();

    /**
     * Finish page.
     *
     * @param className page key
     */
    public static void finishPage(String className) {
        instance.closePage(className);
    }

    /**
     * Has page.
     *
     * @param className page key
     */
    public static boolean hasPage(String className) {
        return instance.hasActivity(className);
    }

    /**
     * Set page.
     *
     * @param className page key
     * @param activity [in]
     */
    public static void putPage(String className, Activity activity) {
        instance.addActivity(className, activity);
    }

    /**
     * Remove page.
     *
     * @param className page key
     */
    public static void removePage(String className) {
        instance.clearPage(className);
    }

    /**
     * Finish page and clear it.
     *
     * @param className page key
     */
    public void closePage(String className) {

        try {

            // remove page and get reference to activity
            SoftReference<Activity> reference = pages.remove(className);

            if (null == reference) {
                return;
            }

            // The referent may already have been reclaimed, leaving nothing to finish.
            final Activity activity = reference.get();
            if (null != activity) {
                activity.finish();
            }

            // clear reference ref
            reference.clear();

        } catch (Throwable e) {
            Logger.error("activity stack finish page: "+className+" error?", e);
        }
    }

    /**
     * Has activity page.
     *
     * @param className page key
     */
    public final boolean hasActivity(String className) {

        if (!pages.containsKey(className)) {
            return false;
        }

        // The entry can vanish between containsKey and get, so null is checked again here.
        SoftReference<Activity> reference = pages.get(className);

        return (reference != null && reference.get() != null);
    }

    /**
     * Add activity.
     *
     * @param className page key
     * @param activity [in]
     */
    public final void addActivity(String className, Activity activity) {
        // Putting a key again replaces the old entry without finishing its activity.
        pages.put(className, new SoftReference<>(activity));
    }

    /**
     * Clear page cache.
     *
     * @param className page key
     */
    public void clearPage(String className) {
        // Unlike closePage, this drops the entry and leaves the activity running.
        SoftReference<Activity> reference = pages.remove(className);
        if (null != reference) {
            reference.clear();
        }
    }
}
