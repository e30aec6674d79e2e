/*
 * Scans external storage on the IO dispatcher while a spinner rotates, then shows the found videos
 * as checkable groups, one header per minute of last modification. The walk in searchCollector
 * fills the shared videoFiles list; overSearch reads it on the main thread, hands each header's
 * subItems to the adapter and shows a total count and size. Check changes from the adapter call
 * updateLayout, which sums the checked sizes into the bottom button. A button press flattens the
 * checked groups and passes them to DeleteProgressActivity. binding is assigned only in initView,
 * so every other method that reads it relies on initView having run first.
 */
package app.ui

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import i.e.v.x.a.R
import app.base.ui.BaseActivity
import app.clean.adapter.CheckableImageAdapter
import app.clean.model.CleanFileItem
import app.config.AdConfig
import app.databinding.ScanListBinding
import app.common.PrefsUtils
import app.util.AdGate
import app.util.EventLogger
import unnamed.formatterSize
import unnamed.showAd
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

class HiddenVideoActivity : BaseActivity() {

    private lateinit var binding: ScanListBinding
    var rotationAnimator: ObjectAnimator? = null
    /**
     * Header items, one per minute string; it is written only by the IO-side walk and read only
     * after that walk returns.
     */
    private val videoFiles = ArrayList<CleanFileItem>()
    private var adapter: CheckableImageAdapter? = null

    override fun defaultInitStatusBar() {
        makeStatusBarTransDark()
    }

    public override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initNavigationBarColor(): Int {
        return R.color.bg_gray_content
    }

