/*
 * Shows duplicate files in groups, lets the user tick single files, and passes the ticked ones to
 * the delete progress screen. initView builds the layout, starts a spinning loading circle and
 * attaches an adapter over the list of groups. initData then creates the presenter and starts the
 * query; its success or failure callback stops the spinner and fills the screen. Each row tap
 * flips that file's isSelect flag and calls updateSelectLogic, which rebuilds select and the
 * bottom button label from the whole list. The bottom button stores select in FileCache under a
 * page key and opens DeleteProgressActivity with that same key.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import i.e.v.x.a.R
import app.base.adapter.BaseRecyclerAdapter
import app.base.mvp.MvpPresenter
import app.base.ui.BaseActivity
import app.clean.adapter.DuplicateFileAdapter
import app.clean.contract.QueryFilesContract
import app.clean.model.FileItem
import app.clean.model.JunkScanResult
import app.clean.presenter.DuplicateListPresenter
import app.databinding.DuplicateFileListBinding
import app.common.Logger
import app.util.AdGate
import app.util.EventLogger
import app.util.FileCache
import app.util.FileSizeUtils
import app.config.AdConfig
import unnamed.showAd

class DuplicateFileListActivity : BaseActivity(), QueryFilesContract.View {
    private lateinit var binding: DuplicateFileListBinding
    private var presenter: DuplicateListPresenter ?= null
    /**
     * Holds one inner list per duplicate group; it is passed to the adapter in initView and
     * refilled in place when the query succeeds.
     */
    private val list = mutableListOf<List<FileItem>>()
    private var adapter: DuplicateFileAdapter ?= null
    /**
     * Holds the files ticked at present, rebuilt from list on every updateSelectLogic call; this
     * is the set saved for the delete screen.
     */
    private var select: MutableList<FileItem> = ArrayList()

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initPresenter(): MvpPresenter? {
        return presenter
    }

    override fun defaultInitStatusBar() {
        makeStatusBarTransDark()
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dcuuplicate_fcuile_lcuist)
        binding.backIv.setOnClickListener(this)
        binding.backLl.setOnClickListener(this)
        binding.bottomBt.setOnClickListener(this)
        binding.scanResultTv.visibility = View.GONE
        binding.emptyLayout.visibility = View.GONE

        val rotateAnim = AnimationUtils.loadAnimation(
            this,
            R.anim.anim_scuimple_lcuoading_ccuircle
        )
        rotateAnim.interpolator = LinearInterpolator()
        binding.loadingCircleIv.startAnimation(rotateAnim)

        // The bottom button shows a scanning label until the query callback replaces it.
        binding.bottomBt.setText(R.string.des_scanning)
        // The click listener gets this activity so that a tap can recompute the selection totals.
        adapter = DuplicateFileAdapter(this, list, BlockOnItemClickListener(this))

        // A divider is added only if the drawable resolves; otherwise the rows have no separators.
        val decoration = ContextCompat.getDrawable(this, R.drawable.bg_lcuist_gcuray_lcuine)?.let {
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                setDrawable(it)
            }
        }
        decoration?.let { binding.fileListRv.addItemDecoration(it) }
        binding.fileListRv.layoutManager = LinearLayoutManager(this)
        binding.fileListRv.isNestedScrollingEnabled = false
        binding.fileListRv.setFadingEdgeLength(0)
        // With no item animator, notifyItemChanged redraws a toggled row without a change
        // animation.
        binding.fileListRv.itemAnimator = null
        binding.fileListRv.overScrollMode = View.OVER_SCROLL_NEVER
        binding.fileListRv.adapter = adapter
    }

    override fun initData() {
        // The presenter is created only here, after initView, and the query starts at once with
        // this activity as the view that receives its callbacks.
        DuplicateListPresenter(this).also { presenter = it }.doQueryFiles(this)
    }

    override fun initNavigationBarColor(): Int {
        return R.color.bg_gray_content
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun doQueryFilesSuccess(info: JunkScanResult) {
        val files: List<List<FileItem>> = info.data
        Logger.info("do query duplicate file count: " + files.size)
        // The list is emptied before refilling, so a repeated result replaces the groups instead
        // of appending to them.
        list.clear()
        list.addAll(files)
        adapter?.notifyDataSetChanged()
        binding.bottomBt.setText(R.string.bt_select_and_cleanup)
        binding.scanResultTv.text = info.desScan
        binding.scanResultTv.visibility = View.VISIBLE

        binding.loadingCircleIv.clearAnimation()
        binding.loadingLayout.visibility = View.GONE
        // Recomputes the selection from the new data, so files that already arrive flagged
        // isSelect are counted in the button label.
        updateSelectLogic()
    }

    override fun doQueryFilesFailed(e: Throwable) {
        Logger.error("do query duplicate files error?", e)
        // On failure the loading layout is hidden and a fixed result string is shown, while the
        // list stays as it was.
        binding.scanResultTv.setText(R.string.example_scan_download_folder_result)
        binding.scanResultTv.visibility = View.VISIBLE
        binding.loadingCircleIv.clearAnimation()
        binding.loadingLayout.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) {
            return
        }
        when (v.id) {
            // The back icon and the back row both close the page without deleting anything.
            R.id.mBackIv, R.id.mBackLl -> finish()
        }
        if (v.id == R.id.mBottomBt) {
            // Hand the selected files over to the delete page
            FileCache.clearFilesData("page_duplicate_files_list")
            FileCache.saveFilesData("page_duplicate_files_list", select)
            val intent = Intent(this, DeleteProgressActivity::class.java)
            intent.putExtra("form", "page_duplicate_files_list")
            startActivity(intent)
            // This page finishes after starting the delete screen, so going back from there does
            // not return here.
            finish()
            EventLogger.logEvent(150082)
        }
    }

    /**
     * Handles taps on adapter rows and keeps the activity so it can call the activity's private
     * updateSelectLogic, which a nested class may access.
     */
    class BlockOnItemClickListener(val activity: DuplicateFileListActivity): BaseRecyclerAdapter.OnItemClickListener<FileItem> {
        override fun onItemClick(
            adapter: BaseRecyclerAdapter<FileItem, *>,
            view: View?,
            position: Int
        ) {
            try {
                if (view == null) {
                    return
                }
                var item: FileItem ?= null
                try {
                    // The index lookup is guarded, so an out-of-range position only logs a warning
                    // and the tap is ignored.
                    item = adapter.mList?.get(position)
                } catch (e: Exception) {
                    Logger.warn("duplicate file page block data error?", e)
                }
                if (item == null) {
                    return
                }
                Logger.info("block on item click position: $position")
                // Toggles the tapped file, redraws only its row, then recomputes the totals across
                // every group.
                item.isSelect = !item.isSelect
                adapter.notifyItemChanged(position)
                activity.updateSelectLogic()
            } catch (e: Exception) {
                Logger.warn("deal block on item click error?", e)
            }
        }
    }

    /**
     * Walks every file in every group, collects the flagged ones into select and sums their
     * length. For example, two flagged files of 1000 and 2500 give num 2 and total 3500, which
     * FileSizeUtils formats for the button label.
     */
    private fun updateSelectLogic(){
        var total = 0L
        var num = 0
        select.clear()
        for (group in this@DuplicateFileListActivity.list){
            for (file in group){
                if (file.isSelect){
                    num++
                    select.add(file)
                    total += file.length
                }
            }
        }
        // With nothing selected the button is disabled, so a click cannot send an empty selection
        // to the delete page.
        if (num > 0) {
            binding.bottomBt.isEnabled = true
            binding.bottomBt.text = "CLEANUP(" + FileSizeUtils.formatSize(total) + ")"
        } else {
            binding.bottomBt.isEnabled = false
            binding.bottomBt.setText(R.string.bt_select_and_cleanup)
        }
    }

    override fun initAD() {
        // The native ad is only added once to an empty container
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            if (binding.mADContainerFl.childCount == 0) {
                showAd(this, binding.mADContainerFl, 4)
                binding.mADContainerFl.visibility = View.VISIBLE
                binding.adLineView.visibility = View.VISIBLE
                return
            }
        }
        // Reached whenever the ad flag is off or no ad is ready; the container and its divider
        // line are then hidden.
        binding.mADContainerFl.visibility = View.GONE
        binding.adLineView.visibility = View.GONE
    }
}
