/*
 * Hosts the main four-page ViewPager2 and keeps it in step with a bottom navigation bar. A
 * two-second ValueAnimator acts as a delay before a Google Play in-app update check. The Back key
 * is routed into an exit dialog, whose form depends on the FlagStore value and on ad readiness.
 * The dialog's menu choices open scan screens and log an event tag. Lifecycle hooks pause and
 * resume the animator, clear FileCache lists on each resume, and refresh state whenever the window
 * gains focus.
 */
package app.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.config.AdConfig
import app.base.ui.BaseActivity
import app.clean.adapter.MainPagerAdapter
import app.common.AppContextHolder
import app.common.DeviceInfo
import app.common.Logger
import app.databinding.MainTabBinding
import app.config.FlagStore
import app.ui.dialog.ExitAppDialog
import app.util.AdGate
import app.util.CleanStateRefresher
import app.util.DeviceUtils
import app.util.EventLogger
import app.util.FileCache
import app.util.FileSizeUtils
import app.util.PageCache
import app.util.ViewAnimUtils
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import i.e.v.x.a.R

/**
 * The activity is its own animator update and lifecycle listener, so checkAnim registers this for
 * both.
 */
class MainTabActivity: BaseActivity(), ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    private lateinit var databinding: MainTabBinding
    /**
     * Null until checkAnim runs. It is paused in onPause, resumed in onResume and cancelled in
     * onDestroy, so every use goes through null-safe calls.
     */
    private var animUpdate: ValueAnimator? = null
    // 退出应用对话框，只保留一个引用，下次显示时自动dismiss
    private var exitDialog: ExitAppDialog? = null

    override fun initView() {
        databinding = DataBindingUtil.setContentView(this, R.layout.activity_mcuain_tcuab)
        AppContextHolder.init(this)
        // Four pages; positions 0 to 3 map one-to-one to the four navigation item ids used in both
        // listeners below.
        databinding.viewPager.adapter = MainPagerAdapter(
            activity = this,
            itemsCount = 4
        )
        // 这里设置的是预加载 page-1 和 page+1这两侧各X个页面，例如设置为2则总共加载page-2 至 page+2总共5页
        databinding.viewPager.offscreenPageLimit = 4
        // Setting selectedItemId here fires the navigation listener. That listener then sees
        // currentItem already equal to the target and skips setCurrentItem, which stops the two
        // listeners from calling each other in a loop.
        databinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when(position) {
                    0 -> databinding.navigationBar.selectedItemId = R.id.navigation_main
                    1 -> databinding.navigationBar.selectedItemId = R.id.navigation_tools
                    2 -> databinding.navigationBar.selectedItemId = R.id.navigation_game
                    3 -> databinding.navigationBar.selectedItemId = R.id.navigation_me
                }
            }
        })
        // setCurrentItem(…, false) jumps without a smooth scroll. The listener returns true for
        // every id, unknown ones included, so the tapped item is always shown as selected.
        databinding.navigationBar.setOnNavigationItemSelectedListener {
            when(it.itemId) {
                R.id.navigation_main -> {
                    if(databinding.viewPager.currentItem != 0) {
                        databinding.viewPager.setCurrentItem(0, false)
                    }
                }
                R.id.navigation_tools -> {
                    if(databinding.viewPager.currentItem != 1) {
                        databinding.viewPager.setCurrentItem(1, false)
                    }
                }
                R.id.navigation_game -> {
                    if(databinding.viewPager.currentItem != 2) {
                        databinding.viewPager.setCurrentItem(2, false)
                    }
                }
                R.id.navigation_me -> {
                    if(databinding.viewPager.currentItem != 3) {
                        databinding.viewPager.setCurrentItem(3, false)
                    }
                }
            }
            true
        }
        databinding.navigationBar.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        // Opens on page 0 (navigation_main), which in turn selects that item through the page
        // callback.
        databinding.viewPager.setCurrentItem(0)
        // 禁用嵌套滚动
        databinding.viewPager.isNestedScrollingEnabled = false
        // 禁用背景边框阴影效果
        ViewAnimUtils.setOverScrollModeNever(databinding.viewPager)
        // 检查存储权限
        checkPermissionOfStorage()

        // 检查更新
        checkAnim()
    }

    override fun initData() {
        // Registered under the key "page_main_tab"; onDestroy removes the same key, so the two
        // strings must match.
        PageCache.putPage("page_main_tab", this)
        Logger.debug("phone brand: ${DeviceUtils.getBrand()}")
        Logger.debug("phone model: ${DeviceUtils.getModel()}")
        DeviceInfo.register(this)
        AdGate.maybeNeedLoadADK()
    }

    override fun initADLocation(): String {
        return "HomeAd"
    }

    override fun initNavigationBarColor(): Int {
        return R.color.bg_main_tab_nav
    }

    /**
     * Only the stored intent is replaced; no page or tab is changed here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger.verbose("main tab page onNewIntent()")
        // A side effect: getIntent() will return this new Intent from now on
        // 一个副作用：从现在开始 getIntent() 将返回新意图对象
        setIntent(intent)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs each time the window regains focus, for example after a dialog or another activity
        // closes, not only on first show.
        if(hasFocus) {
            FlagStore.check()
            CleanStateRefresher.refresh()
            gc()
        }
    }

    override fun onPause() {
        super.onPause()
        ViewAnimUtils.pauseAnim(animUpdate)
        // Only when the activity is really finishing; on a plain pause the exit dialog is left as
        // it is.
        if(isFinishing) {
            dismissExitAppDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground drops all cached file lists, so screens opened later must
        // build their data again.
        FileCache.clearSimpleFilesAll()
        FileCache.clearEmptyFoldersData()
        FileCache.clearAllFilesData()
        FileCache.clearInfoPhotos()
        FileCache.clearInfoVideos()
        FileCache.clearInfoBigFiles()
        FileCache.clearInfoAudios()
        FileCache.clearInfoApks()
        ViewAnimUtils.resumeAnim(animUpdate)
    }

    // 动画结束时触发更新检查
    private fun checkAnim() {
        // Ints from 0 to 100 over 2000 ms. The int evaluator truncates, so 100 is produced only at
        // the final frame, and checkUpdate runs once per full run. Pausing in onPause delays that
        // frame.
        animUpdate = ValueAnimator.ofInt(0, 100).setDuration(2000L)
        animUpdate?.addUpdateListener(this)
        animUpdate?.addListener(this)
        animUpdate?.start()
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        var animVal = animation.animatedValue as Int
        if(animVal == 100) {
            checkUpdate()
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        Logger.verbose("google play update anim repeat.")
    }
    override fun onAnimationEnd(animation: Animator) {
        Logger.verbose("google play update anim end.")
    }
    override fun onAnimationCancel(animation: Animator) {
        Logger.verbose("google play update anim cancel.")
    }
    override fun onAnimationStart(animation: Animator) {
        Logger.verbose("google play update anim start.")
    }

    override fun onDestroy() {
        super.onDestroy()
        PageCache.removePage("page_main_tab")
        dismissExitAppDialog()
        animUpdate?.cancel()
    }

    /**
     * Back is always consumed and turned into the exit flow; every other key goes to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when(keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                doExitDialogLogic()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * With the flag "is_unknown": ads off leads to finish; ads on and ready shows the dialog with
     * isCancel false; ads on but not ready leads to finish. Any other flag value shows the dialog
     * with isCancel true.
     */
    private fun doExitDialogLogic() {
        val function = FlagStore.get()
        if(function == "is_unknown") {
            if(AdConfig.IS_SHOW_ADN) {
                // 加载好了才显示，没加载好就finish
                if(AdGate.isADNReady()) {
                    showExitAppDialog(function, false)
                    return
                }
                finish()
                return
            }
            finish()
            return
        }
        showExitAppDialog(function, true)
    }

    /**
     * select true finishes the activity. select false maps the menu index to a screen and a tag:
     * for example menu 3 opens CpuTempLoadingActivity and logs "Temp". Any index outside 0 to 4
     * goes to SplashActivity. For 0 and the else branch, the tag is logged even when the storage
     * check fails and nothing opens.
     */
    private fun showExitAppDialog(function: String, isCancel: Boolean = false) {
        // 只要是显示，就需要手动清除前一个实例
        dismissExitAppDialog()
        exitDialog = ExitAppDialog.newInstance(function, isCancel)
        exitDialog!!.setOnClickListener { select, menu ->
            when(select) {
                true -> {
                    finish()
                }
                false -> {
                    val action = when(menu) {
                        0 -> {
                            if(checkPermissionOfStorage()) {
                                startActivity(Intent(this, JunkScanActivity::class.java))
                            }
                            "Clean"
                        }
                        1 -> {
                            startActivity(Intent(this, ProcessScanActivity::class.java))
                            "Process"
                        }
                        2 -> {
                            startActivity(Intent(this, BatteryScanActivity::class.java))
                            "Battery"
                        }
                        3 -> {
                            startActivity(Intent(this, CpuTempLoadingActivity::class.java))
                            "Temp"
                        }
                        4 -> {
                            startActivity(Intent(this, ClipboardScanPage::class.java))
                            "Clipboard"
                        }
                        else -> {
                            if(checkPermissionOfStorage()) {
                                startActivity(Intent(this, SplashActivity::class.java))
                            }
                            "EmptyFolder"
                        }
                    }
                    EventLogger.logEventTag(63, action)
                }
            }
        }
        // The class name is the fragment tag; only one instance is kept, since the earlier one was
        // dismissed above.
        exitDialog!!.show(supportFragmentManager, ExitAppDialog::class.java.name)
    }

    /**
     * dismissAllowingStateLoss lets this run after state is saved, as in onPause or onDestroy. The
     * reference is cleared even when the dialog was not showing, and any thrown error is only
     * logged.
     */
    private fun dismissExitAppDialog() {
        try {
            exitDialog?.let {
                if(it.isShowing) {
                    it.dismissAllowingStateLoss()
                }
                exitDialog = null
            }
        } catch(e: Throwable) {
            Logger.error("dismiss exit dialog error?", e)
        }
    }

    /**
     * The update info query is asynchronous. On success the details are logged, and an immediate
     * update flow is started only when an update is available and the immediate type is allowed.
     * Errors while starting the flow are logged and FileSizeUtils.reset() is called; a failed
     * query is only logged.
     */
    private fun checkUpdate() {
        Logger.debug("GU start check...")
        try {
            // Creates instance of the manager.
            val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(applicationContext)

            // Returns an intent object that you use to check for an update.
            val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo

            appUpdateInfoTask.addOnSuccessListener { info ->
                Logger.debug("GU request update info query success.")
                printUpdateInfo(info)

                try {
                    // Checks that the platform will allow the specified type of update.
                    if(info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        // Request the update.
                        appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, 333)
                    }
                } catch (e: Throwable) {
                    Logger.error("GU parse update info error?", e)
                    FileSizeUtils.reset()
                }
            }
            appUpdateInfoTask.addOnFailureListener { e ->
                Logger.error("GU request update info failed!", e)
            }
        } catch (e: Throwable) {
            Logger.error("GU update start check error?", e)
        }
    }

    private fun printUpdateInfo(info: AppUpdateInfo) {
        try {
            val packageName = info.packageName()
            val versionCode = info.availableVersionCode()
            val updatePriority = info.updatePriority()
            val updateAvailability = info.updateAvailability()
            val bytesDownloaded = info.bytesDownloaded()
            val totalBytesToDownload = info.totalBytesToDownload()

            val installStatus = info.installStatus()
            // clientVersionStalenessDays may be null, so it is logged as -1 in that case.
            val stalenessDays = info.clientVersionStalenessDays()?.toInt() ?: -1

            Logger.debug("GU package name: $packageName")
            Logger.debug("GU version code: $versionCode")
            Logger.debug("GU priority: $updatePriority")
            Logger.debug("GU availability: $updateAvailability -> ${printAvailabilityDes(updateAvailability)}")
            Logger.debug("GU length: $bytesDownloaded")
            Logger.debug("GU total: $totalBytesToDownload")
            Logger.debug("GU status: $installStatus")
            Logger.debug("GU staleness: $stalenessDays")
        } catch (e: Throwable) {
            Logger.error("GU print update info error!", e)
        }
    }

    /**
     * Turns the availability constant into its name for logging; any value not listed, like
     * UNKNOWN itself, gives "UNKNOWN".
     */
    private fun printAvailabilityDes(value: Int): String {
        return when(value) {
            UpdateAvailability.UPDATE_AVAILABLE -> {
                "UPDATE_AVAILABLE"
            }
            UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                "UPDATE_NOT_AVAILABLE"
            }
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                "DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS"
            }
            UpdateAvailability.UNKNOWN -> {
                "UNKNOWN"
            }
            else -> {
                "UNKNOWN"
            }
        }
    }
}
