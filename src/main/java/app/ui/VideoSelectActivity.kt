/*
 * Lists the videos found by ScanPresenter's scan in a three-column grid and lets the user pick at
 * most one before opening VideoPreviewActivity. initData registers the activity in PageCache and
 * starts the scan, and the presenter reports back through doScanVideoSuccess or doScanVideoFailed.
 * Those callbacks refill the list that backs the adapter. Item and child clicks both go to
 * dealItemClick, which toggles the tapped entry and clears all others, then dealBottomBt derives
 * the selected bean and the button state from the list's flags. onDestroy drops the PageCache
 * entry again.
 */
package app.ui

import app.clean.adapter.VideoSelectAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.base.ui.BaseActivity
import app.config.AdConfig
import app.clean.contract.ScanVideoContract
import app.databinding.ActivityVideoSelectBinding
import i.e.v.x.a.R
import app.common.Logger
import app.clean.model.VideoCompressBean
import app.base.mvp.MvpPresenter
import app.clean.presenter.ScanPresenter
import app.base.adapter.BaseRecyclerAdapter
import unnamed.showAd
import app.util.AdGate
import app.util.EventLogger
import app.util.PageCache

class VideoSelectActivity : BaseActivity(), ScanVideoContract.View,
    BaseRecyclerAdapter.OnItemClickListener<VideoCompressBean>,
    BaseRecyclerAdapter.OnItemChildClickListener<VideoCompressBean> {

    private lateinit var binding: ActivityVideoSelectBinding
    /**
     * The adapter is built on this same list instance, so any change here shows only after a
     * notify call.
     */
    private val list: MutableList<VideoCompressBean> = mutableListOf()
    /**
     * Derived from the list's isSelect flags in dealBottomBt; null means nothing is selected.
     */
    private var bean: VideoCompressBean? = null

    private lateinit var adapter: VideoSelectAdapter

    private lateinit var presenter: ScanPresenter

    override fun defaultInitStatusBar() {
        makeStatusBarTransDark()
    }

    override fun initData() {
        PageCache.putPage("page_compress_video_select", this)

        // initPresenter returns this field, so it is only usable after this assignment.
        presenter = ScanPresenter(this)
        presenter.doScanVideo(this)
    }

    override fun initNavigationBarColor(): Int = R.color.bg_gray_content

    override fun initPresenter(): MvpPresenter = presenter

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ccuompress_vcuideo_scuelect)
        adapter = VideoSelectAdapter(this, R.layout.item_ccuompress_vcuideo_scuelect, list).apply {
            init()
        }
        adapter.setOnItemClickListener(this)
        // A tap on the select icon is handled exactly like a tap on the whole item.
        adapter.addOnItemChildClickListener(R.id.mCvsItemSelectIv, this)

        CompressImageSelectActivity.ResizeItemDecoration(this).apply {
            init()
            binding.videoRv.addItemDecoration(this)
        }
        binding.videoRv.layoutManager = GridLayoutManager(this, 3)
        binding.videoRv.isNestedScrollingEnabled = false
        binding.videoRv.setFadingEdgeLength(0)
        // With no item animator, the full notifyDataSetChanged refreshes redraw without change
        // animations.
        binding.videoRv.itemAnimator = null
        binding.videoRv.overScrollMode = View.OVER_SCROLL_NEVER
        binding.videoRv.adapter = adapter

        binding.backIv.setOnClickListener(this)
        binding.bottomBt.setOnClickListener(this)
        binding.backIv.setOnClickListener(this)
    }

    override fun initAD() {
        // An ad that is not ready or already shown leaves the container hidden
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady() && binding.mCvsADContainerFl.childCount == 0) {
            showAd(this, binding.mCvsADContainerFl, 4)
            binding.mCvsADContainerFl.visibility = View.VISIBLE
            binding.adGapIv.visibility = View.VISIBLE
        } else {
            binding.mCvsADContainerFl.visibility = View.GONE
            binding.adGapIv.visibility = View.GONE
        }
    }

    override fun initADLocation(): String = "FunctionAd"


    override fun onClick(v: View?) {
        super.onClick(v)

        if (v == null) {
            return
        }

        when (v.id) {
            R.id.mCvsBackIv -> {
                finish()
            }

            R.id.mCvsBottomBt -> {
                // The local copy allows a smart cast of the mutable field to non-null.
                val copy = bean
                if (copy == null) {
                    showToast(R.string.tips_select_one_video)
                    return
                }
                val intent = Intent(this, VideoPreviewActivity::class.java)
                intent.putExtra("extra_parcelable_data", copy)
                // This screen is not finished here, so back returns to it; VideoPreviewActivity
                // closes it through PageCache once the user continues.
                startActivity(intent)

                EventLogger.logEvent(150049)
            }

            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops the entry added in initData under the same key.
        PageCache.removePage("page_compress_video_select")
    }

    private fun dealBottomBt() {
        // If the last tap deselected the only selected item, this yields null and the button is
        // disabled again.
        bean = list.firstOrNull { it.isSelect }
        val copy = bean
        if (copy == null) {
            binding.bottomBt.isEnabled = false
            binding.bottomBt.setText(R.string.bt_photo_compress_select)
        } else {
            binding.bottomBt.isEnabled = true
            // A missing size is shown as "0KB", for example "Next [0KB]".
            binding.bottomBt.text = "Next [${copy.desFileSize ?: "0KB"}]"
        }
    }

    override fun doScanVideoFailed(throwable: Throwable) {
        Logger.error("scan all videos failed!", throwable)
        binding.emptyTv.visibility = View.VISIBLE
        // The same event is logged on success and on failure.
        EventLogger.logEvent(150048)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun doScanVideoSuccess(result: MutableList<VideoCompressBean>) {
        Logger.log("scan all video size: ${result.size}")
        // The contents are replaced in place rather than the field reassigned, because the adapter
        // keeps a reference to this list.
        list.clear()
        list.addAll(result)
        adapter.notifyDataSetChanged()
        // The empty label is visible only when the scan returned no videos.
        if (list.size > 0) {
            binding.emptyTv.visibility = View.GONE
        } else {
            binding.emptyTv.visibility = View.VISIBLE
        }
        EventLogger.logEvent(150048)
    }

    override fun onItemClick(adapter: BaseRecyclerAdapter<VideoCompressBean, *>, v: View?, position: Int) {
        dealItemClick(position)
    }

    override fun onItemChildClick(adapter: BaseRecyclerAdapter<VideoCompressBean, *>, v: View?, position: Int) {
        dealItemClick(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun dealItemClick(position: Int) {
        // Negative positions are ignored.
        if (position < 0) {
            return
        }

        // An index past the end is caught and logged and gives null, so the click does nothing.
        val currentBean = try {
            list[position]
        } catch (e: Throwable) {
            Logger.logError("deal on item click error?", e)
            null
        }
        if (currentBean == null) {
            return
        }

        // Keeps at most one entry selected: with A selected, tapping B clears A and selects B, and
        // tapping B again leaves nothing selected.
        list.forEach {
            if (it == currentBean) {
                it.isSelect = !it.isSelect
            } else {
                it.isSelect = false
            }
        }

        // A full refresh is used because up to two rows change state at once.
        adapter.notifyDataSetChanged()
        dealBottomBt()
    }
}
