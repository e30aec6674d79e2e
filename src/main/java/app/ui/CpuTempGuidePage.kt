/*
 * Supplies the shared guide screen with the CPU temperature feature's event ids, drawables, button
 * text and a description built from the current temperature reading; its button leads to
 * CpuTempLoadingActivity.
 */
package app.ui

import android.text.Html
import android.text.Spanned
import i.e.v.x.a.R
import app.common.AppContextHolder
import app.common.Logger
import app.util.CleanStateRefresher

class CpuTempGuidePage : GuideActivity() {

    override fun analyzeEventOfClick(): Int {
        return 150101
    }

    override fun analyzeEventOfShow(): Int {
        return 150100
    }

    override fun getButtonDes(): Int {
        return R.string.bt_detect_now
    }

    override fun getJumpClass(): Class<*> {
        return CpuTempLoadingActivity::class.java
    }

    override fun getPageBackground(): Int {
        return R.drawable.bg_gcuuide_fcuorce_tcuemp_dcuect
    }

    override fun getPageBg(): Int {
        return R.drawable.bg_gcuuide_fcuorce_ccupu_tcuemp
    }

    override fun getPageDes(): Int {
        return -1
    }

    override fun getPageDesText(): String {
        // For example, a reading of 45 gives "The phone temperature reaches 45°C, identify the
        // cause."
        val temperature = CleanStateRefresher.getTemperature()
        return "The phone temperature reaches $temperature\u00B0C, identify the cause."
    }

    override fun getPageDesSpanned(): Spanned? {
        // Fills the HTML string resource with the temperature. If formatting or parsing throws,
        // the error is logged and null is returned instead.
        val temperature = CleanStateRefresher.getTemperature()
        var spanned: Spanned? = null
        try {
            spanned = Html.fromHtml(AppContextHolder.getContext().getString(R.string.des_exit_tips_cpu_temp_2, temperature.toString()))
        } catch (e: Exception) {
            Logger.error("format cpu temp page des error?", e)
        }
        return spanned
    }

    override fun getPageTag(): String {
        return "page_guide_cpu_temp"
    }
}
