/*
 * Shows device details: model, CPU, RAM and storage totals, resolution, version, and RAM and SD
 * usage with progress bars. initData clears every field, creates a PhoneInfoPresenter and asks it
 * to query. The presenter reports back through doQueryInfoSuccess, which fills the views from
 * StorageInfo, or through doQueryInfoFailed, which shows a toast and logs the error. The bottom
 * button opens CleanDonePage, and both the back layout and the back key leave through
 * dealBackLogic. The flash animator from ViewAnimUtils is paused and resumed with the activity.
 */
package app.ui

import android.animation.ObjectAnimator
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import i.e.v.x.a.R
import unnamed.showAd
import app.base.mvp.MvpPresenter
import app.base.ui.BaseActivity
import app.callback.ActivityCallback
import app.clean.contract.QueryInfoContract
import app.clean.model.StorageInfo
import app.clean.presenter.PhoneInfoPresenter
import app.config.AdConfig
import app.databinding.ActivityDeviceInfoBinding
import app.common.Logger
import app.util.AdGate
import app.util.EventLogger
import app.util.PageCache
import app.util.ViewAnimUtils

/**
 *  手机信息页面
 */
class PhoneInfoActivity : BaseActivity(), QueryInfoContract.View, ActivityCallback {

    /**
     * Created in initData and returned by initPresenter, so it is null if initPresenter runs
     * before initData.
     */
    private var presenter: PhoneInfoPresenter? = null
    private lateinit var binding: ActivityDeviceInfoBinding
    private var animFlash: ObjectAnimator? = null

    /**
     * 返回逻辑
     * 如果没有主页记录，则返回主页
     */
    private fun dealBackLogic() {
        // Starts MainTabActivity first only when no page is registered under "page_main_tab" in
        // PageCache; either way this screen finishes.
        if (!PageCache.hasPage("page_main_tab")) {
            val jumpIntent = Intent(this, MainTabActivity::class.java)
            this.startActivity(jumpIntent)
        }
        this.finish()
    }

    override fun defaultInitStatusBar() {
        this.makeStatusBarTransDark()
    }

    override fun doQueryInfoFailed(e: Throwable) {
        this@PhoneInfoActivity.showToast("Query phone info failed!")
        Logger.d("query phone info error.", e)
    }

    override fun doQueryInfoSuccess(info: StorageInfo) {
        binding.phoneText.text = info.name
        binding.cpuText.text = info.cpu

        // ram和storage
        binding.ramTotalText.text = info.desRam
        binding.storageText.text = info.desStorage

        //resolution
        binding.resolutionText.text = info.desResolution

        //version
        binding.versionText.text = info.desVersion

        //ram
        binding.ramText.text = info.desRAMPercent
        // The progress bars take the presenter's precomputed values, while the matching text
        // fields carry their own formatted percentages.
        binding.ramProgress.progress = info.progressRAM

        //sd
        binding.sdCardText.text = info.desSDPercent;
        binding.sdCardProgress.progress = info.progressSD;
    }

    override fun initAD() {
        // 是否需要显示广告
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            if (binding.mPsdADContainerFl.childCount == 0) {
                showAd(this, binding.mPsdADContainerFl, 5)
                binding.mPsdADContainerFl.visibility = View.VISIBLE
                return
            }
        }
        binding.mPsdADContainerFl.visibility = View.GONE
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    /**
     * Blanks every field and zeroes both bars before the query, so nothing stale shows until
     * doQueryInfoSuccess fills them; after a failure they stay blank.
     */
    override fun initData() {
        // 查询前先清空显示
        binding.phoneText.text = ""
        binding.cpuText.text = ""

        // 内存和存储
        binding.ramTotalText.text = ""
        binding.storageText.text = ""

        // 分辨率
        binding.resolutionText.text = "";

        // 版本
        binding.versionText.text = "";

        binding.ramText.text = ""; // ram
        binding.ramProgress.progress = 0;
        binding.sdCardText.text = ""; // sd
        binding.sdCardProgress.progress = 0;

        this.presenter = PhoneInfoPresenter(this)
        presenter?.doQueryInfo(this)
    }

    override fun initNavigationBarColor(): Int {
        return R.color.bg_gray_content
    }

    override fun initPresenter(): MvpPresenter? {
        return this.presenter
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pcuhone_scutatus_dcuetail)
        binding.backLayout.setOnClickListener(this)
        binding.bottomButton.setOnClickListener(this)
        ViewAnimUtils.setAnimFlash(binding.bottomIcon, binding.bottomButton, this)
    }

    override fun notifyAnimFlash(anim: ObjectAnimator?) {
        animFlash = anim
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) {
            return
        }

        when (v.id) {
            R.id.mPsdBackLl -> {
                // 返回
                dealBackLogic()
            }
            R.id.mPsdBottomBt -> {
                val jumpIntent = Intent(this, CleanDonePage::class.java)
                // The extra key "form" carries this page's name to CleanDonePage as the source
                // page.
                jumpIntent.putExtra("form", "page_phone_status_detail")
                startActivity(jumpIntent)
                finish()
                // Logged after finish(), which only schedules destruction, so the event is still
                // recorded.
                EventLogger.logEvent(150080)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var result = false
        when (keyCode) {
            // The back key is consumed and routed through the same dealBackLogic as the back
            // layout.
            KeyEvent.KEYCODE_BACK -> {
                dealBackLogic()
                result = true
            }
            else -> {
                result = super.onKeyDown(keyCode, event)
            }
        }
        return result
    }

    override fun onPause() {
        super.onPause()
        ViewAnimUtils.pauseAnim(animFlash)
    }

    override fun onResume() {
        super.onResume()
        ViewAnimUtils.resumeAnim(animFlash)
    }
}
