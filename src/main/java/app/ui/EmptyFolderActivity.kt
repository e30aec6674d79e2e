/*
 * Scans storage for empty folders through EmptyFolderPresenter, lists each folder as it is
 * reported, and lets the user pick which ones to hand to the clean-done page. initView builds the
 * binding and the adapter over the shared list. initData then starts a two-second header animation
 * and the query. The presenter calls doQueryFolderUpdate for each result and finally
 * doQueryFoldersSuccess or doQueryFoldersFailed. Selection lives in each EmptyFolder's isSelect
 * flag, and updateSelectLogic rebuilds the select list and footer state from those flags after
 * every change.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import i.e.v.x.a.R
import app.base.adapter.BaseRecyclerAdapter
import app.base.BasePresenter
import app.base.ui.BaseActivity
import app.clean.adapter.FolderAdapter
import app.clean.contract.QueryFoldersContract
import app.clean.model.EmptyFolder
import app.clean.presenter.EmptyFolderPresenter
import app.config.AdConfig
import app.databinding.FileScanBinding
import app.util.AdGate
import app.util.EventLogger
import app.util.FileCache
import app.common.Logger
import app.util.PageCache
import app.common.PrefsUtils
import app.util.StringUtils
import unnamed.showAd

/**
 * 空文件夹
 */