    override fun initAD() {
        // The ad slot stays visible only when a native ad is attached to an empty container here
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

    private fun initListener() {
        binding.topBackLayout.setOnClickListener { finish() }
        binding.bottomButton.setOnClickListener {
            // Deletion starts only with at least one checked group, but the event is logged on
            // every press.
            if (adapter != null && adapter!!.checkedList.isNotEmpty()) deleteVideo()
            EventLogger.logEvent(150057)
        }
    }

    override fun initView() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_pcuhoto_cculean_scumiilar)
        initListener()
        binding.emptyLayout.visibility = View.GONE
        binding.scanStopImage.visibility = View.GONE
        binding.scanTipsText.text = ""
        // The button stays disabled through the scan; only updateLayout enables it again, when the
        // checked size is above zero.
        binding.bottomButton.isEnabled = false
        binding.bottomButton.setText(R.string.des_scanning)
        binding.topTitleText.setText(R.string.title_hidden_videos)
    }

    override fun initData() {
        // The animation runs 0 to 350 degrees in 400 ms, and RESTART snaps it back to 0 on each
        // repeat.
        rotationAnimator = ObjectAnimator.ofFloat(binding.scanCircleImage, "rotation", 0f, 350f)
        rotationAnimator?.duration = 400
        rotationAnimator?.repeatCount = ValueAnimator.INFINITE
        rotationAnimator?.repeatMode = ValueAnimator.RESTART
        rotationAnimator?.start()
        val dividerDrawable: Drawable? = ContextCompat.getDrawable(
            this,
            R.drawable.bg_lcuist_gcuray_lcuine
        )
        if (dividerDrawable != null) {
            val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            itemDecoration.setDrawable(dividerDrawable)
            binding.recyclerView.addItemDecoration(itemDecoration)
        }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        adapter = CheckableImageAdapter(this)
        adapter!!.setOnItemCheckListener {
            updateLayout()
        }
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.recyclerView.adapter = adapter
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The root is fixed before the coroutine starts, and mediaOnly is false, so the
                // walk follows dot-named entries.
                searchForHiddenVideos(
                    externalStorageDirectory,
                    videoFiles,
                    false
                )
            }
            // lifecycleScope resumes on the main thread after withContext returns, so overSearch
            // touches views only once the whole walk is done.
            overSearch()
        }
        // The flag is saved when the scan starts, not when it finishes.
        PrefsUtils.saveBoolean("isHiddenVideo", true)
        EventLogger.logEvent(150056)
    }

    @SuppressLint("SetTextI18n")
    private fun overSearch() {
        binding.bottomButton.visibility = View.VISIBLE
        binding.scanCircleImage.clearAnimation()
        binding.scanOverLayout.visibility = View.GONE
        binding.bottomButton.setText(R.string.bt_select_and_cleanup)
        rotationAnimator?.cancel()
        // Each header gets its subItems list when it is created in searchCollector, so the !! here
        // holds for every header the walk adds.
        adapter?.setData(videoFiles.map { it.subItems!! })
        if (videoFiles.isNotEmpty()) {
            binding.emptyLayout.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
        }
        var videosSize = 0L
        // Only child entries are counted, because the header reuses its first child's file. Two
        // videos in one minute give 2 files, not 3.
        val found = videoFiles.flatMap { it.subItems!! }
        for (videoFile in found) {
            videosSize += videoFile.file!!.length()
        }
        binding.scanTipsText.text = "Scan is done, " + found.size + " files, " + formatterSize(
            videosSize
        )
    }

    @SuppressLint("SetTextI18n")
    private fun updateLayout() {
        var selectVideosSize: Long = 0
        // Each checked entry is a whole group, so its children's lengths are summed. Checked
        // groups of 3 MB and 2 MB give 5 MB, and the button shows CLEANUP with that formatted
        // size.
        for (withSubList in adapter!!.checkedList) {
            var subListSize = 0L
            for (item in withSubList) {
                subListSize += item.file!!.length()
            }
            selectVideosSize += subListSize
        }
        if (selectVideosSize > 0) {
            binding.bottomButton.text = "CLEANUP(" + formatterSize(selectVideosSize) + ")"
            binding.bottomButton.isEnabled = true
        } else {
            // With nothing checked, or only zero-length files checked, the sum is 0 and the button
            // goes back to disabled.
            binding.bottomButton.text = "select and cleanup"
            binding.bottomButton.isEnabled = false
        }
    }

    private fun deleteVideo() {
        val selectVideosList = ArrayList<CleanFileItem>()
        val checkedList = adapter?.checkedList
        if (checkedList != null) {
            for (deleteFiles in checkedList) {
                // The groups are flattened into one list of child items, so the delete screen gets
                // files, not headers.
                selectVideosList.addAll(deleteFiles)
            }
        }
        val bundle = Bundle()
        bundle.putSerializable("DeleteFile", selectVideosList)
        val intent = Intent(this, DeleteProgressActivity::class.java)
        intent.putExtras(bundle)
        intent.putExtra("form", "Hidden Videos")
        startActivity(intent)
        // The activity finishes after handing off, so going back does not return to a list of
        // files that may already be deleted.
        finish()
    }

    /**
     * Groups files that share the same date, newest first.
     */
    private fun findImageSubset(fileList: MutableList<CleanFileItem>): List<List<CleanFileItem>> {
        if (fileList.size > 1) {
            fileList.sortByDescending { it.date }
        }
        val result: MutableList<List<CleanFileItem>> = ArrayList()
        val checkIndex = ArrayList<Int>()
        for (i in fileList.indices) {
            if (!checkIndex.contains(i)) {
                val file = fileList[i]
                val subList: MutableList<CleanFileItem> = ArrayList()
                subList.add(file)
                checkIndex.add(i)
                for (j in i + 1 until fileList.size) {
                    if (!checkIndex.contains(j)) {
                        val otherFile = fileList[j]
                        if (file.date == otherFile.date) {
                            subList.add(otherFile)
                            checkIndex.add(j)
                        }
                    }
                }
                if (subList.size > 0) {
                    result.add(subList)
                }
            }
        }
        return result
    }

    private suspend fun searchForHiddenVideos(
        root: File,
        videoFiles: ArrayList<CleanFileItem>,
        mediaOnly: Boolean
    ) {
        // Emits the root once; the collector from searchCollector does the walk and fills
        // videoFiles, with mediaOnly passed as false.
        flow { emit(root) }.onCompletion { }.collect(
            searchCollector(
                this,
                videoFiles,
                mediaOnly
            )
        )
    }

    /**
     * Walks as HiddenImagesActivity's collector does: below each visible folder its hidden entries
     * (or, with mediaOnly, its videos) are passed back into emit, and each video found is added to
     * the header of its minute, checked, as a child entry.
     */
    private fun searchCollector(activity: HiddenVideoActivity, videoFiles: ArrayList<CleanFileItem>, mediaOnly: Boolean) =
        object : FlowCollector<File> {
            // The suffix match ignores case, so CLIP.MP4 matches as well as clip.mp4.
            private fun isVideo(file: File) = listOf(".mp4", ".3gp", ".mkv", ".webm").any { file.name.endsWith(it, true) }

            override suspend fun emit(value: File) {
                // Entries are visited in name order, so the first video reached in a minute
                // decides its header's name.
                value.listFiles()?.sortedBy { it.name }?.forEach { file ->
                    if (file.name.startsWith(".")) return@forEach
                    if (file.isDirectory) {
                        // With mediaOnly false, only the dot-named children of a visible folder
                        // are passed back into emit. Inside those, this same loop handles their
                        // non-dot entries.
                        file.listFiles()?.filter { if (mediaOnly) isVideo(it) else it.name.startsWith(".") }?.forEach { emit(it) }
                    } else if (file.isFile && isVideo(file)) {
                        // The pattern keeps the time only to the minute. Files modified at
                        // 10:04:12 and at 10:04:55 get the same string and so share one header.
                        val time = SimpleDateFormat("yyyy/MM/dd HH:mm").format(Date(file.lastModified()))
                        // A linear search by subtitle finds the existing group for this minute. A
                        // new header is made only the first time that minute is seen.
                        var group = videoFiles.firstOrNull { it.subtitle == time }?.subItems
                        if (group == null) {
                            group = ArrayList()
                            val header = CleanFileItem(activity, file)
                            header.name = file.name
                            header.subtitle = time
                            // The header and each child start checked. The header is kept apart
                            // from its own subItems list.
                            header.isCheck = true
                            header.subItems = group
                            videoFiles.add(header)
                        }
                        val info = CleanFileItem(activity, file)
                        info.isSubFlag = true
                        info.isVideo = true
                        info.date = time
                        info.isCheck = true
                        group.add(info)
                    }
                }
            }
        }
}
