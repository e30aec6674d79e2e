/*
 * Lists the device's videos grouped by modification date, lets the user tick entries, and hands
 * the ticked files to a deletion screen. initView either reads an already grouped list from
 * FileCache when the "extra_use_cache" extra is true, or scans on the IO dispatcher. The scan
 * wraps each File in a CleanFileItem, groups the items with findImageSubset, then switches to Main
 * to show the summary text and fill the list. The adapter field is only set once that list exists;
 * the bottom button and updateLayout read its checkedList. deleteVideo stores the ticked files
 * under a shared key, opens DeleteProgressActivity and finishes this screen.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import i.e.v.x.a.R
import app.adbase.AdApplication
import app.base.ui.BaseActivity
import app.clean.adapter.CheckableImageAdapter
import app.clean.model.CleanFileItem
import app.common.Logger
import app.common.PrefsUtils
import app.config.AdConfig
import app.databinding.ScanListBinding
import app.util.AdGate
import app.util.DateFormatUtils
import app.util.EventLogger
import app.util.FileCache
import app.util.IntentExtras
import app.util.PageCache
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import unnamed.formatterSize
import unnamed.getAllVideos
import unnamed.showAd

class VideoCleanActivity : BaseActivity() {
    /**
     * Assigned at the start of initView; any member that reads binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScanListBinding

    /**
     * Stays null while scanning, so the bottom button's null check makes taps before the list
     * appears do nothing.
     */
    private var adapter: CheckableImageAdapter? = null

    /**
     * Forwarded to the deletion screen; when true, deleteVideo also closes the deep clean menu
     * page and clears the cached video info.
     */
    private var isFromDeepClean = false

    override fun defaultInitStatusBar() {
        makeStatusBarTransDark()
    }

    override fun initAD() {
        // The ad is added only when both flags pass and the container is still empty, so running
        // initAD again adds no second ad. The early return keeps the views visible; every other
        // path hides both.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            if (binding.mADFl.childCount == 0) {
                showAd(this, binding.mADFl, 4)
                binding.mADFl.visibility = View.VISIBLE
                binding.adGapImage.visibility = View.VISIBLE
                return
            }
        }
        binding.mADFl.visibility = View.GONE
        binding.adGapImage.visibility = View.GONE
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initData() {
        PrefsUtils.saveBoolean(
            "isVideoAllClean",
            true
        )
        // Falls back to false when the intent has no such extra.
        isFromDeepClean = IntentExtras.getBooleanExtra(intent, "extra_from_deep_clean", false)
        EventLogger.logEventTag(
            150020,
            "AppVideo"
        )
    }

    override fun initNavigationBarColor(): Int {
        return R.color.bg_gray_content
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pcuhoto_cculean_scumiilar)
        binding.emptyLayout.visibility = View.GONE
        binding.scanStopImage.visibility = View.GONE
        binding.scanTipsText.text = ""
        // Stays disabled until updateLayout finds a ticked total above zero bytes.
        binding.bottomButton.isEnabled = false
        binding.bottomButton.setText(R.string.des_scanning)
        binding.topTitleText.setText(R.string.title_video_clean_app)
        AdApplication.instance.sp.edit().putBoolean("isAppVideo", true).apply()
        initListener()

        // The cache branch runs on the main thread and takes the grouping as stored, without
        // calling findImageSubset.
        if (IntentExtras.getBooleanExtra(intent, "extra_use_cache", false)) {
            val resultList: List<List<CleanFileItem>> = FileCache.getInfoVideos().list
            setDefaultView(resultList)
            initView(resultList)
        } else {
            lifecycleScope.launchWhenCreated {
                withContext(Dispatchers.IO) {
                    val rawDatas: List<File> = getAllVideos(this@VideoCleanActivity)
                    // The flow emits a single list, and flatMapMerge turns it into a single list
                    // of items, so collect runs once. Each item keeps the formatted date, which
                    // becomes the grouping key, and the raw lastModified millis, which is used for
                    // sorting.
                    flow { emit(rawDatas) }
                        .flatMapMerge { files ->
                            val fileItems: MutableList<CleanFileItem> = ArrayList()
                            for (file in files) {
                                val date: String = DateFormatUtils.formatDate(file.lastModified())
                                val cleanFileItem =
                                    CleanFileItem(file, date, false, isVideo = true, timeCreate = file.lastModified())
                                fileItems.add(cleanFileItem)
                            }
                            flowOf(fileItems)
                        }.collect { fileItems: List<CleanFileItem> ->
                            val resultList = findImageSubset(fileItems)
                            withContext(Dispatchers.Main) {
                                setDefaultView(resultList)
                                initView(resultList)
                            }
                        }
                }
            }
        }
    }

    private fun initListener() {
        binding.topBackLayout.setOnClickListener { dealBackLogic() }

        binding.bottomButton.setOnClickListener {
            if (null != adapter) {
                // Deletion starts only when something is ticked, but the event is logged on every
                // tap.
                if (adapter!!.checkedList.isNotEmpty()) {
                    deleteVideo()
                }
            }
            EventLogger.logEventTag(
                150021,
                "AppVideo"
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setDefaultView(list: List<List<CleanFileItem>>) {
        // Counts files across all groups: groups of 2 and 3 videos of 1 MB each give "5 files" and
        // about 5 MB. A null file throws here.
        var filecount = 0
        var filesizes: Long = 0
        for (files in list) {
            for (item in files) {
                filesizes += item.file!!.length()
            }
            filecount += files.size
        }
        binding.scanTipsText.text = "Scan is done, $filecount files, " + formatterSize(filesizes)
    }

    @SuppressLint("SetTextI18n")
    private fun initView(resultList: List<List<CleanFileItem>>) {
        binding.scanCircleImage.clearAnimation()
        binding.scanOverLayout.visibility = View.GONE
        binding.bottomButton.setText(R.string.bt_select_and_cleanup)
        adapter = CheckableImageAdapter(this, resultList)
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = mLayoutManager
        adapter!!.setOnItemCheckListener { updateLayout() }
        val dividerDrawable =
            ContextCompat.getDrawable(this, R.drawable.bg_lcuist_gcuray_lcuine)
        if (null != dividerDrawable) {
            val itemDecoration =
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            itemDecoration.setDrawable(dividerDrawable)
            binding.recyclerView.addItemDecoration(itemDecoration)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.setFadingEdgeLength(0)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // size counts date groups, not files; it is zero only when no videos were found.
        if (resultList.size > 0) {
            binding.emptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.INVISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateLayout() {
        // Adds up the length of every ticked file, so ticking only zero-length files leaves the
        // button disabled.
        val totalSize = adapter!!.checkedList.sumOf { list-> list.sumOf {  it.file!!.length() } }
        if (totalSize > 0) {
            binding.bottomButton.text = "CLEANUP(" + formatterSize(totalSize) + ")"
            binding.bottomButton.isEnabled = true
        } else {
            binding.bottomButton.text = "select and cleanup"
            binding.bottomButton.isEnabled = false
        }

    }

    /**
     * Buckets items by their date string in a HashMap, whose key order is unspecified, then sorts
     * the buckets newest first by the timeCreate of each bucket's first item. For example, inputs
     * dated A, B, A give two buckets, and A's items keep their input order. A null date fails at
     * date!! when the bucket is created.
     */
    private suspend fun findImageSubset(fileList: List<CleanFileItem>): List<List<CleanFileItem>> {
        val resultList: MutableList<List<CleanFileItem>> = ArrayList()
        val subsetMap: MutableMap<String, MutableList<CleanFileItem>> = HashMap()
        val size = fileList.size
        for (i in 0 until size) {
            val item = fileList[i]
            val date = item.date
            Logger.log("file list index: $i  date: $date")
            var subsetList: MutableList<CleanFileItem>? = subsetMap[date]
            if (null == subsetList) {
                subsetList = ArrayList()
                subsetMap[date!!] = subsetList
            }
            subsetList.add(item)
        }
        for (key in subsetMap.keys) {
            val subset = subsetMap[key] ?: continue
            resultList.add(subset)
        }
        if (resultList.size > 1) {
            resultList.sortByDescending {
                it[0].timeCreate
            }
        }
        withContext(Dispatchers.Main) {
        }
        return resultList
    }

    private fun deleteVideo() {
        val fileList = ArrayList<CleanFileItem>()
        for (items in adapter!!.checkedList) {
            fileList.addAll(items)
        }
        // The same key names both the FileCache entry and the "form" extra, so the deletion screen
        // can find this selection.
        val DELETED_KEY_VIDEO = "All Videos"
        // The key is cleared before the flattened selection is saved under it.
        FileCache.clearSimpleFiles(DELETED_KEY_VIDEO)
        FileCache.saveSimpleFiles(DELETED_KEY_VIDEO, fileList)
        val intent = Intent(this, DeleteProgressActivity::class.java)
        intent.putExtra("form", DELETED_KEY_VIDEO)
        intent.putExtra("extra_from_deep_clean", isFromDeepClean)
        startActivity(intent)
        finish()
        // These steps run after finish(), and only when the screen was opened from deep clean.
        if (isFromDeepClean) {
            PageCache.finishPage("page_deep_clean_menu")
        }
        if (isFromDeepClean) {
            FileCache.clearInfoVideos()
        }
    }

    private fun dealBackLogic() {
        // When PageCache has no main tab page, the main tab is started first, so leaving this
        // screen lands there.
        if (!PageCache.hasPage("page_main_tab")) {
            val mainTabIntent = Intent(this, MainTabActivity::class.java)
            startActivity(mainTabIntent)
        }
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key goes through the same path as the top back button. Returning true consumes
        // the event, so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dealBackLogic()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
