/*
 * Lists installed apps so the user can uninstall them. A presenter fills a list that is shared by
 * reference with UninstallAdapter, and checking items updates the button and the selected-size
 * label. The uninstall button opens one system delete screen per checked app. The list shrinks
 * only when a package-removed broadcast reaches AppReceiver, which calls back into doUninstall to
 * drop that entry and refresh the summary. The receiver is registered in initView and unregistered
 * in onDestroy.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.clean.adapter.UninstallAdapter
import app.base.ui.BaseActivity
import app.config.AdConfig
import app.clean.contract.QueryAppsContract
import app.databinding.ActivityUninstallBinding
import i.e.v.x.a.R
import app.common.Logger
import app.clean.model.AppInfo
import app.base.mvp.MvpPresenter
import app.clean.presenter.UninstallPresenter
import java.lang.ref.SoftReference
import unnamed.formatterSize
import unnamed.showAd
import app.util.AdGate
import app.util.EventLogger
import app.util.PageCache

/**
 * 卸载应用界面
 */
class UninstallActivity : BaseActivity(),
    QueryAppsContract.View {

    private lateinit var dataBinding: ActivityUninstallBinding
    /**
     * Stays null until initData creates it, so initPresenter returns null if it is called earlier.
     */
    private var presenter: UninstallPresenter? = null

    /**
     * The adapter holds this same instance, so it must be changed in place and never reassigned,
     * and each change needs a notifyDataSetChanged.
     */
    private val dataList: MutableList<AppInfo> = arrayListOf()
    private var adapter: UninstallAdapter? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun doQueryAppsSuccess(apps: MutableList<AppInfo>) {
        // 更新数据
        Logger.debug("do query apps count: ${apps.size}")
        // Clearing first means a repeated query replaces the entries instead of appending
        // duplicates.
        dataList.clear()
        dataList.addAll(apps)

        adapter?.notifyDataSetChanged()
        // The summary is rebuilt from the list, for example 3 apps gives "Scan is done, 3 Apps, "
        // followed by their summed fileSize from formatterSize.
        dataBinding.summaryText.text = "Scan is done, ${dataList.size} Apps, " +
                "${formatterSize(dataList.sumOf { it.fileSize })}"
    }

    override fun doQueryAppsFailed(e: Throwable) {
        Logger.error("do query apps failed!", e)
    }

    override fun defaultInitStatusBar() {
        makeStatusBarTransDark()
    }

    override fun initNavigationBarColor(): Int {
        return R.color.bg_gray_content
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initPresenter(): MvpPresenter? {
        return presenter
    }

    override fun initData() {
        // 清理缓存数据
        dataList.clear()
        // This starts at zero because nothing is checked yet; the check listener overwrites it.
        dataBinding.uninstallSizeText.text = "UNINSTALL(0.0KB)"
        // 列表
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        dataBinding.appList.layoutManager = manager
        adapter = UninstallAdapter(this, dataList).apply {
            // The listener gets a size that is formatted like the app sizes. Any positive value
            // switches the button to the active background, and zero or less returns it to gray.
            setOnItemCheckListener { size ->
                if (size > 0) {
                    dataBinding.uninstallButton.setBackgroundResource(R.drawable.shape_bcuutton_gcu_bcug)
                } else {
                    dataBinding.uninstallButton.setBackgroundResource(R.drawable.bg_bcut_ccuommon_gcuray)
                }
                dataBinding.uninstallSizeText.text = "UNINSTALL(${formatterSize(size)})"
            }
        }
        dataBinding.appList.adapter = adapter
        dataBinding.appList.isNestedScrollingEnabled = false
        dataBinding.appList.setFadingEdgeLength(0)
        // Removing the item animator avoids change animations on each full notifyDataSetChanged
        // refresh.
        dataBinding.appList.itemAnimator = null
        dataBinding.appList.overScrollMode = View.OVER_SCROLL_NEVER
        // At this point the list has just been cleared, so the summary reads 0 Apps until
        // doQueryAppsSuccess replaces it.
        dataBinding.summaryText.text = "Scan is done, ${dataList.size} Apps, " +
                "${formatterSize(dataList.sumOf { it.fileSize })}"

        // 查询apps
        val presen = UninstallPresenter(this)
        presenter = presen
        presen.doQueryApps(this)
        EventLogger.logEvent(150022)
    }

    /**
     * 从列表中移除已卸载的应用
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun doUninstall(pkg: String = "") {
        // An empty name, which the receiver sends when the broadcast has no data, changes nothing.
        if (TextUtils.isEmpty(pkg)) {
            return
        }
        val index = dataList.indexOfFirst { pkg == it.packageName }
        // Packages that are not in the list, such as apps removed from elsewhere, are ignored;
        // only the first match is removed.
        if (index == -1) {
            return
        }
        val appInfo = dataList.removeAt(index)
        Logger.info("uninstall app: $appInfo")
        adapter?.notifyDataSetChanged()
        dataBinding.summaryText.text = "Scan is done, ${dataList.size} Apps, " +
                "${formatterSize(dataList.sumOf { it.fileSize })}"
    }

    override fun initView() {
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_acupp_cculean_lcuist
        )
        initListener()
        // 注册 APP广播接收器
        val filter = IntentFilter()
        // Package broadcasts carry a package: URI, so without this data scheme the filter would
        // not match them.
        filter.addDataScheme("package")
        filter.addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED)
        // The receiver gets its activity reference before registration so that the first broadcast
        // can already reach doUninstall.
        appReceiver = AppReceiver().also {
            it.use(this)
        }
        registerReceiver(
            appReceiver,
            filter
        )
    }

    private fun initListener() {
        dataBinding.uninstallButton.setOnClickListener {
            adapter?.also {
                // With nothing checked, a click does nothing except log the event.
                if (it.checkedList.isNotEmpty()) {
                    deleteApp()
                }
            }
            EventLogger.logEvent(150023)
        }
        dataBinding.backButton.setOnClickListener {
            // The main tab screen is started only when PageCache has no record of it, so back does
            // not stack a second copy.
            if (PageCache.hasPage("page_main_tab")) {
                finish()
            } else {
                startActivity(Intent(this, MainTabActivity::class.java))
                finish()
            }
        }
    }

    /**
     * 卸载应用
     */
    private fun deleteApp() {
        // This starts one ACTION_DELETE activity per checked app in a row, and the list is left
        // alone here. Entries go away only when the removal broadcast arrives, so a cancelled
        // uninstall keeps its row.
        adapter!!.checkedList.also {
            for (item in it) {
                val intent = Intent()
                intent.action = Intent.ACTION_DELETE
                intent.data = Uri.fromParts(
                    "package",
                    item.packageName,
                    null
                )
                startActivity(intent)
            }
        }
    }

    override fun initAD() {
        // The childCount check keeps a repeated initAD call from adding a second ad; if any
        // condition fails, both the container and its placeholder are hidden.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady() && dataBinding.ad.childCount == 0) {
            showAd(
                this,
                dataBinding.ad,
                4
            )
            dataBinding.ad.visibility = View.VISIBLE
            dataBinding.adPlaceholder.visibility = View.VISIBLE
            return
        }
        dataBinding.ad.visibility = View.GONE
        dataBinding.adPlaceholder.visibility = View.GONE
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back follows the same route as the back button and is always consumed.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (PageCache.hasPage("page_main_tab")) {
                finish()
            } else {
                startActivity(Intent(this, MainTabActivity::class.java))
                finish()
            }
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private var appReceiver: AppReceiver? = null

    class AppReceiver : BroadcastReceiver() {
        /**
         * A soft reference lets the activity be collected; once get() returns null, broadcasts are
         * ignored.
         */
        private var activityRef: SoftReference<UninstallActivity>? = null
        override fun onReceive(
            context: Context,
            intent: Intent?
        ) {
            if (intent == null) {
                return
            }
            if (Intent.ACTION_PACKAGE_FULLY_REMOVED == intent.action) {
                // 监听到应用卸载
                val data = intent.data
                // For example, data of package:com.example.app yields com.example.app; missing
                // data yields an empty string.
                val packageName: String = if (data != null) data.schemeSpecificPart else ""
                activityRef?.get()?.doUninstall(packageName)
            }
        }

        fun use(activity: UninstallActivity) {
            activityRef = SoftReference(activity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 反注册广播接收器
        if (appReceiver != null) {
            unregisterReceiver(appReceiver)
        }
    }
}
