/*
 * Works as a template page. initView starts a spinning indicator and launches a lifecycle
 * coroutine. The coroutine calls queryFiles and groupFiles on an IO thread, then, back on the main
 * thread, fills the tips text and builds a CheckableImageAdapter over the groups. Each check in
 * the adapter calls updateLayout, which totals the checked sizes and enables the bottom button.
 * The button flattens the checked groups and sends them to DeleteProgressActivity as a serialized
 * extra along with the form.
 */
package app.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseActivity
import app.clean.adapter.CheckableImageAdapter
import app.clean.model.CleanFileItem
import app.common.PrefsUtils
import app.config.AdConfig
import app.databinding.ScanListBinding
import app.util.AdGate
import app.util.DateFormatUtils
import app.util.EventLogger
import app.util.PageCache
import i.e.v.x.a.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.formatterSize
import unnamed.showAd

/**
 * One kind of photos or videos (big photos, screenshots, camera videos, ...) found on the device,
 * shown in checkable groups. The checked files go to DeleteProgressActivity under the page's form,
 * and that page opens the result page for the same form. Each subclass names its files, title,
 * form, event tag and the flag that marks its function as used.
 */
abstract class MediaListActivity : BaseActivity() {

    private lateinit var binding: ScanListBinding

    private var adapter: CheckableImageAdapter? = null

    /**
     * The animator runs without end until the scan result arrives. It is cancelled in
     * initView(resultList) and again in onDestroy.
     */
    private var rotationAnimator: ObjectAnimator? = null

    abstract fun getPageTitle(): Int

    /** The form sent with the files to delete; the result page knows each one. */
    abstract fun getPageForm(): String

    abstract fun getEventTag(): String

    abstract fun getUsedFlag(): String

    /**
     * Returning true switches the logged event ids to 150020 and 150021 and marks each item as
     * video.
     */
    open fun isVideo(): Boolean = false

    /** The files of this page, read on an IO thread. */
    abstract fun queryFiles(): List<File>

    /** Groups by the day the file was last modified, newest day first. */
    open fun groupFiles(items: List<CleanFileItem>): List<List<CleanFileItem>> {
        // Insertion order keeps the first file seen for each date at index 0, and the sort below
        // relies on that.
        val groups = LinkedHashMap<String, MutableList<CleanFileItem>>()
        for (item in items) {
            // Items without a date share one group under the empty key.
            groups.getOrPut(item.date ?: "") { ArrayList() }.add(item)
        }
        val result = ArrayList<List<CleanFileItem>>(groups.values)
        // Each group is ranked by the timeCreate of its first item alone. Groups with equal times
        // keep their order, since sortByDescending is stable.
        result.sortByDescending { it[0].timeCreate }
        return result
    }

    /** The picture shrunk by a power of two until its longer side is at most maxSide, or null. */
    protected fun decodeSampled(file: File, maxSide: Int): Bitmap? {
        val options = BitmapFactory.Options()
        // The bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.path, options)
        var sample = 1
        // For example, 4000 x 3000 with maxSide 512 doubles the sample to 8, since 4000 / 8 = 500
        // and 3000 / 8 = 375 both fit. Integer division lets 1025 pass at 2, because 1025 / 2 =
        // 512.
        while (options.outWidth / sample > maxSide || options.outHeight / sample > maxSide) {
            sample *= 2
        }
        // The real decode must turn bounds-only off, or it would return no bitmap.
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        return BitmapFactory.decodeFile(file.path, options)
    }

