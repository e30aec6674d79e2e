/*
 * Scans shared external storage for hidden images and lets the user pick some to pass to a delete
 * screen. initData starts a spinning animation and builds the list. It then walks storage on the
 * IO dispatcher, where ImageCollector groups the found images under one header item per minute of
 * last-modified time. Back on the main thread, overSearch fills the adapter and shows the count
 * and total size. Checking items updates the bottom button, and pressing it caches the checked
 * images, opens DeleteProgressActivity and closes this screen.
 */
package app.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import i.e.v.x.a.R
import app.config.AdConfig
import app.base.ui.BaseActivity
import app.clean.adapter.CheckableImageAdapter
import app.clean.model.CleanFileItem
import app.databinding.ScanListBinding
import app.common.PrefsUtils
import app.util.AdGate
import app.util.EventLogger
import app.util.FileCache
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import unnamed.formatterSize
import unnamed.showAd

class HiddenImagesActivity :BaseActivity() {
    /**
     * Assigned in initView. initListener, initAD and initData all read it, so they rely on
     * initView having run first.
     */
    private lateinit var binding:ScanListBinding
    /**
     * Spins from initData until overSearch cancels it.
     */
    var rotationAnimator:ObjectAnimator?= null
    /**
     * Holds one header item per minute timestamp, each owning a subItems list of images. It is
     * filled on the IO thread and read on the main thread only after the walk returns.
     */
    private val imageFiles=ArrayList<CleanFileItem>()
    /**
     * Stays null until initData creates it. updateLayout dereferences it with !!, while
     * deleteImage and the click handler check it first.
     */
    private var adapter: CheckableImageAdapter?= null
    override fun initView() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_pcuhoto_cculean_scumiilar)
        initListener()
        binding.emptyLayout.visibility= View.GONE
        binding.scanStopImage.visibility= View.GONE
        binding.scanTipsText.text=""
        // The button stays disabled with the scanning label until overSearch and updateLayout
        // change it.
        binding.bottomButton.isEnabled=false
        binding.bottomButton.setText(R.string.des_scanning)
        binding.topTitleText.setText(R.string.title_hidden_images)
    }

    private fun initListener(){
        binding.topBackLayout.setOnClickListener{
            finish()
        }
        binding.bottomButton.setOnClickListener{
            // The click does nothing when nothing is checked, but the event is logged either way.
            if(adapter != null && !adapter!!.checkedList.isEmpty()){
                deleteImage()
            }
            EventLogger.logEvent(150055)
        }
    }

    override fun initNavigationBarColor(): Int {
        return R.color.bg_gray_content
    }

    override fun defaultInitStatusBar() {
        makeStatusBarTransDark()
    }

    /**
     * Shows the ad only when it is enabled, ready and not loaded yet.
     */
    override fun initAD() {
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady() && binding.mADFl.childCount == 0) {
            showAd(this, binding.mADFl, 4)
            binding.mADFl.visibility = View.VISIBLE
            binding.adGapImage.visibility = View.VISIBLE
            return
        }
        // This path is also taken when the container already holds an ad, so a second call hides
        // an ad that was already shown.
        binding.mADFl.visibility = View.GONE
        binding.adGapImage.visibility = View.GONE
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initData() {
        // Turns the circle from 0 to 350 degrees every 400 ms and restarts without end, until
        // overSearch cancels it.
        rotationAnimator= ObjectAnimator.ofFloat(binding.scanCircleImage,"rotation", 0f, 350f)
        rotationAnimator?.also {
            it.duration=400
            it.repeatCount= ObjectAnimator.INFINITE
            it.repeatMode= ObjectAnimator.RESTART
        }
        rotationAnimator?.start()

        binding.recyclerView.run {
            layoutManager= LinearLayoutManager(this@HiddenImagesActivity).apply {
                orientation= LinearLayoutManager.VERTICAL
            }
            val divider= ContextCompat.getDrawable(this@HiddenImagesActivity,R.drawable.bg_lcuist_gcuray_lcuine)
            divider?.also{
                val decoration= DividerItemDecoration(this@HiddenImagesActivity,DividerItemDecoration.VERTICAL)
                decoration.setDrawable(it)
                addItemDecoration(decoration)
            }
            // Stored in the activity field, then attached to the RecyclerView below. Each check
            // change recomputes the bottom button.
            this@HiddenImagesActivity.adapter= CheckableImageAdapter(this@HiddenImagesActivity).apply {
                setOnItemCheckListener{
                    updateLayout()
                }
            }
            overScrollMode= View.OVER_SCROLL_NEVER
            this.adapter=this@HiddenImagesActivity.adapter
        }
        val externalStorage = Environment.getExternalStorageDirectory()
        // lifecycleScope resumes on the main thread after withContext returns, so overSearch can
        // touch views. The scope is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                searchForHiddenImages(externalStorage,imageFiles,false)
            }
            overSearch()
        }
        // The flag is saved when the scan starts, not when it finishes.
        PrefsUtils.saveBoolean("isHiddenImage",true)
        EventLogger.logEvent(150054)
    }

    private fun overSearch(){
        rotationAnimator?.cancel()
        if(imageFiles.isNotEmpty()){
            binding.emptyLayout.visibility= View.GONE
        }else{
            binding.emptyLayout.visibility= View.VISIBLE
        }
        binding.bottomButton.setText(R.string.bt_select_and_cleanup)
        binding.bottomButton.visibility= View.VISIBLE
        binding.scanCircleImage.clearAnimation()
        binding.scanOverLayout.visibility= View.GONE
        // Each header's subItems list becomes one section of the adapter. The !! relies on
        // ImageCollector setting subItems on every header.
        adapter?.setData(imageFiles.map { it.subItems!! })
        var size=0L
        // Only the sub items count as found files. Header items are left out of the count and the
        // size.
        val found=imageFiles.flatMap { it.subItems!! }
        for(info in found){
            // Sums the byte sizes of the found images, e.g. 300 KB and 500 KB give 800 KB in the
            // summary.
            size+=info.file!!.length()
        }
        binding.scanTipsText.text="Scan is done, ${found.size} files, ${formatterSize(size)}"
    }

    @SuppressLint("SetTextI18n")
    private fun updateLayout(){
        // Each checked entry is a list of images. For example, two groups of 250 KB and 300 KB
        // give 550 KB, and the button becomes enabled.
        val checkList=adapter!!.checkedList
        var totalSize=0L
        for(imageLists in checkList){
            var size=0L
            for(imageInfo in imageLists){
                size+=imageInfo.file!!.length()
            }
            totalSize+=size
        }
        // A zero total means nothing is checked, so the button is reset and disabled.
        if(totalSize>0){
            binding.bottomButton.text="CLEANUP(${formatterSize(totalSize)})"
            binding.bottomButton.isEnabled=true
        }else{
            binding.bottomButton.text="select and cleanup"
            binding.bottomButton.isEnabled=false
        }
    }

    /**
     * hands the checked hidden images to the delete screen
     */
    private fun deleteImage(){
        // Flattens the checked groups into one list of image items.
        val selected = ArrayList<CleanFileItem>()
        adapter?.checkedList?.apply {
            for (item in this) {
                selected.addAll(item)
            }
        }
        // The old entries are cleared before saving, so only this selection is stored under the
        // label. The same label is also passed as the extra below.
        FileCache.clearSimpleFiles("Find hidden images")
        FileCache.saveSimpleFiles("Find hidden images", selected)
        val intent = Intent(this, DeleteProgressActivity::class.java).apply {
            putExtra("form", "Find hidden images")
        }
        startActivity(intent)
        // Closes the scan screen so going back does not show a list of files already sent for
        // deletion.
        finish()
    }

    /**
     * Sorts the files by date, newest first, and groups the files that share the same date.
     */
    private fun findImageSubset(fileList: MutableList<CleanFileItem>): List<List<CleanFileItem>> {
        fileList.sortByDescending { it.date }
        val groups = ArrayList<List<CleanFileItem>>()
        val groupedIndices = ArrayList<Int>()
        for (i in 0 until fileList.size) {
            if (!groupedIndices.contains(i)) {
                val group = mutableListOf(fileList[i])
                groupedIndices.add(i)
                for (j in i + 1 until fileList.size) {
                    if (!groupedIndices.contains(j) && fileList[i].date == fileList[j].date) {
                        group.add(fileList[j])
                        groupedIndices.add(j)
                    }
                }
                if (group.size > 0) {
                    groups.add(group)
                }
            }
        }
        return groups
    }

    /**
     * search for images
     */
    private suspend fun searchForHiddenImages(rootDirectory: File, imageFiles: ArrayList<CleanFileItem>, mediaOnly: Boolean) = flow{
        // Emits only the root directory. All recursion happens inside ImageCollector.emit.
        emit(rootDirectory)
    }.onCompletion {

    }.collect(ImageCollector(this,imageFiles,mediaOnly))

    /**
     * file collector
     */
    private class ImageCollector(private val activity: HiddenImagesActivity,private val imageFiles:ArrayList<CleanFileItem>,private val mediaOnly: Boolean) :
        FlowCollector<File> {
        // Reads the minimum size on every call, with a default of 200 * 1024 = 204800 bytes.
        override suspend fun emit(value: File){
            val minSize = PrefsUtils.getLong("HiddenImageSize", 200 * 1024)
            value.listFiles()?.also { list ->
                list.sortBy { it.name }
                list.forEach { file ->
                    if (!(file.name.startsWith("."))) {
                        if (file.isDirectory) {
                            // Only one level below each visible entry is listed here. Hidden
                            // folders, and hidden files of at least minSize, are passed back into
                            // emit, which walks them in turn; a plain file gives no listing, so
                            // only directories carry the walk further.
                            file.listFiles()?.also { files ->
                               ( if (mediaOnly) files.filter { it.name.endsWith(".jpg", true) || it.name.endsWith(".png", true) } else
                                    files.filter { it.name.startsWith(".") }).filter { it.isDirectory || it.length() >= minSize }.forEach {
                                    emit(it)
                                }
                            }
                        } else if (file.isFile) {
                            // The extension test ignores case, so "IMG.PNG" also passes.
                            if (file.name.endsWith(".jpg", true) || file.name.endsWith(".png", true)) {
                                if (file.length() >= minSize) {
                                    // The timestamp has minute precision. Two images modified 20
                                    // seconds apart within the same minute get the same string and
                                    // share one group.
                                    val time = SimpleDateFormat("yyyy/MM/dd HH:mm").format(Date(file.lastModified()))
                                    var group: MutableList<CleanFileItem>? = null
                                    // Finds the group by a linear search of the header subtitles.
                                    for (i in imageFiles.indices) {
                                        if (imageFiles[i].subtitle == time) {
                                            group = imageFiles[i].subItems
                                            break
                                        }
                                    }
                                    // The first image of each minute creates the header. The
                                    // header's date holds raw milliseconds as text, while the sub
                                    // items hold the formatted time.
                                    if (group == null) {
                                        group = java.util.ArrayList()
                                        val info = CleanFileItem(activity,file)
                                        info.name = file.name
                                        info.date=file.lastModified().toString()
                                        info.subtitle = SimpleDateFormat("yyyy/MM/dd HH:mm").format(Date(File(file.path).lastModified()))
                                        info.isCheck = true
                                        info.subItems = group
                                        // This adds to activity.imageFiles rather than the
                                        // parameter. On this screen both refer to the same list.
                                        activity.imageFiles.add(info)
                                    }
                                    // Every image, including the one that created the header, is
                                    // also added as a checked sub item. So the header's file is
                                    // also the first entry of its group.
                                    val info = CleanFileItem(activity)
                                    info.isSubFlag = true
                                    info.file = file
                                    info.name = file.name
                                    info.date = time
                                    info.isCheck = true
                                    group!!.add(info)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


}
