/*
 * Holds a remote display config of a version threshold and a show flag. isShow compares that
 * config against the installed app's version code.
 */
package com.lordanix.toolbrary.bean

import android.content.pm.PackageInfo
import com.lordanix.toolbrary.BaseApp

data class ConfigBean(
    var gp_versionCode: Int = 0,
    var gp_isShow: Int = 0
) {

    fun isShow(): Boolean {
        var code = 0
        val mContext = BaseApp.accessor().applicationContext
        var p: PackageInfo? = null
        try {
            p = mContext.packageManager.getPackageInfo(mContext.packageName, 0)
            code = p?.versionCode ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            code = 0
        }
        // Below the threshold the result is always true, otherwise gp_isShow decides. E.g.
        // installed 12 with gp_versionCode 15 gives true, while with 10 it gives gp_isShow != 0. A
        // failed lookup counts as 0, so any positive threshold gives true.
        return if (code < gp_versionCode) {
            true
        } else {
            gp_isShow != 0
        }
    }
}
