// Stand-in for the AppsFlyer SDK (not served here): init and start do nothing, and there is no AppsFlyer id (null).
package com.appsflyer;

import android.content.Context;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String key, AppsFlyerConversionListener conversionDataListener, Context context) {
        return this;
    }

    public void start(Context context) {
    }

    public String getAppsFlyerUID(Context context) {
        return null;
    }
}
