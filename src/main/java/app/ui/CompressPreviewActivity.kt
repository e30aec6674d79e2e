/*
 * Shows a swipeable preview of the images picked for compression, taken from a parcelable summary
 * in the launching intent, and lets the user set a compression level or a keep-original flag for
 * each image before compression starts. The shared index follows the visible page. Page changes,
 * the keep toggle and the settings dialog callbacks all change ImageInfo objects in images, then
 * call dealPageSelect to redraw the size labels. The images list holds the same objects as the
 * summary's list, so those edits go with it to CompressImageActivity.
 */
package app.ui

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import i.e.v.x.a.R
import app.config.AdConfig
import app.util.DisplayUtil
import app.base.ui.BaseActivity
import app.clean.adapter.ImagePreviewAdapter
import app.clean.model.CompressSelectSummary
import app.clean.model.ImageInfo
import app.compress.CompressLevels
import app.databinding.PagerBinding
import app.common.Logger
import app.ui.dialog.CompressSettingsDialog
import app.util.AdGate
import app.util.DimensionUtils
import app.util.EventLogger
import app.util.FileSizeUtils
import app.util.PageCache
import app.widget.DepthPageTransformer
import unnamed.showAd

class CompressPreviewActivity : BaseActivity(), ViewPager.OnPageChangeListener, CompressSettingsDialog.OnSettingsChangeListener {

    /**
     * Set in initView; because it is lateinit, initData and initAD throw if they touch it before
     * initView has run.
     */
    private lateinit var binding: PagerBinding
    private var data: CompressSelectSummary? = null
    private val images = mutableListOf<ImageInfo>()
    private lateinit var adapter: ImagePreviewAdapter
    private var mSettingsDialog: CompressSettingsDialog? = null
    /**
     * Starts at 0 and changes only in onPageSelected; each per-image action reads images at this
     * position.
     */
    private var index = 0

    override fun defaultInitStatusBar() {
        makeStatusBarTransDark()
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initAD() {
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            // An ad is placed only into an empty container, so calling this again while an ad is
            // already showing falls through and hides it.
            if (binding.mCipADContainerFl.childCount == 0) {
                showAd(this, binding.mCipADContainerFl, 4)
                binding.mCipADContainerFl.visibility = View.VISIBLE
                binding.mCipADExtraView.visibility = View.VISIBLE
                return
            }
        }
        // Hidden unless a new ad was just placed into an empty container
        binding.mCipADContainerFl.visibility = View.GONE
        binding.mCipADExtraView.visibility = View.GONE
    }

    override fun initNavigationBarColor(): Int {
        return R.color.bg_gray_content
    }

    override fun initData() {
        val intent = intent
        if (intent == null) {
            finish()
            return
        }
        data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra_parcelable_data", CompressSelectSummary::class.java)
        } else {
            // A missing extra gives null and finishes below.
            intent.getParcelableExtra<CompressSelectSummary>("extra_parcelable_data")
        }
        if (data == null) {
            finish()
            return
        }
        Logger.debug("select data images count: ${data?.list?.size ?: -1}")
        images.clear()
        images.addAll(data?.list ?: mutableListOf())

        // A limit equal to the list size keeps every page alive, so swiping back does not rebuild
        // earlier pages.
        binding.mCipViewPager.offscreenPageLimit = images.size
        binding.mCipViewPager.addOnPageChangeListener(this)
        adapter = ImagePreviewAdapter(this, images)
        binding.mCipViewPager.adapter = adapter
        binding.mCipViewPager.setPageTransformer(true, DepthPageTransformer())

        binding.mCipViewPager.currentItem = index
        DisplayUtil.init(this)
        val leftPadding = DimensionUtils.dpToPx(this, 17)
        val pageMargin = DimensionUtils.dpToPx(this, 10)
        // Dividing before multiplying gives about a tenth of the screen width, rounded down: a
        // 1080 px screen gives 1080 / 20 = 54, times 2 = 108 px. With clipToPadding off, this lets
        // the next page show at the right edge.
        val rightPadding = DisplayUtil.screenWidth() / 20 * 2
        binding.mCipViewPager.setPadding(leftPadding, 0, rightPadding, 0)
        binding.mCipViewPager.clipToPadding = false
        binding.mCipViewPager.pageMargin = pageMargin

        adapter.notifyDataSetChanged()

