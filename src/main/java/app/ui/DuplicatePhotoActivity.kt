package app.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import i.e.v.x.a.R
import app.base.ui.BaseActivity
import app.clean.adapter.DuplicatePhotoAdapter
import app.clean.model.CleanFileItem
import app.common.ImageHasher
import app.common.Logger
import app.common.PrefsUtils
import app.config.AdConfig
import app.databinding.ScanListBinding
import app.util.AdGate
import app.util.EventLogger
import app.util.FileSizeUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import unnamed.formatterSize
import unnamed.getPhoto
import unnamed.showAd

/**
 * Screen that scans the device's photos for near-identical images and lets the user delete the
 * checked ones. initView sets up the layout and a spinning indicator, then hashes every photo off
 * the main thread and groups the results with findImageSubset. Back on the main thread it fills
 * the summary text and the list. Checking items updates the bottom button through updateLayout,
 * and pressing it hands the checked files to DeleteProgressActivity.
 */
class DuplicatePhotoActivity : BaseActivity() {

    /**
     * Stays null until the scan finishes and initView(resultList) builds it, so the click handler
     * checks for null before use.
     */
    private var adapter: DuplicatePhotoAdapter? = null

    /**
     * Assigned in the overridden initView; initAD and every other method read it, so they must run
     * after that call.
     */
    private lateinit var binding: ScanListBinding

    private fun deleteImage() {
        val deleteFile: MutableList <CleanFileItem> = ArrayList()
        for (group in adapter!!.getCheckedList()) {
            deleteFile.addAll(group)
        }
        val bundle = Bundle()
        bundle.putSerializable("DeleteFile", deleteFile as ArrayList<CleanFileItem>)
        val intent = Intent(this, DeleteProgressActivity::class.java)
        intent.putExtras(bundle)
        intent.putExtra("form", "Duplicate Photo")
        startActivity(intent)
        // Closes this screen so that going back after deletion does not show the old list.
        finish()
    }

    private fun fileToBitmap(file: File): Bitmap? {
        // BitmapFactory returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(file.path)
    }

    // Groups images whose average hashes are more than 99% alike; only groups with duplicates are returned
    private suspend fun findImageSubset(fileList: List<CleanFileItem>) : List<List<CleanFileItem>>{
        val resultList = ArrayList<List<CleanFileItem>>()
        val grouped = ArrayList<Int>()
        // Only the first image of each group is compared with later ones, so membership is not
        // chained. With hashes A, B and C, where A~B is over 99 and A~C is 95, i=0 builds [A, B]
        // and marks indices 0 and 1. i=1 is skipped, and i=2 builds [C], which is dropped. This
        // holds even if B~C were above 99.
        for (i in fileList.indices) {
            if (!grouped.contains(i)) {
                val imageList =  mutableListOf(fileList[i])
                grouped.add(i)
                for (j in i + 1 until fileList.size) {
                    // An item with an empty hash never joins a group and ends up alone, so it is
                    // never returned.
                    if (fileList[i].hash.isNotEmpty() &&
                        fileList[j].hash.isNotEmpty() &&
                        !grouped.contains(j) && ImageHasher.compareAverageHash(fileList[i].hash, fileList[j].hash) > 99.0
                    ) {
                            imageList.add(fileList[j])
                            grouped.add(j)
                    }
                }
                withContext(Dispatchers.Main) {

                }
                // Single images are not duplicates and are left out.
                if (imageList.size > 1) {
                    resultList.add(imageList)
                }
            }
        }
        return resultList
    }
    

    private fun initListener() {
        binding.bottomButton.setOnClickListener {
            if (adapter != null && !adapter!!.getCheckedList().isEmpty()) {
                deleteImage()
            }
            // Logged on every press, whether or not anything was deleted.
            EventLogger.logEventTag(150015, "Duplicate")
        }
        binding.topBackLayout.setOnClickListener { finish() }
    }

