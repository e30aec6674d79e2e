/*
 * Shows files found by a scan, lets the user pick some, and passes the picks on for deletion. The
 * "form" extra sets the page key, which picks the title and the data source. Audio and APK pages
 * take results already held in FileCache. The default page has DownloadFolderPresenter scan and
 * report back through the ScanFoldersContract.View callbacks. Tapping a row flips its selection
 * and recalculates the total on the bottom button. The button then stores the selection in
 * FileCache under the page key, opens DeleteProgressActivity with that key and closes this screen.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import i.e.v.x.a.R
import app.base.adapter.BaseRecyclerAdapter
import app.base.mvp.MvpPresenter
import app.base.ui.BaseActivity
import app.clean.adapter.CleanFileAdapter
import app.clean.contract.ScanFoldersContract
import app.clean.model.AudioInfo
import app.clean.model.FileItem
import app.clean.model.FolderScanResult
import app.clean.model.JunkCategory
import app.clean.presenter.DownloadFolderPresenter
import app.databinding.ActivityFolderListBinding
import unnamed.showAd
import app.config.AdConfig
import app.util.AdGate
import app.util.EventLogger
import app.util.FileCache
import app.util.FileSizeUtils
import app.util.IntentExtras
import app.util.PageCache
import app.common.PrefsUtils
import app.common.Logger

class DownloadFolderActivity : BaseActivity(), ScanFoldersContract.View,
    BaseRecyclerAdapter.OnItemClickListener<FileItem> {

    /**
     * Set in initView, so every later method relies on initView having run first.
     */
    private lateinit var binding: ActivityFolderListBinding

    private var presenter: DownloadFolderPresenter? = null

    private var adapter: CleanFileAdapter? = null

    /**
     * Rows shown by the list; the adapter gets this same instance, so it is changed in place and
     * then the adapter is notified.
     */
    private val list = mutableListOf<FileItem>()

    /**
     * Rebuilt from list on every tap by updateSelectLogic; this is what is saved to FileCache when
     * cleanup starts.
     */
    private val select = mutableListOf<FileItem>()

    /**
     * Page key: picks the title and the data source, and is the FileCache key for the selection.
     */
    private var page = "page_download_folder_list"

    /**
     * Read at the end of initData; when true, starting cleanup also closes the deep clean menu
     * page.
     */
    private var isFromDeepClean = false
    override fun initView() {
        // The same value is the FileCache key and is passed on as "form" to
        // DeleteProgressActivity. An empty value falls back to the default page.
        page = IntentExtras.getStringExtra(intent, "form")
        if (TextUtils.isEmpty(page)) {
            // 未传入，使用默认
            page = "page_download_folder_list"
        }

        Logger.info("page: $page")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dcuownload_fcuolder_lcuist)

        binding.backLayout.setOnClickListener(this)
        binding.bottomButton.setOnClickListener(this)
        binding.scanStopIcon.setOnClickListener(this)

        if (page == "page_audio_clean_list") {
            binding.topTitleText.setText(R.string.title_audio_clean)
        } else if (page == "page_apk_clean_list") {
            binding.topTitleText.setText(R.string.title_apk_clean)
        } else {
            binding.topTitleText.setText(R.string.tab_home_menu_download_cleaner)
        }
    }

    override fun initData() {

        // Drops any selection stored under this key by an earlier visit, because the same key is
        // written again when cleanup starts.
        FileCache.clearFilesData(page)

        adapter = CleanFileAdapter(this, list, page)
        adapter?.setOnItemClickListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.setFadingEdgeLength(0)
        // With no item animator, notifyItemChanged after a tap redraws the row without a change
        // animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.recyclerView.adapter = adapter

        binding.scanTipsText.visibility = View.GONE
        binding.scanContainer.visibility = View.VISIBLE
        // Stays disabled until at least one row is selected; updateSelectLogic is the only place
        // that enables it.
        binding.bottomButton.isEnabled = false
        binding.bottomButton.setText(R.string.des_scanning)

        // set scan icon
        val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scuimple_lcuoading_ccuircle)
        rotateAnimation.interpolator = LinearInterpolator() //设置动画插值器
        binding.scanCircleIcon.startAnimation(rotateAnimation)

        presenter = DownloadFolderPresenter(this)
        presenter?.prepare(this)

        // Audio and APK pages load their cached results at once; only the default page starts a
        // scan, whose results arrive through doScanFoldersUpdate and doScanFoldersSuccess.
        if (page == "page_audio_clean_list") {
            doScanAudioSuccess(FileCache.getInfoAudios())
        } else if (page == "page_apk_clean_list") {
            doScanAPKSuccess(FileCache.getInfoApks())
        } else {
            presenter?.doScanFolders(this)
        }

        PrefsUtils.saveBoolean("isDownloadFolderClean", true)

        isFromDeepClean = IntentExtras.getBooleanExtra(intent, "extra_from_deep_clean", false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun doScanFoldersUpdate(item: FileItem) {
        // Adds rows one by one while the scan runs; doScanFoldersSuccess then clears the list and
        // loads the full result, so these rows are not duplicated.
        list.add(item)
        adapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun doScanFoldersSuccess(data: FolderScanResult) {
        Logger.info("do scan download folder end. count: ${data.files.size}")
        list.clear()
        list.addAll(data.files)
        adapter?.notifyDataSetChanged()

        // For example, 12 files gives "Scan is done, 12 files, " followed by the size text from
        // the result.
        binding.scanTipsText.text = "Scan is done, ${data.files.size} files, ${data.desFolderLength}"
        binding.scanTipsText.visibility = View.VISIBLE
        binding.scanCircleIcon.clearAnimation()
        binding.scanContainer.visibility = View.GONE
        binding.bottomButton.setText(R.string.bt_select_and_cleanup)
    }

    /**
     * Only logs: the spinner, the scanning text and the disabled button stay as they were.
     */
    override fun doScanFoldersFailed(e: Throwable) {
        Logger.error("do scan download folder failed!", e)
    }

    /**
     * Same steps as doScanFoldersSuccess, fed from the cached APK result.
     */
    private fun doScanAPKSuccess(data: JunkCategory) {
        Logger.info("do scan apk end. count: ${data?.list?.size}")
        list.clear()
        list.addAll(data.list)
        adapter?.notifyDataSetChanged()

        binding.scanTipsText.text = "Scan is done, ${data.list.size} files, ${data.desLength}"
        binding.scanTipsText.visibility = View.VISIBLE
        binding.scanCircleIcon.clearAnimation()
        binding.scanContainer.visibility = View.GONE
        binding.bottomButton.setText(R.string.bt_select_and_cleanup)
    }

    /**
     * Same steps as doScanFoldersSuccess, fed from the cached audio result.
     */
    private fun doScanAudioSuccess(data: AudioInfo) {
        Logger.info("do scan audio end. count: ${data.list?.size}")
        list.clear()
        list.addAll(data.list)
        adapter?.notifyDataSetChanged()

        binding.scanTipsText.text = "Scan is done, ${data.list.size} files, ${data.desLength}"
        binding.scanTipsText.visibility = View.VISIBLE
        binding.scanCircleIcon.clearAnimation()
        binding.scanContainer.visibility = View.GONE
        binding.bottomButton.setText(R.string.bt_select_and_cleanup)
    }


    override fun onItemClick(adapter: BaseRecyclerAdapter<FileItem, *>, view: View?, position: Int) {
        Logger.info("on item click: $position")
        // A position outside the list throws on indexing; the catch logs it and the tap is
        // ignored.
        val data = try {
            list[position]
        } catch (e: Exception) {
            Logger.warn("wrong click position?", e)
            return
        } ?: return
        // Flips the row's selection, redraws only that row, then recomputes the totals from the
        // whole list.
        data.isSelect = !data.isSelect
        adapter.notifyItemChanged(position)
        updateSelectLogic()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.scanCircleIcon.clearAnimation()
        // Asks the presenter to stop any running scan, so no further scan work continues after
        // this screen is gone.
        presenter?.doStopScan()
    }

    /**
     * Walks the whole list each time. For example, two selected rows of 1024 and 2048 bytes give
     * count 2 and size 3072, and the button reads "CLEANUP(" plus formatSize(3072) plus ")".
     */
    private fun updateSelectLogic() {
        select.clear()
        var count = 0
        var size = 0L
        list.forEach {
            if (it.isSelect) {
                count++
                select.add(it)
                size += it.length
            }
        }
        if (count > 0) {
            binding.bottomButton.isEnabled = true
            binding.bottomButton.text = "CLEANUP(${FileSizeUtils.formatSize(size)})"
        } else {
            binding.bottomButton.isEnabled = false
            binding.bottomButton.setText(R.string.bt_select_and_cleanup)
        }
    }

    /**
     * Returns null if called before initData creates the presenter.
     */
    override fun initPresenter(): MvpPresenter? = presenter

    override fun initNavigationBarColor(): Int = R.color.bg_gray_content

    override fun defaultInitStatusBar() {
        makeStatusBarTransDark()
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initAD() {
        // Shows the ad only if ads are on, ready, and the container is still empty. In every other
        // case, including a container that already holds a view, the container and gap icon are
        // hidden.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            if (binding.adContainer.childCount == 0) {
                showAd(this, binding.adContainer, 4)
                binding.adContainer.visibility = View.VISIBLE
                binding.gapIcon.visibility = View.VISIBLE
                return
            }
        }
        binding.adContainer.visibility = View.GONE
        binding.gapIcon.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        if (v == null) return

        val vid = v.id

        // Three separate checks on the view id; a click matches at most one of them.
        if (vid == R.id.mDflBackLl) {
            // back;
            dealBackLogic()
        }

        if (vid == R.id.mDflScanStopIv) {
            // stop scan
            presenter?.doStopScan()
            // Stops the scan and hides the stop icon, but leaves the spinner and the list as they
            // are.
            binding.scanStopIcon.visibility = View.GONE
        }

        if (vid == R.id.mDflBottomBt) {
            // next
            FileCache.clearFilesData(page)
            FileCache.saveFilesData(page, select)
            val intent = Intent(this, DeleteProgressActivity::class.java)
            intent.putExtra("form", page)
            startActivity(intent)
            finish()
            // Closes the deep clean menu too, when this screen was opened from it.
            if(isFromDeepClean) {
                PageCache.finishPage("page_deep_clean_menu")
            }
            // The cached audio or APK scan result is cleared once it has been handed off.
            if(page == "page_audio_clean_list") {
                FileCache.clearInfoAudios()
            }else if(page == "page_apk_clean_list"){
                FileCache.clearInfoApks()
            }
            EventLogger.logEvent(150078)
        }
    }

    private fun dealBackLogic() {
        // Opens the main tab screen if it is not open yet, so leaving this screen does not close
        // the app.
        if (!PageCache.hasPage("page_main_tab")) {
            startActivity(Intent(this, MainTabActivity::class.java))
        }
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed and goes through the same path as the on-screen back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dealBackLogic()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