        // Fills the bottom labels for the starting page here, without waiting for a page-change
        // callback.
        dealPageSelect(index)
        EventLogger.logEvent(150046)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ccuompress_icumage_pcureview)

        binding.mCipBackIv.setOnClickListener(this)
        binding.mCipSettingsIv.setOnClickListener(this)
        binding.mCipBottomBt.setOnClickListener(this)

        binding.mCipSizeALl.setOnClickListener(this)
        binding.mCipSizeBLl.setOnClickListener(this)

        binding.mCipConfigContainerLl.setOnClickListener(this)
        binding.mCipKeepLl.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.mCipBackIv -> finish() // 返回
            R.id.mCipConfigContainerLl, R.id.mCipSettingsIv, R.id.mCipSizeALl, R.id.mCipSizeBLl -> showCompressSettingsDialog()
            R.id.mCipKeepLl -> dealKeepOrigin()
            R.id.mCipBottomBt -> {
                // 执行
                val intent = Intent(this, CompressImageActivity::class.java)
                // The summary passed on carries the levels and keep flags set on this screen,
                // because its items were edited in place.
                intent.putExtra("extra_parcelable_data", data)
                startActivity(intent)
                finish()
                // Also closes the selection screen, so the user does not return to it from
                // compression.
                PageCache.finishPage("page_compress_image_select")
                EventLogger.logEvent(150047)
            }
        }
    }

    private fun dealKeepOrigin() {
        val info = images[index]
        // Flips the flag on the shared object, then redraws so the keep icon matches it.
        info.keepOrigin = !info.keepOrigin
        dealPageSelect(index)
    }

    private fun dealPageSelect(position: Int) {
        val info = images[position]
        // The labels read the "size" and "unit" keys from the returned map; a missing key sets
        // null text.
        val mapA = FileSizeUtils.formatSizeParts(info.fileSize)
        binding.mCipSizeATv.text = mapA["size"]
        binding.mCipUnitATv.text = mapA["unit"]
        val levelItem = CompressLevels.get(info.compressLevel)
        binding.mCipLevelScaleTv.text = "${levelItem.scale()}x"
        // The ratio becomes a whole percent by truncation: 0.355 gives 35, so the label reads
        // "-35%".
        binding.mCipLevelRatioTv.text = "-${(levelItem.reduceRatio() * 100).toInt()}%"
        if (info.keepOrigin) {
            binding.mCipKeepIv.setImageResource(R.drawable.icon_ccuompress_icumage_kcueep_scuelect)
        } else {
            binding.mCipKeepIv.setImageResource(R.drawable.icon_ccuompress_icumage_kcueep_ucunselect)
        }
        // The estimated output size and the reduction text depend on the image's dimensions,
        // quality, original size, level and MIME type.
        val mapB = FileSizeUtils.estimate(info.width, info.height, info.quality, info.fileSize, info.compressLevel, info.mimeType)
        binding.mCipSizeBTv.text = mapB["size"]
        binding.mCipUnitBTv.text = mapB["unit"]
        binding.mCipReduceTv.text = mapB["reduce"]
    }

    private fun dismissCompressSettingsDialog() {
        if (mSettingsDialog == null) {
            return
        }
        // The reference is cleared only when dismissing does not throw; after an error it stays
        // and the error is logged.
        try {
            if (mSettingsDialog?.isShowing == true) {
                mSettingsDialog?.dismissAllowingStateLoss()
            }
            mSettingsDialog = null
        } catch (e: Throwable) {
            Logger.error("dismiss compress settings dialog error?", e)
        }
    }

    private fun showCompressSettingsDialog() {
        // Closing any open dialog first keeps only one on screen, and each dialog starts from the
        // current page's level.
        dismissCompressSettingsDialog()

        mSettingsDialog = CompressSettingsDialog.newInstance(images[index].compressLevel)
        mSettingsDialog?.setOnSettingsChangeListener(this)
        mSettingsDialog?.show(supportFragmentManager, CompressSettingsDialog::class.java.name)

        Logger.info(images[index].toString())
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        Logger.debug("compress image preview onPageSelected: $position")
        index = position
        dealPageSelect(position)
    }

    override fun onSettingsApplyCurrent(level: Int) {
        // Changes only the visible image; the other pages keep their own levels.
        images[index].compressLevel = level
        dealPageSelect(index)
    }

    override fun onSettingsApplyAll(level: Int) {
        // Overwrites every image's level, including those the user set one by one, but only the
        // current page is redrawn, since other pages refresh when selected.
        for (info in images) {
            info.compressLevel = level
        }
        dealPageSelect(index)
    }

    override fun onPause() {
        super.onPause()
        // Dismisses early when leaving; the call in onDestroy then returns at once because the
        // reference is already null.
        if (isFinishing) {
            dismissCompressSettingsDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissCompressSettingsDialog()
    }

}
