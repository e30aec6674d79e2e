/*
 * Shows scanned device images in a three-column grid, lets the user toggle each image's selection,
 * and hands the chosen set to CompressPreviewActivity. initView creates the binding and adapter,
 * and initData creates the presenter and starts the scan. The presenter reports back through
 * doScanImageSuccess or doScanImageFailed, which refill the list the adapter shares. Each tap
 * flips one item's isSelect, and dealBottomBt then recounts the whole list to rebuild the totals
 * and the bottom button. Those totals are packed into a CompressSelectSummary when the bottom
 * button is clicked.
 */
package app.ui

import app.clean.adapter.ImageSelectAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseActivity
import app.config.AdConfig
import app.clean.contract.ScanImageContract
import app.databinding.ImageSelectBinding
import i.e.v.x.a.R
import app.common.Logger
import app.clean.model.CompressSelectSummary
import app.clean.model.ImageInfo
import app.base.mvp.MvpPresenter
import app.clean.presenter.ImageScanPresenter
import app.base.adapter.BaseRecyclerAdapter
import unnamed.showAd
import app.util.AdGate
import app.util.DimensionUtils
import app.util.EventLogger
import app.util.FileSizeUtils
import app.util.PageCache

class CompressImageSelectActivity : BaseActivity(), ScanImageContract.View,
    BaseRecyclerAdapter.OnItemClickListener<ImageInfo>,
    BaseRecyclerAdapter.OnItemChildClickListener<ImageInfo> {

    // Spacing for a 3-column grid: outer columns get the edge gap, the middle column an even gap on both sides.
    class ResizeItemDecoration(private val activity: Activity) :
        RecyclerView.ItemDecoration() {
        /**
         * Both offsets stay 0 until init runs, so init must be called before the decoration lays
         * out items or the grid gets no spacing.
         */
        private var left = 0
        private var middle = 0
        fun init() {
            left = DimensionUtils.dpToPx(activity, 17)
            middle = DimensionUtils.dpToPx(activity, 7)
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val cPos = parent.getChildAdapterPosition(view)
            // getChildAdapterPosition returns a negative position for a view that no longer maps
            // to an adapter item; returning leaves outRect unchanged.
            if (cPos < 0) return
            // Only the position modulo 3 picks the column. For example, position 4 gives 1, so it
            // is a middle cell with the middle gap on both sides, and position 5 gives 2, so it is
            // a right cell with the edge gap on its right only.
            when (cPos % 3) {
                0 -> {
                    outRect.left = left
                    outRect.right = 0
                }

                1 -> {
                    outRect.right = middle
                    outRect.left = middle
                }

                2 -> {
                    outRect.left = 0
                    outRect.right = left
                }
            }
        }
    }

    /**
     * The adapter is built on this same list instance, so clearing or adding here changes what it
     * shows, and a notify call must follow.
     */
    private val list: MutableList<ImageInfo> = mutableListOf()
    private lateinit var binding: ImageSelectBinding
    private lateinit var presenter: ImageScanPresenter
    private lateinit var adapter: ImageSelectAdapter

    /**
     * These totals keep their defaults until dealBottomBt first runs, and each toggle resets and
     * rebuilds them.
     */
    private var allCount: Int = 0
    private var allFileSize: Long = 0
    private var desAllFileSize: String = "0KB"

    private var allSelectList: MutableList<ImageInfo> = ArrayList()

    override fun defaultInitStatusBar() = makeStatusBarTransDark()

    override fun initADLocation(): String {
        return "FunctionAd"
    }
    override fun initNavigationBarColor(): Int {
        return R.color.bg_gray_content
    }

    override fun initAD() {
        // The ad is inserted only when the config flag is on, AdGate reports ready and the
        // container is still empty. Any other case falls through and hides both the container and
        // the gap line.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            if (binding.mCisADContainerFl.childCount == 0) {
                showAd(this, binding.mCisADContainerFl, 4)
                binding.mCisADContainerFl.visibility = View.VISIBLE
                binding.gapLine.visibility = View.VISIBLE
                return
            }
        }
        binding.mCisADContainerFl.visibility = View.GONE
        binding.gapLine.visibility = View.GONE
    }

    override fun initData() {
        // This key must match the one removed in onDestroy.
        PageCache.putPage("page_compress_image_select", this)
        presenter = ImageScanPresenter(this)
        // Scan results arrive later through doScanImageSuccess or doScanImageFailed, because this
        // activity is passed as the contract view.
        presenter.doScanImage(this)
    }

    override fun initPresenter(): MvpPresenter {
        // presenter is lateinit and assigned in initData, so this throws if called before
        // initData.
        return presenter
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_ccuompress_icumage_scuelect
        )
        adapter = ImageSelectAdapter(
            this,
            R.layout.item_ccuompress_icumage_scuelect,
            list
        )
        adapter.init()
        adapter.setOnItemClickListener(this)
        // A click on the whole cell and a click on its select icon both reach dealItemClick, so
        // either one toggles the item.
        adapter.addOnItemChildClickListener(R.id.mCisItemSelectIv, this)

        val decoration = ResizeItemDecoration(this)
        decoration.init()
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.setFadingEdgeLength(0)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.recyclerView.adapter = adapter

        binding.backIcon.setOnClickListener(this)
        binding.bottomButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v ?: return
        when (v.id) {
            R.id.mCisBackIv -> {
                finish()
            }

            R.id.mCisBottomBt -> {
                val intent = Intent(this, CompressPreviewActivity::class.java)

                // The summary carries the count, the byte total, the formatted size and the
                // selected items as last computed by dealBottomBt.
                intent.putExtra(
                    "extra_parcelable_data",
                    CompressSelectSummary(
                        allCount, allFileSize, desAllFileSize,
                        allSelectList
                    )
                )

                startActivity(intent)
                EventLogger.logEvent(150045)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        PageCache.removePage("page_compress_image_select")
    }

    override fun onItemClick(
        adapter: BaseRecyclerAdapter<ImageInfo, *>,
        view: View?,
        position: Int
    ) {
        Logger.info("page cis on item click: $position")
        dealItemClick(position)
    }

    override fun onItemChildClick(
        adapter: BaseRecyclerAdapter<ImageInfo, *>,
        view: View?,
        position: Int
    ) {
        // Rejects a negative position before list[position] is read for the log line.
        if (position < 0) {
            Logger.warn("a wrong position for click?")
            return
        }
        Logger.info("page cis on item child click: $position data: ${list[position].toString()}")
        dealItemClick(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun doScanImageSuccess(result: List<ImageInfo>) {
        Logger.info("scan all image size: ${result.size}")
        // A new scan result replaces all items, so earlier selection flags on the old objects are
        // dropped.
        list.clear()
        list.addAll(result)
        adapter.notifyDataSetChanged()
        // The empty layout is shown only when the scan returned zero images.
        if (list.size > 0) {
            binding.emptyLayout.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
        }
        EventLogger.logEvent(150044)
    }

    override fun doScanImageFailed(throwable: Throwable) {
        Logger.error("scan all image failed?", throwable)
        showToast(R.string.tips_scan_all_image_failed)
        // On failure the empty layout is shown and the same event as on success is logged.
        binding.emptyLayout.visibility = View.VISIBLE
        EventLogger.logEvent(150044)
    }

    private fun dealItemClick(position: Int) {
        if (position < 0) {
            Logger.warn("a wrong position for click?")
            return
        }
        val item = list[position]
        // Only the toggled cell is redrawn, and then the totals are recomputed from scratch.
        item.isSelect = !item.isSelect
        adapter.notifyItemChanged(position)
        dealBottomBt()
    }

    private fun dealBottomBt() {
        // A full recount on every toggle keeps the totals consistent with the flags. For example,
        // with two selected images of 100 and 250 bytes out of 12, allCount is 2, allFileSize is
        // 350 and the label reads "IMPROVE  2 / 12 (...)" with the formatSize text.
        allCount = 0
        allFileSize = 0
        allSelectList.clear()
        desAllFileSize = "0KB"
        list.forEach {
            if (it.isSelect) {
                allCount++
                allFileSize += it.fileSize
                allSelectList.add(it)
            }
        }
        if (allCount > 0) {
            val totalCount = list.size
            desAllFileSize = FileSizeUtils.formatSize(allFileSize)
            binding.bottomButton.isEnabled = true
            binding.bottomButton.text =
                "IMPROVE  $allCount / $totalCount ($desAllFileSize)"
        } else {
            // With nothing selected, the button is disabled and the default text is restored,
            // while desAllFileSize stays "0KB".
            binding.bottomButton.isEnabled = false
            binding.bottomButton.setText(R.string.bt_photo_compress_select)
        }
    }

}
