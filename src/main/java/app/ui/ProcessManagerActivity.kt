/*
 * Lists running apps from ProcessManager.get(false) with a count. Tapping an item's stop button
 * opens that app's system settings page and shows a tip. A receiver registered in initData removes
 * fully uninstalled packages from the list and refreshes the count; it is unregistered in
 * onDestroy. The bottom button, the back views and the BACK key all open ProcessAnimActivity; the
 * back paths also pass a back-event flag. A flash animator on the bottom button is paused and
 * resumed with the lifecycle, and a native ad fills adContainer only when the config and readiness
 * checks allow it.
 */
package app.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseActivity
import app.clean.adapter.AppListAdapter
import app.clean.contract.QueryInstalledAppsContract
import app.clean.model.RunningAppInfo
import app.databinding.ProcessManagerBinding
import app.util.EventLogger
import app.util.AdGate
import app.util.IntentHelper
import app.util.ProcessManager
import app.util.ViewAnimUtils
import app.base.adapter.BaseRecyclerAdapter
import i.e.v.x.a.R
import app.callback.ActivityCallback
import app.common.Logger
import app.common.PrefsUtils
import app.config.AdConfig
import unnamed.showAd
import java.lang.ref.SoftReference

class ProcessManagerActivity : BaseActivity(), QueryInstalledAppsContract.View, BaseRecyclerAdapter.OnItemClickListener<RunningAppInfo>, BaseRecyclerAdapter.OnItemChildClickListener<RunningAppInfo>, ActivityCallback {

    private lateinit var binding: ProcessManagerBinding

    /**
     * Null until notifyAnimFlash hands over the animator, and passed as-is to pause and resume.
     */
    private var animFlash: ObjectAnimator? = null

    /**
     * Kept so onDestroy can unregister the same instance; it is cleared afterwards.
     */
    private var receiver: InnerReceiver? = null

    private var adapter: AppListAdapter? = null

    /**
     * This is the one list that doQueryAppsSuccess refills, doUninstall removes from and child
     * clicks index into. It is also the list handed to the adapter in initView.
     */
    private val apps = ArrayList<RunningAppInfo>()

    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    override fun initData() {
        // uninstall actions
        val filter = IntentFilter()
        // Package broadcasts carry a package: URI, and a filter without a matching data scheme
        // would not receive them.
        filter.addDataScheme("package")
        filter.addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED)

        receiver = InnerReceiver()
        // The activity is attached before registration, so even the first broadcast can reach
        // doUninstall.
        receiver!!.use(this)
        registerReceiver(receiver, filter)

        PrefsUtils.saveBoolean("isProcess", true)

