/*
 * Parses a JSON remote-configuration string into a RemoteConfig with three integer flags and two
 * string lists. parse reads each key with a default and splits the source and medium strings on
 * semicolons. Any error is caught and logged, and the default-valued object is returned, so
 * callers get an object rather than an exception.
 */
package app.model

import android.text.TextUtils
import app.common.Logger
import org.json.JSONObject

data class RemoteConfig(
    var gp_versionCode: Int = 0,
    var gp_isShow: Int = 0,
    var new_isShow: Int = 0,
    var source: List<String> = arrayListOf(),
    var medium: List<String> = arrayListOf(),
    ) {
    companion object {
        fun parse(remoteConfigStr: String): RemoteConfig {
            val remoteConfig = RemoteConfig()
            try {
                val jsonResult = JSONObject(remoteConfigStr)

                // optInt gives 0 when the key is missing or cannot be read as an integer.
                val gp_versionCode = jsonResult.optInt("gp_versionCode", 0)
                val gp_isShow = jsonResult.optInt("gp_isShow", 0)
                val new_isShow = jsonResult.optInt("new_isShow", 0)
                val sourceArray = arrayListOf<String>()
                // A missing key yields the empty default, which leaves sourceArray empty.
                val sourceString = jsonResult.optString("source", "")
                if (TextUtils.isEmpty(sourceString)) {
                    Logger.info("firebase remote config source is empty?...")
                } else {
                    // "a;b" becomes [a, b], and "a;" becomes [a, ""] because split keeps trailing
                    // empty entries. Text with no semicolon becomes a one-item list.
                    if (sourceString.contains(";")) {
                        val splits = sourceString.split(";")
                        sourceArray.clear()
                        sourceArray.addAll(splits)
                    } else {
                        sourceArray.add(sourceString)
                    }
                }

                val mediumArray = arrayListOf<String>()
                // Handled with the same empty, split and single-item rules as source.
                val mediumString = jsonResult.optString("medium", "")
                if (TextUtils.isEmpty(mediumString)) {
                    Logger.info("firebase remote config medium is empty?...")
                } else {
                    if (mediumString.contains(";")) {
                        val splits = mediumString.split(";")
                        mediumArray.clear()
                        mediumArray.addAll(splits)
                    } else {
                        mediumArray.add(mediumString)
                    }
                }

                // The fields are assigned only after every read succeeded. A throw before this
                // point leaves all fields at their defaults rather than a partial mix.
                remoteConfig.gp_versionCode = gp_versionCode
                remoteConfig.gp_isShow = gp_isShow
                remoteConfig.new_isShow = new_isShow
                remoteConfig.source = sourceArray
                remoteConfig.medium = mediumArray

            } catch (t: Throwable) {
                Logger.error("firebase remote config parse json error?", t)
            }
            return remoteConfig
        }
    }
}
