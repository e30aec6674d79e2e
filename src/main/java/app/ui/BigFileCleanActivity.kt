/*
 * Shows a list of large files found by a scan, lets the user tick some of them, and hands the
 * ticked ones to DeleteProgressActivity for removal. Results come either from
 * BigFileCleanPresenter, which calls back doQueryBigFilesSuccess or doQueryBigFilesFailed, or
 * straight from FileCache when the launching intent sets extra_use_cache. The list field is the
 * same instance given to DownloadFolderAdapter, so rows change by refilling it and notifying the
 * adapter. Each tap flips an item's isSelect flag and rebuilds select, and that selection is what
 * the bottom button saves to FileCache before the delete page opens.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.adapter.BaseRecyclerAdapter
import app.base.mvp.MvpPresenter
import app.base.ui.BaseActivity
import app.clean.adapter.DownloadFolderAdapter
import app.clean.contract.QueryBigFileContract
import app.clean.model.BigFileInfo
import app.clean.model.FileItem
import app.clean.presenter.BigFileCleanPresenter
import app.common.Logger
import app.common.PrefsUtils
import app.config.AdConfig
import app.databinding.ScanListBinding
import unnamed.showAd
import app.util.AdGate
import app.util.EventLogger
import app.util.FileCache
import app.util.FileSizeUtils
import app.util.IntentExtras
import app.util.PageCache
import i.e.v.x.a.R

/**
 * 大文件清理页
 */
public class BigFileCleanActivity : BaseActivity(), QueryBigFileContract.View, BaseRecyclerAdapter.OnItemClickListener<FileItem> {
    private var presenter: BigFileCleanPresenter? = null

    /**
     * Backing list handed to the adapter in initView; it is a val mutated in place, so the adapter
     * always reads the current rows.
     */
    private val list = ArrayList<FileItem>()
    /**
     * Ticked subset of list, rebuilt from scratch on every tap by updateSelectLogic; it stays
     * empty until the first tap.
     */
    private val select = ArrayList<FileItem>()

    /**
     * Read from the launching intent in initData; when true, cleanup also finishes the deep clean
     * menu page and clears the cached big file info.
     */
    private var isFromDeepClean = false

    private var adapter: DownloadFolderAdapter? = null

    private lateinit var binding: ScanListBinding

    override fun defaultInitStatusBar() {
        makeStatusBarTransDark()
    }