    private fun initView(resultList: List<List<CleanFileItem>>) {
        // Ends the indicator's animation and swaps the scanning overlay for the result list.
        binding.scanCircleImage.animate().cancel()
        binding.bottomButton.visibility = View.VISIBLE
        binding.scanOverLayout.visibility = View.GONE
        binding.bottomButton.setText(R.string.bt_select_and_cleanup)
        adapter = DuplicatePhotoAdapter(this, resultList)
        val layoutManager =
            LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        // Every check or uncheck recomputes the selected size and button state.
        adapter!!.setOnItemCheckListener { updateLayout() }
        val dividerDrawable = ContextCompat.getDrawable(this, R.drawable.bg_lcuist_gcuray_lcuine)
        if (null != dividerDrawable) {
            val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(dividerDrawable)
            binding.recyclerView.addItemDecoration(dividerItemDecoration)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.setFadingEdgeLength(0)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // With no duplicate groups, the empty layout is shown and the list is kept INVISIBLE
        // rather than GONE.
        if (resultList.size > 0) {
            binding.emptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.INVISIBLE
        }
    }

    private fun setDefaultView(list: List<List<CleanFileItem>>) {
        var count = 0
        var size: Long = 0
        for (group in list) {
            var groupSize: Long = 0
            for (item in group) {
                groupSize += item.file!!.length()
            }
            size += groupSize
            count += group.size
        }
        binding.scanTipsText.text =
            "Scan is done, " + count + " files, " + formatterSize(size)
    }

    /**
     * Sums the on-disk lengths of the checked files. If only zero-byte files are checked, the
     * total stays 0, so the button reverts and is disabled.
     */
    private fun updateLayout() {
        var totalSize: Long = 0
            for (group in adapter!!.getCheckedList()) {
                for (item in group) {
                    totalSize += item.file!!.length()
                }
            }
        if (totalSize > 0) {
            binding.bottomButton.text = "CLEANUP" + "(" + formatterSize(totalSize) + ")"
                binding.bottomButton.isEnabled = true

        } else {
            binding.bottomButton.setText(R.string.bt_select_and_cleanup)
                binding.bottomButton.isEnabled = false

        }
    }

    override fun defaultInitStatusBar() {
        makeStatusBarTransDark()
    }

    override fun initNavigationBarColor(): Int {
        return R.color.bg_gray_content
    }

    override fun initView() {
        // Must run before any other binding access; the button stays disabled with a scanning
        // label until results arrive.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pcuhoto_cculean_scumiilar)
        binding.topTitleText.setText(R.string.title_duplicate_photos)
        binding.emptyLayout.visibility = View.GONE
        binding.scanStopImage.visibility = View.GONE
        binding.scanTipsText.text = ""
            binding.bottomButton.isEnabled = false

        binding.bottomButton.setText(R.string.des_scanning)
        val animator: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.scanCircleImage, "rotation", 0f, 350f)
        animator.duration = 400
        animator.repeatCount = -1
        animator.repeatMode = ValueAnimator.RESTART
        animator.start()
        initListener()
        lifecycleScope.launchWhenCreated {

            //获取文件内容
            withContext(Dispatchers.IO) {
                // Loading and hashing every photo can be slow, so it runs on the IO dispatcher.
                val list =
                    getPhoto(this@DuplicatePhotoActivity)

                // The flow emits the whole photo list once and flatMapMerge turns it into one list
                // of hashed items, so collect runs exactly once.
                flow { emit(list) }.flatMapMerge { files: MutableList<File> ->
                    val hashedFiles = ArrayList<CleanFileItem>()
                    for (file in files) {
                        var bitmap: Bitmap? = null
                        // A file that fails to decode or hash is logged and skipped; catching
                        // Error also covers failures such as running out of memory on a large
                        // image.
                        try {
                            bitmap = fileToBitmap(file)
                            val hash: String = ImageHasher.calculateAverageHash(bitmap)
                            hashedFiles.add(
                                CleanFileItem(
                                    file,
                                    hash = hash
                                )
                            )
                        } catch (e: Error) {
                            Logger.d("duplicate photo error?", e)
                        } catch (e: Exception) {
                            Logger.d("duplicate photo error??", e)
                        }  finally {
                            // Only the string hash is kept, so each bitmap is released right after
                            // hashing to limit memory while walking many photos.
                            if (bitmap != null) {
                                FileSizeUtils.recycleBitmap(bitmap)
                                FileSizeUtils.cleanUp()
                            }
                        }
                    }
                    flowOf(hashedFiles)

                }.collect { hashedFiles: List<CleanFileItem> ->
                    val groups = findImageSubset( hashedFiles)

                    // Views may only be touched on the main thread; the summary text is set first,
                    // then the list is built.
                    withContext(Dispatchers.Main) {
                        setDefaultView(groups)
                        initView(groups)
                    }
                }
            }
        }
    }


    override fun initData() {
        // Records that the duplicate-photo scan has been opened and logs the visit.
        PrefsUtils.saveBoolean("isDuplicate", true)
        EventLogger.logEventTag(150014, "Duplicate")
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initAD() {
        // An ad is placed only when ads are enabled, one is ready and the container is still
        // empty. In every other case, including a container that already has a child, the
        // container and its gap image are hidden.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            if (binding.mADFl.childCount == 0) {
                showAd(this, binding.mADFl,4)
                binding.mADFl.visibility = View.VISIBLE
                binding.adGapImage.visibility = View.VISIBLE
                return
            }
        }
        binding.mADFl.visibility = View.GONE
        binding.adGapImage.visibility = View.GONE
    }
}
