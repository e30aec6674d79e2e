/*
 * Presents a menu of five photo clean categories, each opening its own screen and logging its own
 * event code. Opening the menu saves the isCleanPhoto preference and logs event 150008. Leaving it
 * by the back layout or the back key reopens MainTabActivity when PageCache has no main tab page.
 */
package app.ui

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import i.e.v.x.a.R
import app.base.ui.BaseActivity
import app.common.PrefsUtils
import app.config.AdConfig
import unnamed.showAd
import app.util.AdGate
import app.util.EventLogger
import app.util.PageCache
import app.databinding.ScanResultBinding

class PhotoCleanMenuActivity : BaseActivity() {
    private lateinit var dataBinding: ScanResultBinding
    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initNavigationBarColor(): Int {
        return R.color.bg_gray
    }

    /**
     * An ad is placed through showAd with argument 3 only when AdConfig and AdGate both allow it
     * and the container is still empty. In every other case, including a container that already
     * has children, the container is hidden.
     */
    override fun initAD() {
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()){
            if (dataBinding.ad.childCount == 0) {
                showAd(this, dataBinding.ad, 3)
                dataBinding.ad.visibility = View.VISIBLE
                return
            }
        }
        dataBinding.ad.visibility = View.GONE
    }

    override fun initView() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_pcuhoto_cculean_mcuenu)
        // Listeners are attached right after the binding is created, since they reference its
        // views.
        initListener()
    }

    override fun initData() {
        PrefsUtils.saveBoolean("isCleanPhoto",true)
        EventLogger.logEvent(150008)
    }

    private fun initListener() {
        // Same exit rule as the back key in onKeyDown, so both ways out lead to a main tab screen.
        dataBinding.backLayout.setOnClickListener {
            if (!PageCache.hasPage("page_main_tab")){
                startActivity(Intent(this, MainTabActivity::class.java))
            }
            finish()
        }
        dataBinding.similarLayout.setOnClickListener {
            startActivity(Intent(this, SimilarPhotoActivity::class.java))
            EventLogger.logEvent(150009)
        }
        dataBinding.blurryLayout.setOnClickListener {
            startActivity(Intent(this, BlurryPhotoActivity::class.java))
            EventLogger.logEvent(150010)
        }
        dataBinding.duplicateLayout.setOnClickListener {
            startActivity(Intent(this, DuplicatePhotoActivity::class.java))
            EventLogger.logEvent(150011)
        }
        dataBinding.screenshotLayout.setOnClickListener {
            startActivity(Intent(this, ScreenshotPhotoActivity::class.java))
            EventLogger.logEvent(150012)
        }
        dataBinding.bigLayout.setOnClickListener {
            startActivity(Intent(this, BigPhotoActivity::class.java))
            EventLogger.logEvent(150013)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var result = false
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!PageCache.hasPage("page_main_tab")){
                startActivity(Intent(this, MainTabActivity::class.java))
            }
            finish()
            // True marks the back key as handled, so the default back behavior does not also run
            // after finish.
            result = true
        } else {
            result = super.onKeyDown(keyCode, event)
        }
        return result
    }

}