    override fun doQueryBigFilesFailed(e: Throwable) {
        Logger.error("do query big files error.", e)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun doQueryBigFilesSuccess(info: BigFileInfo) {
        // Replaces rather than appends, so a repeated result does not duplicate rows; e.g. a
        // result with 3 items gives a tip starting "Scan is done, 3 files, " followed by
        // info.desLength.
        list.clear()
        list.addAll(info.list)
        adapter?.notifyDataSetChanged()

        binding.scanTipsText.text = "Scan is done, ${list.size} files, ${info.desLength}"
        // The label changes here but the button stays disabled; only updateSelectLogic enables it
        // once something is ticked.
        binding.bottomButton.setText(R.string.bt_select_and_cleanup)

        if (list.size > 0) {
            binding.emptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.INVISIBLE
        }
    }

    override fun initAD() {
        // The ad is placed only when the flag is on, the gate reports ready and the container is
        // still empty, so a repeated call does not add a second ad.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            if (binding.mADFl.childCount == 0) {
                showAd(this, binding.mADFl, 4)
                binding.mADFl.visibility = View.VISIBLE
                binding.adGapImage.visibility = View.VISIBLE
                return
            }
        }
        // 未展示广告时（包括广告位已有内容）隐藏广告区域
        binding.mADFl.visibility = View.GONE
        binding.adGapImage.visibility = View.GONE
    }

    override fun initADLocation(): String = "FunctionAd"

    override fun initData() {
        presenter = BigFileCleanPresenter(this)

        val useCache = IntentExtras.getBooleanExtra(intent, "extra_use_cache", false)
        Logger.info("big file clean do page use cache: $useCache")
        if (useCache) {
            // With the cache flag, the cached scan result goes through the same success path as a
            // fresh query and the presenter is not asked to scan.
            doQueryBigFilesSuccess(FileCache.getInfoBigFiles())
        } else {
            presenter?.doQueryBigFile(this) // 获取大文件等
        }

        PrefsUtils.saveBoolean("isCleanFile", true)

        isFromDeepClean = IntentExtras.getBooleanExtra(intent, "extra_from_deep_clean", false)

        EventLogger.logEvent(38)
    }

    override fun initNavigationBarColor() = R.color.bg_gray_content

    override fun initPresenter(): MvpPresenter? = presenter

    override fun initView() {
        Logger.info("big file clean page init.${hashCode()}")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pcuhoto_cculean_scumiilar)
        binding.topBackLayout.setOnClickListener(this)
        binding.bottomButton.setOnClickListener(this)

        binding.topTitleText.setText(R.string.title_big_file_clean)

        binding.emptyLayout.visibility = View.GONE
        binding.scanStopImage.visibility = View.GONE
        binding.scanCircleImage.visibility = View.GONE
        binding.scanOverLayout.visibility = View.GONE
        binding.scanTipsText.text = ""
        // Starts disabled with a scanning label; it becomes usable only after results arrive and
        // the user ticks an item.
        binding.bottomButton.isEnabled = false
        binding.bottomButton.setText(R.string.des_scanning)

        // for scan
        binding.recyclerView.also {
            val layoutManager = LinearLayoutManager(this).also {
                it.orientation = LinearLayoutManager.VERTICAL
            }
            it.layoutManager = layoutManager

            adapter = DownloadFolderAdapter(list).also {
                it.setOnItemClickListener(this)
            }
            it.adapter = adapter
            it.isNestedScrollingEnabled = false
            it.setFadingEdgeLength(0)
            it.itemAnimator = null
            it.overScrollMode = View.OVER_SCROLL_NEVER
        }

        binding.scanTipsText.setText(R.string.example_scan_download_folder_result)

        if (list.size > 0) {
            binding.emptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.INVISIBLE
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) return
        when (v.id) {
            // Overwrites any earlier saved set under the page key with the current selection,
            // passes that key as the extra so the delete page can load it, and finishes this page
            // so back does not return here.
            R.id.mBottomBt -> {
                FileCache.clearFilesData("page_big_file_clean_list")
                FileCache.saveFilesData("page_big_file_clean_list", select)

                val intent = Intent(this, DeleteProgressActivity::class.java)
                intent.putExtra("form", "page_big_file_clean_list")
                startActivity(intent)
                finish()

                if (isFromDeepClean) {
                    PageCache.finishPage("page_deep_clean_menu")
                }

                if (isFromDeepClean) {
                    FileCache.clearInfoBigFiles()
                }

                EventLogger.logEvent(41)
            }

            R.id.mTopBackLl -> {
                // If PageCache has no main tab page recorded, MainTabActivity is started before
                // this page finishes.
                if (!PageCache.hasPage("page_main_tab")) {
                    startActivity(Intent(this, MainTabActivity::class.java))
                }
                finish()
                Logger.debug("close big file clean do page.")
            }
        }
    }

    override fun onItemClick(adapter: BaseRecyclerAdapter<FileItem, *>, view: View?, position: Int) {
        Logger.info("on item click: $position")
        var item: FileItem? = null
        // An out-of-range position is logged and ignored; e.g. position 5 on a 3-item list leaves
        // item null and the method returns with nothing toggled.
        try {
            item = list[position]
        } catch (e: Exception) {
            Logger.warn("wrong click position?", e)
        }
        if (item == null) return
        item.isSelect = !item.isSelect
        adapter.notifyItemChanged(position)

        updateSelectLogic()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var result = false
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Handles back the same way as the top back view and consumes the event.
                if (!PageCache.hasPage("page_main_tab")) {
                    startActivity(Intent(this, MainTabActivity::class.java))
                }
                finish()
                result = true
            }

            else -> {
                result = super.onKeyDown(keyCode, event)
            }
        }
        return result
    }

    /**
     * Walks the whole list instead of tracking changes, so select and the total always match the
     * flags; e.g. two ticked items of 1024 and 2048 bytes give selectLength 3072 and a button
     * reading CLEANUP( with FileSizeUtils.formatSize(3072) inside.
     */
    private fun updateSelectLogic() {
        select.clear()

        var selectLength: Long = 0
        var num = 0
        for (item in list) {
            if (item.isSelect) {
                ++num
                select.add(item)
                selectLength += item.length
            }
        }
        if (num > 0) {
            binding.bottomButton.isEnabled = true
            binding.bottomButton.text = "CLEANUP(${FileSizeUtils.formatSize(selectLength)})"
        } else {
            binding.bottomButton.isEnabled = false
            binding.bottomButton.text = "select and cleanup"
        }
    }
}
