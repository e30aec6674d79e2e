/*
 * Displays clipboard text passed in the "text" extra and sets a saved flag, shows or hides an ad
 * container, and routes the user onward. initView binds the layout and makes this activity the
 * click listener for the back icon, back row and bottom button, so onClick tells them apart by id.
 * Both back views and the hardware back key go through dealBackLogic. The bottom button opens
 * CleanDonePage instead. binding is lateinit, so initView must run before any method that reads
 * it.
 */
package app.ui

import app.config.AdConfig
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.ui.BaseActivity
import i.e.v.x.a.R
import app.databinding.ClipboardBinding
import app.common.PrefsUtils
import unnamed.showAd
import app.util.AdGate
import app.util.EventLogger
import app.util.PageCache
import app.util.StringUtils

class ClipboardActivity : BaseActivity() {
    private lateinit var binding: ClipboardBinding

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cculipboard_dcuo)
        binding.mAcdBackIv.setOnClickListener(this)
        binding.mAcdBackLl.setOnClickListener(this)
        binding.mAcdBottomBt.setOnClickListener(this)
        // Nested scrolling and the overscroll effect are both switched off for the scroll view
        // that holds the text.
        binding.mAcdScrollView.isNestedScrollingEnabled = false
        binding.mAcdScrollView.overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun initData() {
        binding.mAcdClipboardTv.text = StringUtils.getIntentExtra(intent, "text")
        // The flag is set to true on every load of this screen, whatever text arrived.
        PrefsUtils.saveBoolean("isClipboardClean", true)
    }

    override fun initNavigationBarColor(): Int {
        return R.color.bg_gray_content
    }

    override fun initAD() {
        // An ad is requested only when both checks pass and the container has no children yet. A
        // container that already holds a view falls through and is hidden.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            if (binding.mAcdADContainerFl.childCount == 0) {
                showAd(this, binding.mAcdADContainerFl, 5)
                binding.mAcdADContainerFl.visibility = View.VISIBLE
                return
            }
        }
        binding.mAcdADContainerFl.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) return
        val id = v.id
        if (id == R.id.mAcdBackLl) dealBackLogic()
        if (id == R.id.mAcdBackIv) dealBackLogic()
        // finish() only schedules closing, so the event logged after it still runs.
        if (id == R.id.mAcdBottomBt) {
            val intent = Intent(this, CleanDonePage::class.java)
            intent.putExtra("form", "page_clipboard_do")
            // This value is always false from this screen.
            intent.putExtra("clipboard_is_empty", false)
            startActivity(intent)
            finish()
            EventLogger.logEvent(150067)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed here so it follows the same path as the on-screen back
        // controls.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            dealBackLogic()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * MainTabActivity is started first only when PageCache has no "page_main_tab" entry, then this
     * screen closes either way.
     */
    private fun dealBackLogic() {
        if (!PageCache.hasPage("page_main_tab")) {
            startActivity(Intent(this, MainTabActivity::class.java))
        }
        finish()
    }
}
