/*
 * Configures the shared guide page for process management, with a bottom button that opens
 * ProcessScanActivity; unlike the other guides, it builds its description at runtime from the size
 * of the list that ProcessManager.get(false) returns.
 */
package app.ui

import i.e.v.x.a.R
import app.util.ProcessManager
import app.util.StringUtils

/**
 * 进程管理引导页
 */
class ProcessManageGuideActivity : GuideActivity() {

    override fun analyzeEventOfClick(): Int {
        return 150087
    }

    override fun analyzeEventOfShow(): Int {
        return 150086
    }

    override fun getButtonDes(): Int {
        return R.string.bt_manage
    }

    override fun getJumpClass(): Class<*> {
        return ProcessScanActivity::class.java
    }

    override fun getPageBackground(): Int {
        return R.drawable.bg_gcuuide_fcuorce_pcurocess_mcuanage
    }

    override fun getPageBg(): Int {
        return R.drawable.bg_fcuorce_gcuuide_pcurocess
    }

    /**
     * -1 is not a valid resource id, so initPageDes never uses it. The text comes from
     * getPageDesText.
     */
    override fun getPageDes(): Int {
        return -1
    }

    /**
     * Yields the list size, a space and the localized description: with 7 entries it is "7 "
     * followed by that string, so it is never empty and initPageDes always shows it.
     */
    override fun getPageDesText(): String {
        return ProcessManager.get(false).size.toString() + " " + StringUtils.getResString(this, R.string.des_guide_process_manage)
    }

    override fun getPageTag(): String {
        return "page_guide_process_manage"
    }
}
