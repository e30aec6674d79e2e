/*
 * Configures the shared guide page for the battery check: GuideActivity reads these overrides for
 * its analytics ids, button text, backgrounds, description and page tag, and its bottom button
 * opens BatteryScanActivity.
 */
package app.ui

import i.e.v.x.a.R

/**
 *  电池引导页
 */
class BatteryGuideActivity : GuideActivity() {

    /**
     * Logged by GuideActivity after the bottom button starts the scan page; 150088 is logged when
     * the page is set up.
     */
    override fun analyzeEventOfClick(): Int {
        return 150089
    }

    override fun analyzeEventOfShow(): Int {
        return 150088
    }

    override fun getButtonDes(): Int {
      return  R.string.bt_clean_now_2
    }

    override fun getJumpClass(): Class<*> {
        return BatteryScanActivity::class.java
    }

    override fun getPageBackground(): Int {
        return R.drawable.bg_gcuuide_fcuorce_bcuattery_icunfo
    }

    override fun getPageBg(): Int {
        return R.drawable.bg_fcuorce_gcuuide_bcuattery
    }

    /**
     * There is no getPageDesText or getPageDesSpanned override, so this resource is what
     * initPageDes shows.
     */
    override fun getPageDes(): Int {
        return R.string.des_guide_battery_info
    }

    override fun getPageTag(): String {
        return "page_guide_battery_info"
    }
}
