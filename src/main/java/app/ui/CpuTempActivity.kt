/*
 * Shows the current temperature reading and the list of running apps for the CPU temperature
 * feature, then hands off to CleanDonePage. initView inflates the layout and connects the
 * RecyclerView to an adapter that shares the apps list. initData must run after initView, because
 * it fills that list and writes to the binding created there. The back key, the top back view and
 * the bottom button all go through jumpAnimPage, which finishes this activity. The flash animator
 * that ViewAnimUtils returns through notifyAnimFlash is paused and resumed along with the
 * activity.
 */
package app.ui

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import i.e.v.x.a.R
import app.base.adapter.BaseRecyclerAdapter
import app.base.adapter.BaseRecyclerAdapter.OnItemClickListener
import app.base.ui.BaseActivity
import app.callback.ActivityCallback
import app.clean.adapter.AppListAdapter
import app.clean.model.RunningAppInfo
import app.common.PrefsUtils
import app.databinding.CpuTempBinding
import app.util.CleanStateRefresher
import app.util.EventLogger
import app.util.ProcessManager
import app.util.ViewAnimUtils

class CpuTempActivity : BaseActivity(), ActivityCallback, OnItemClickListener<RunningAppInfo> {

    /**
     * The adapter holds this same list instance, so the list is changed in place; assigning a new
     * list here would leave the adapter showing the old rows.
     */
    private val apps = mutableListOf<RunningAppInfo>()

    private var animFlash: ObjectAnimator? = null

    private var adapter: AppListAdapter? = null

    private lateinit var binding: CpuTempBinding

    @SuppressLint("NotifyDataSetChanged")
    private fun doQueryAppsSuccess(lis: List<RunningAppInfo>) {
        apps.clear()
        apps.addAll(lis)
        adapter?.notifyDataSetChanged()
        binding.totalText.setText("${lis.size} total")
    }

    /**
     * Tags the CleanDonePage intent with this page as its source and with whether a back action
     * caused the exit, then finishes so the user cannot return here.
     */
    private fun jumpAnimPage(isFromBackEvent: Boolean = false) {
        val intent = Intent(this@CpuTempActivity, CleanDonePage::class.java)
        intent.putExtra("form", "page_cpu_temp_do")
        intent.putExtra("extra_from_back_event", isFromBackEvent)
        startActivity(intent)
        finish()
        EventLogger.logEvent(150093)
    }

    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initData() {
        // The temperature is read before refresh() is called below.
        binding.temperatureText.setText(CleanStateRefresher.getTemperature().toString())
        doQueryAppsSuccess(ProcessManager.get(false))
        CleanStateRefresher.refresh()
        PrefsUtils.saveBoolean("isCpuTempClean", true)
    }

    override fun initNavigationBarColor(): Int {
        return R.color.bg_gray_content
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this@CpuTempActivity, R.layout.activity_ccupu_icunfo_dcuo)
        binding.topBackView.setOnClickListener(this)
        binding.bottomButton.setOnClickListener(this)
        // This activity is passed as the callback, so the animator comes back through
        // notifyAnimFlash.
        ViewAnimUtils.setAnimFlash(binding.flashIcon, binding.bottomButton, this)
        adapter = AppListAdapter(this, R.layout.item_pcurocess_icunfo, apps, true)
        adapter!!.setOnItemClickListener(this)
        binding.appList.layoutManager = LinearLayoutManager(this)
        binding.appList.isNestedScrollingEnabled = false
        binding.appList.setFadingEdgeLength(0)
        binding.appList.itemAnimator = null
        binding.appList.overScrollMode = View.OVER_SCROLL_NEVER
        binding.appList.adapter = adapter
    }

    override fun notifyAnimFlash(anim: ObjectAnimator?) {
        // Kept so onPause and onResume can control it; it stays null until the callback fires.
        animFlash = anim
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v ?: return
        if (v.id == R.id.mTopBackLl) {
            jumpAnimPage(true)
        }
        if (v.id == R.id.mBottomBt) {
            jumpAnimPage()
        }
    }

    override fun onItemClick(adapter: BaseRecyclerAdapter<RunningAppInfo, *>, view: View?, position: Int) {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var isFinish = false
        // Back is consumed: it opens CleanDonePage with the back flag set and returns true, so the
        // default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isFinish = true
            jumpAnimPage(true)
        }
        return if (isFinish) true else super.onKeyDown(keyCode, event)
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
