// Stand-in for Firebase Remote Config (not served here): fetch and activate complete successfully, and the config has no values; fetches and string reads are written to android.util.Log.
package com.google.firebase.remoteconfig;

import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Ignores the settings and completes at once; the real Remote Config applies them, such as the
     * minimum fetch interval.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** The fetch completes with no values, so nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        Log.i("FirebaseRemoteConfig", "fetch: complete, no values");
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        Log.i("FirebaseRemoteConfig", "getString " + key + ": no value");
        return DEFAULT_VALUE_FOR_STRING;
    }
}