    override fun defaultInitStatusBar() {
        makeStatusBarTransDark()
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initNavigationBarColor(): Int {
        return R.color.bg_gray_content
    }

    override fun initAD() {
        // An ad is placed, together with its gap image, only into an empty container; in every
        // other case both are hidden.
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

    override fun initData() {
        // Marks the function as used on every open, whatever the scan finds.
        PrefsUtils.saveBoolean(getUsedFlag(), true)
        EventLogger.logEventTag(if (isVideo()) 150020 else 150014, getEventTag())
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pcuhoto_cculean_scumiilar)
        binding.topTitleText.setText(getPageTitle())
        binding.emptyLayout.visibility = View.GONE
        binding.scanStopImage.visibility = View.GONE
        binding.scanTipsText.text = ""
        binding.bottomButton.isEnabled = false
        binding.bottomButton.setText(R.string.des_scanning)
        // The spinner turns 350 degrees every 400 ms and restarts from 0 each time.
        rotationAnimator = ObjectAnimator.ofFloat(binding.scanCircleImage, "rotation", 0f, 350f)
        rotationAnimator?.duration = 400
        rotationAnimator?.repeatCount = ValueAnimator.INFINITE
        rotationAnimator?.repeatMode = ValueAnimator.RESTART
        rotationAnimator?.start()
        initListener()
        // launchWhenCreated holds the block until the activity is at least created. The steps
        // after withContext run on the main thread.
        lifecycleScope.launchWhenCreated {
            val resultList = withContext(Dispatchers.IO) {
                val items = ArrayList<CleanFileItem>()
                // queryFiles and groupFiles both run here on the IO thread, so subclass overrides
                // may do slow work such as decoding images.
                for (file in queryFiles()) {
                    items.add(
                        CleanFileItem(
                            file,
                            DateFormatUtils.formatDate(file.lastModified()),
                            false,
                            isVideo = isVideo(),
                            timeCreate = file.lastModified()
                        )
                    )
                }
                groupFiles(items)
            }
            setDefaultView(resultList)
            initView(resultList)
        }
    }

    private fun initListener() {
        binding.topBackLayout.setOnClickListener { dealBackLogic() }
        binding.bottomButton.setOnClickListener {
            // A click with nothing checked opens no page, but the click event below is still
            // logged.
            if (adapter != null && adapter!!.checkedList.isNotEmpty()) {
                deleteFiles()
            }
            EventLogger.logEventTag(if (isVideo()) 150021 else 150015, getEventTag())
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setDefaultView(list: List<List<CleanFileItem>>) {
        var count = 0
        var size: Long = 0
        for (files in list) {
            for (item in files) {
                size += item.length
            }
            count += files.size
        }
        // For example, groups of 3 and 2 files give 'Scan is done, 5 files, ' followed by their
        // summed size.
        binding.scanTipsText.text = "Scan is done, $count files, " + formatterSize(size)
    }

    private fun initView(resultList: List<List<CleanFileItem>>) {
        rotationAnimator?.cancel()
        binding.scanOverLayout.visibility = View.GONE
        binding.bottomButton.setText(R.string.bt_select_and_cleanup)
        adapter = CheckableImageAdapter(this, resultList)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        // The listener is set before the adapter is attached, so the very first check already
        // updates the button.
        adapter!!.setOnItemCheckListener { updateLayout() }
        val dividerDrawable = ContextCompat.getDrawable(this, R.drawable.bg_lcuist_gcuray_lcuine)
        if (null != dividerDrawable) {
            val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            itemDecoration.setDrawable(dividerDrawable)
            binding.recyclerView.addItemDecoration(itemDecoration)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.setFadingEdgeLength(0)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // An empty result shows the empty view and keeps the list INVISIBLE, so the list still
        // takes up its space.
        if (resultList.isNotEmpty()) {
            binding.emptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.INVISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateLayout() {
        // checkedList holds groups, so the size is summed at two levels. Checked files of zero
        // length alone leave the button disabled.
        val totalSize = adapter!!.checkedList.sumOf { list -> list.sumOf { it.length } }
        if (totalSize > 0) {
            binding.bottomButton.text = "CLEANUP(" + formatterSize(totalSize) + ")"
            binding.bottomButton.isEnabled = true
        } else {
            binding.bottomButton.setText(R.string.bt_select_and_cleanup)
            binding.bottomButton.isEnabled = false
        }
    }

    private fun deleteFiles() {
        val deleteFile = ArrayList<CleanFileItem>()
        // Flattens the checked groups into one list for the extra named DeleteFile.
        for (items in adapter!!.checkedList) {
            deleteFile.addAll(items)
        }
        val bundle = Bundle()
        bundle.putSerializable("DeleteFile", deleteFile)
        val intent = Intent(this, DeleteProgressActivity::class.java)
        intent.putExtras(bundle)
        intent.putExtra("form", getPageForm())
        startActivity(intent)
        // finish() drops this page, so pressing back on the next page skips it.
        finish()
    }

    private fun dealBackLogic() {
        // Starts the main tab only when PageCache does not list 'page_main_tab'.
        if (!PageCache.hasPage("page_main_tab")) {
            startActivity(Intent(this, MainTabActivity::class.java))
        }
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed and handled like the top back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dealBackLogic()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animator repeats forever, so it is stopped here even if the scan never finished.
        rotationAnimator?.cancel()
    }
}
