/*
 * Configures the shared guide page for clipboard cleaning: GuideActivity reads these overrides for
 * its analytics ids, button text, backgrounds, description and page tag, and its bottom button
 * opens ClipboardScanPage.
 */
package app.ui

import i.e.v.x.a.R

/**
 * 剪贴板引导页
 */
class ClipboardGuideActivity : GuideActivity() {

    override fun analyzeEventOfClick(): Int {
        return 150091
    }

    override fun analyzeEventOfShow(): Int {
        return 150090
    }

    override fun getButtonDes(): Int {
        return R.string.bt_scan_now
    }

    override fun getJumpClass(): Class<*> {
        return ClipboardScanPage::class.java
    }

    override fun getPageBackground(): Int {
        return R.drawable.bg_gcuuide_fcuorce_cculipboard_cculean
    }

    override fun getPageBg(): Int {
        return R.drawable.bg_fcuorce_gcuuide_cculipboard
    }

    /**
     * There is no getPageDesText or getPageDesSpanned override, so this resource is the
     * description shown.
     */
    override fun getPageDes(): Int {
        return R.string.des_guide_clipboard_clean
    }

    /**
     * Key under which GuideActivity registers this page in PageCache during setup and removes it
     * in onDestroy, so it must stay constant.
     */
    override fun getPageTag(): String {
        return "page_guide_clipboard_clean";
    }
}
