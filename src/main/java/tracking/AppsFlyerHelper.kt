/*
 * init stores the Application and starts the SDK with DEV_KEY and no conversion listener. getID
 * then reads the install id through that stored Application.
 */
package tracking

import android.app.Application
import com.appsflyer.AppsFlyerLib

/**
 * Starts AppsFlyer attribution and gives its id for this install.
 */
object AppsFlyerHelper {

    private const val DEV_KEY = "APPSFLYER_DEV_KEY"
    private var app: Application? = null

    fun init(app: Application) {
        this.app = app
        AppsFlyerLib.getInstance().init(DEV_KEY, null, app).start(app)
    }

    /**
     * Empty before init or when AppsFlyer has no id.
     */
    fun getID(): String = app?.let { AppsFlyerLib.getInstance().getAppsFlyerUID(it) } ?: ""
}