class EmptyFolderActivity : BaseActivity(), ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener,
        QueryFoldersContract.View, BaseRecyclerAdapter.OnItemClickListener<EmptyFolder> {

    private lateinit var binding: FileScanBinding
    private var adapter: FolderAdapter? = null
    private var animSet: AnimatorSet? = null
    private var presenter: EmptyFolderPresenter? = null
    /**
     * Backing list shared with FolderAdapter, so every change here needs a matching notify call on
     * the adapter.
     */
    private val list = mutableListOf<EmptyFolder>()
    /**
     * Snapshot of the checked folders, rebuilt from scratch by updateSelectLogic; this is what the
     * bottom button saves.
     */
    private val select = mutableListOf<EmptyFolder>()
    /**
     * Makes the ad check run once, on the first folder reported, not on every result.
     */
    private var isNeedShowADI = true

    /**
     * If PageCache has no main tab page, that page is opened before finishing, so leaving this
     * screen still lands somewhere; used by both back views and the hardware back key.
     */
    private fun dealBackLogic() {
        if (!PageCache.hasPage("page_main_tab")) {
            startActivity(Intent(this, MainTabActivity::class.java))
        }
        finish()
    }

    /**
     * Stops the spinning loader started in initData and resets its rotation so the finished icon
     * is shown upright.
     */
    private fun updateCircleLogic() {
        binding.circleIcon.clearAnimation()
        binding.circleIcon.setImageResource(R.drawable.icon_tcus_cculean)
        binding.circleIcon.animate().rotation(0f)
        binding.scanText.text = "EXAMPLE TOOL doesn’t delete private data"
    }

    /**
     * Leaves the page only when the scan found nothing; with results the user stays to choose
     * folders. Cached empty-folder data is cleared first so the done page gets no stale selection.
     */
    private fun updateScanEndLogic() {
        if (list.isNotEmpty()) return
        FileCache.clearEmptyFoldersData()
        val intent = Intent(this, CleanDonePage::class.java)
        intent.putExtra("form", "page_empty_folder_list")
        startActivity(intent)
        finish()
    }

    /**
     * Count and select are recomputed from the flags: 2 of 5 checked gives "2", an enabled button
     * and the unchecked header icon, while 5 of 5 shows the checked icon. An empty list also
     * satisfies count == list.size, so it shows the checked icon.
     */
    private fun updateSelectLogic() {
        select.clear()
        var count = 0
        for (folder in list) {
            if (folder.isSelect) {
                count++
                select.add(folder)
            }
        }
        if (count > 0) {
            binding.bottomButton.isEnabled = true
            binding.count2Text.setTextColor(ContextCompat.getColor(this, R.color.title_base))
        } else {
            binding.bottomButton.isEnabled = false
            binding.count2Text.setTextColor(ContextCompat.getColor(this, R.color.text_file_size_gray))
        }
        binding.count2Text.text = "$count"
        if (count == list.size) {
            binding.selectIcon.setImageResource(R.drawable.icon_ccuhecked)
        } else {
            binding.selectIcon.setImageResource(R.drawable.icon_ucunchecked)
        }
    }

    private fun updateTopCount() {
        binding.countText.text = list.size.toString()
    }


    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun doQueryFolderUpdate(path: String?, bean: EmptyFolder?) {
        // A call may carry only a path as progress; the scan text updates even when bean is null,
        // and the method then returns.
        if (StringUtils.isNotEmpty(path)) binding.scanText.text = "Scanning: $path"
        if (bean == null) return
        list.add(bean)
        adapter?.notifyDataSetChanged()
        updateTopCount()
        // The flag is cleared before the gate check, so the ad is tried at most once per screen
        // even if it is not ready at that moment.
        if (isNeedShowADI) {
            isNeedShowADI = false
            if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
                AdGate.showADIImmediately(this)
            }
        }
    }

    /**
     * A failed query ends the screen the same way as a success, keeping whatever folders were
     * found so far.
     */
    override fun doQueryFoldersFailed(e: Throwable) {
        Logger.d("query empty folders error!", e)
        updateTopCount()
        updateCircleLogic()
        updateScanEndLogic()
    }

    override fun doQueryFoldersSuccess() {
        updateTopCount()
        updateCircleLogic()
        updateScanEndLogic()
    }

    override fun initAD() {
        // The container is hidden whenever the ad is not shown, so it takes no space.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            showAd(this, binding.adContainer, 4)
            binding.adContainer.visibility = View.VISIBLE
        } else {
            binding.adContainer.visibility = View.GONE
        }
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initData() {
        // Relies on binding already being set by initView, since binding is lateinit. The
        // presenter is prepared before doQueryFolders is issued.
        presenter = EmptyFolderPresenter(this)
        presenter?.prepare(this)
        // Header colour and progress bar run together in one AnimatorSet for 2000 ms, so the bar
        // is driven by time from 0 to 100, not by real scan progress. ArgbEvaluator makes the int
        // colours blend per channel rather than as plain integers.
        val animator = ObjectAnimator.ofInt(binding.topLayout, "backgroundColor", -0x2cd0d1, -0xf34183).setDuration(2000)
        animator.setEvaluator(ArgbEvaluator())
        val progressAnimator = ValueAnimator.ofInt(0, 100).setDuration(2000)
        progressAnimator.addUpdateListener(this)
        animSet = AnimatorSet()
        animSet?.play(animator)?.with(progressAnimator)
        animSet?.addListener(this)
        animSet?.start()
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_scuimple_lcuoading_ccuircle)
        animation.interpolator = LinearInterpolator()
        binding.circleIcon.startAnimation(animation)
        presenter?.doQueryFolders(this)
        PrefsUtils.saveBoolean("isEmptyFolderClean", true)
    }

    override fun initNavigationBarColor(): Int {
        return R.color.bg_gray_content
    }

    /**
     * Returns null if called before initData creates the presenter.
     */
    override fun initPresenter(): BasePresenter<*>? {
        return presenter
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView<FileScanBinding>(this, R.layout.activity_ecumpty_fcuolder_lcuist)
        binding.backIcon.setOnClickListener(this)
        binding.backText.setOnClickListener(this)
        binding.count2Text.setOnClickListener(this)
        binding.selectIcon.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.arrowIcon.setOnClickListener(this)
        binding.bottomButton.setOnClickListener(this)
        binding.countText.setText(R.string.example_zero)
        binding.count2Text.setText(R.string.example_zero)
        binding.arrowIcon.setImageResource(R.drawable.icon_acurrow_ucup)
        binding.selectIcon.setImageResource(R.drawable.icon_ucunchecked)
        binding.progressBar.progress = 0
        binding.bottomButton.isEnabled = false
        binding.recyclerView.visibility = View.VISIBLE
        binding.arrowIcon.setImageResource(R.drawable.icon_acurrow_ucup)
        // The adapter holds the same list instance, so folders added in doQueryFolderUpdate appear
        // after notifyDataSetChanged.
        adapter = FolderAdapter(this, R.layout.item_ecumpty_fcuolder_lcuist, list)
        adapter?.setOnItemClickListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.setFadingEdgeLength(0)
        // With no item animator, toggling one row's check redraws it without a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.recyclerView.adapter = adapter
    }


    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        Logger.info("bg anim end.")
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        Logger.info("bg anim start...")
    }

    /**
     * Called on each frame of progressAnimator; animatedValue is an Int because the animator was
     * built with ofInt.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        binding.progressBar.progress = animation.animatedValue as Int
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View?) {
        super.onClick(v)
        v ?: return
        if (v.id == R.id.mEflBackIv) dealBackLogic()
        if (v.id == R.id.mEflBackTv) dealBackLogic()
        if (v.id == R.id.mEflCount2Tv || v.id == R.id.mEflSelectIv) {
            // The shown count decides the toggle: if it equals the list size, everything is
            // unchecked, otherwise everything is checked, so "3" of 5 selects all 5. The text must
            // stay a plain integer or toInt throws.
            if (binding.count2Text.text.toString().trim().toInt() == list.size) {
                for (folder in list) folder.isSelect = false
            } else {
                for (folder in list) folder.isSelect = true
            }
            adapter?.notifyDataSetChanged()
            updateSelectLogic()
        }
        // Collapses or expands the result list and swaps the arrow to match.
        if (v.id == R.id.mEflArrowIv || v.id == R.id.mEflTitleTv) {
            if (binding.recyclerView.visibility == View.VISIBLE) {
                binding.recyclerView.visibility = View.GONE
                binding.arrowIcon.setImageResource(R.drawable.icon_acurrow_dcuown)

            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.arrowIcon.setImageResource(R.drawable.icon_acurrow_ucup)
            }
        }
        if (v.id == R.id.mEflBottomBt) {
            // Passes the chosen folders to the done page through FileCache rather than the intent;
            // only the "form" extra names the source page.
            FileCache.saveEmptyFoldersData(select)
            val intent = Intent(this, CleanDonePage::class.java)
            intent.putExtra("form", "page_empty_folder_list")
            startActivity(intent)
            finish()
            EventLogger.logEvent(150068)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling a still-running set stops update callbacks that would touch the progress bar
        // after destroy.
        animSet?.let {
            if (it.isRunning) it.cancel()
        }
        binding.circleIcon.clearAnimation()
    }

    override fun onItemClick(adapter: BaseRecyclerAdapter<EmptyFolder, *>, view: View?, position: Int) {
        Logger.info("on item click: $position")
        var folder: EmptyFolder? = null
        // An out-of-range position is logged and ignored instead of crashing.
        try {
            folder = list[position]
        } catch (e: Exception) {
            Logger.warn("wrong click position?", e)
        }
        folder ?: return
        folder.isSelect = !folder.isSelect
        // Only the tapped row is rebound, then the footer is refreshed.
        adapter.notifyItemChanged(position)
        updateSelectLogic()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed here so it goes through dealBackLogic instead of the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dealBackLogic()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
