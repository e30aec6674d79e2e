/*
 * Shows a menu of three video clean entries, each of which starts its own activity and logs an
 * event. initData wires the back button and the entries, then stores the "isVideoClean"
 * preference. Back, from the button or the key, reopens MainTabActivity only when PageCache
 * reports no "page_main_tab" page, then finishes.
 */
package app.ui

import android.content.Intent
import android.view.KeyEvent
import android.view.View

import androidx.databinding.DataBindingUtil

import app.databinding.ActivityCleanMenuBinding

import app.util.AdGate
import app.util.EventLogger
import app.util.PageCache

import app.base.ui.BaseActivity

import unnamed.showAd

import app.common.PrefsUtils

import app.config.AdConfig

import i.e.v.x.a.R

class CleanMenuActivity : BaseActivity() {
    private lateinit var dataBinding: ActivityCleanMenuBinding

    override fun initView() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_vcuideo_cculean_mcuenu)
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initData() {
        dataBinding.back.setOnClickListener {
            if (!PageCache.hasPage("page_main_tab")) {
                startActivity(Intent(this, MainTabActivity::class.java))
            }
            finish()
        }

        dataBinding.videoList.setOnClickListener {
            startActivity(Intent(this, VideoListActivity2::class.java))
            EventLogger.logEvent(150017)
        }

        dataBinding.allVideos.setOnClickListener {
            startActivity(Intent(this, VideoCleanActivity::class.java))
            EventLogger.logEvent(150018)
        }

        dataBinding.bigVideo.setOnClickListener {
            startActivity(Intent(this, BigVideoActivity::class.java))
            EventLogger.logEvent(150019)
        }

        // This is written each time the menu's data is initialised, and the stored value is always
        // true.
        PrefsUtils.saveBoolean("isVideoClean", true)

        EventLogger.logEvent(150016)
    }

    /**
     * Same steps as the back button's handler. Returning true keeps the default back handling from
     * also running.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!PageCache.hasPage("page_main_tab")) {
                startActivity(Intent(this, MainTabActivity::class.java))
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initNavigationBarColor(): Int {
        return R.color.bg_gray
    }

    override fun initAD() {
        // The native ad is shown only when AdConfig enables it, it is ready, and the container is
        // still empty. The childCount check stops a repeated call from adding a second ad. Every
        // other case hides the container.
        if (AdConfig.IS_SHOW_ADN) {
            if (AdGate.isADNReady()) {
                if (dataBinding.ad.childCount == 0) {
                    showAd(this, dataBinding.ad, 4)
                    dataBinding.ad.visibility = View.VISIBLE
                    return
                }
            }
        }
        dataBinding.ad.visibility = View.GONE
    }
}