        // the list
        // This fills the list straight from initData and writes to binding, so initView must
        // already have run.
        this.doQueryAppsSuccess(ProcessManager.get(false))
    }

    override fun initView() {
        // data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pcurocess_mcuanager_dcuo)
        // The activity handles clicks for both the bottom button and the back layout, and onClick
        // dispatches on the view id.
        binding.bottomButton.setOnClickListener(this)
        findViewById<View>(R.id.mPmdBackLl).setOnClickListener(this)

        // the fast stop list
        adapter = AppListAdapter(this, R.layout.item_pcurocess_icunfo, apps)
        adapter!!.setOnItemClickListener(this)

        // Only the stop button inside an item reaches onItemChildClick; a click on the whole item
        // just logs.
        adapter!!.addOnItemChildClickListener(R.id.mPiStopBt, this)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.fadingEdgeLength = 0
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        binding.recyclerView.adapter = adapter

        // flash
        ViewAnimUtils.setAnimFlash(binding.flashView, binding.bottomButton, this)
    }

    override fun notifyAnimFlash(anim: ObjectAnimator?) {
        this.animFlash = anim
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun doQueryAppsSuccess(list: MutableList<RunningAppInfo>) {
        Logger.debug("apps count: " + list.size)
        for (app in list) {
            Logger.debug("app: $app")
        }

        // The contents are replaced in place, so apps stays the same object that was given to the
        // adapter.
        this.apps.clear()
        this.apps.addAll(list)

        adapter?.notifyDataSetChanged()
        binding.countText.text = list.size.toString()
    }

    override fun doQueryAppsFailed(e: Throwable) {
        Logger.exception("do query apps failed!", e)
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        if (v == null) {

            return
        }

        // The back icon and back layout open the animation page as a back event; the bottom button
        // opens it without that flag.
        when(v.id) {
            R.id.mPmdBackIv, R.id.mPmdBackLl ->

                jumpAnimPage(true)

            R.id.mPmdBottomBt ->

                jumpAnimPage()
        }
    }

    /**
     * @param isFromBackEvent the key BACK pressed?
     */
    private fun jumpAnimPage(isFromBackEvent : Boolean = false) {

        // ProcessAnimActivity reads this flag to skip its interstitial. This page finishes before
        // event 150060 is logged, and the event is logged on every path.
        val intent = Intent(this, ProcessAnimActivity::class.java)
        intent.putExtra("extra_from_back_event", isFromBackEvent)
        startActivity(intent)
        finish()

        EventLogger.logEvent(150060)
    }

    override fun onItemClick(adapter: BaseRecyclerAdapter<RunningAppInfo, *>, view: View?, position: Int) {
        Logger.debug("process info item click: $position")
    }

    override fun onItemChildClick(adapter: BaseRecyclerAdapter<RunningAppInfo, *>, view: View?, position: Int) {

        Logger.debug("process info item click: $position")

        var appInfo: RunningAppInfo? = null

        // A stale position can be out of range. The exception is caught, appInfo stays null, and the
        // click does nothing.
        try {
            appInfo = apps[position]
        } catch (e: Exception) {
            Logger.warn("a error index for item click? $position")
        }

        if (appInfo != null) {

            // The stop button does not stop the process itself; it opens the app's settings page,
            // and the toast tells the user what to do there.
            IntentHelper.openAppSettings(this, appInfo.packageName)

            showToast(R.string.tips_stop_app_process)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun doUninstall(packageName: String?) {

        // A null or empty name returns at once, which covers the empty string the receiver passes
        // when the broadcast has no data.
        if (TextUtils.isEmpty(packageName)) {
            return
        }

        try {
            // 1, find the pos of app
            var pos = -1
            for ((idx, one) in apps.withIndex()) {
                if (one.packageName == packageName) {
                    pos = idx
                    break
                }
            }

            if (pos != -1) {
                // remove it!
                Logger.info("uninstall app: ${apps.removeAt(pos)}")
                adapter?.notifyDataSetChanged()
                binding.countText.text = apps.size.toString()
            }
        } catch (e: Exception) {
            Logger.error("listen uninstall app info error?", e)
        }
    }

    class InnerReceiver : BroadcastReceiver() {

        /**
         * A soft reference does not keep the activity alive. Once get() returns null, the
         * broadcast is ignored.
         */
        private var activityRef: SoftReference<ProcessManagerActivity>? = null

        /**
         * Hook with the interested context
         */
        fun use(activity : ProcessManagerActivity) {
            activityRef = SoftReference(activity)
        }

        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) {
                return
            }

            if (Intent.ACTION_PACKAGE_FULLY_REMOVED == intent.action) {
                val data = intent.data
                // A missing data URI becomes an empty name, which doUninstall rejects.
                val pkgNm : String = if (data != null) data.schemeSpecificPart else ""

                activityRef?.get()?.doUninstall(pkgNm)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        ViewAnimUtils.resumeAnim(animFlash)
    }

    override fun onPause() {
        super.onPause()

        ViewAnimUtils.pauseAnim(animFlash)
    }

    override fun onDestroy() {
        super.onDestroy()

        receiver?.run {
            // Unregistering happens only while a receiver is held, and nulling it afterwards makes
            // a repeated call a no-op.
            unregisterReceiver(this)
            receiver = null
        }
    }

    /**
     * BACK goes on to the animation page instead of closing this one.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val result: Boolean

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // BACK is consumed here and turned into a move to the animation page with the back
            // flag set.
            result = true

            jumpAnimPage(true)

        } else

            result = super.onKeyDown(keyCode, event)

        return result
    }

    /**
     * Load the AD
     */
    override fun initAD() {

        // A new ad is requested only when the config flag is on, the ad is ready and the container
        // is still empty. The ad is given a slot value of 4.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            // real load
            if (binding.adContainer.childCount == 0) {
                showAd(this, binding.adContainer, 4)

                binding.adContainer.visibility = View.VISIBLE

                return
            }

        }

        // Every other case, including a container that already has a child, ends here with the
        // container hidden.
        binding.adContainer.visibility = View.GONE
    }

    /**
     * The location of AD
     */
    override fun initADLocation(): String {

        return "FunctionAd"
    }
}
