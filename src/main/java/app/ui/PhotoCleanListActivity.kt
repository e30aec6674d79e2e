/*
 * Lists scanned photos in collapsible groups, lets the user pick photos and passes the picked ones
 * on to a delete screen. initData builds a PhotoGroupAdapter over the shared list and fills it
 * either from FileCache or through QueryPhotoPresenter. The presenter's callbacks,
 * doQueryPhotoSuccess and doQueryPhotoFailed, replace the list contents and hide the loading view.
 * Taps on a group header go to SectionOnItemChildClickListener, and taps on a single photo go to
 * BlockOnItemClickListener. Both change the isSelect flags held inside list and then call
 * updateSelectLogic, which rebuilds select and the bottom button; that button saves select in
 * FileCache and opens DeleteProgressActivity.
 */
package app.ui

import app.clean.adapter.PhotoGroupAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseActivity
import app.common.Logger
import app.common.PrefsUtils
import app.config.AdConfig
import app.clean.contract.QueryPhotoContract
import app.databinding.ImageListLayoutBinding
import i.e.v.x.a.R
import app.clean.model.PhotoGroup
import app.clean.model.PhotoInfo
import app.clean.model.PhotoItem
import app.base.mvp.MvpPresenter
import app.clean.presenter.QueryPhotoPresenter
import unnamed.showAd
import app.util.AdGate
import app.util.EventLogger
import app.util.FileCache
import app.util.FileSizeUtils
import app.util.IntentExtras
import app.util.PageCache
import app.base.adapter.BaseRecyclerAdapter

class PhotoCleanListActivity : BaseActivity(), QueryPhotoContract.View {
    private lateinit var binding: ImageListLayoutBinding
    private lateinit var sectionOnItemChildClickListener: SectionOnItemChildClickListener
    /**
     * The same instance is handed to PhotoGroupAdapter, so it is cleared and refilled in place
     * rather than reassigned.
     */
    private val list: MutableList<PhotoGroup> = ArrayList()
    /**
     * Holds the photos currently flagged isSelect across all groups; it is rebuilt only by
     * updateSelectLogic and read by the cleanup button.
     */
    private val select: MutableList<PhotoItem> = ArrayList()
    private var presenter: QueryPhotoPresenter? = null
    private var adapter: PhotoGroupAdapter? = null
    /**
     * Read from the intent at the end of initData; when true, starting a cleanup also closes the
     * deep-clean menu page.
     */
    private var isFromDeepClean = false

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pcuhoto_cculean_lcuist)
        // Both views route to onClick, which tells them apart by id.
        binding.mPclBackLl.setOnClickListener(this)
        binding.mPclBottomBt.setOnClickListener(this)
    }

    override fun initData() {
        binding.mPclResultTv.visibility = View.GONE

        binding.mPclHintTv.visibility = View.GONE

        // 加载动画
        val myAnim = AnimationUtils.loadAnimation(this, R.anim.anim_scuimple_lcuoading_ccuircle)
        myAnim.interpolator = LinearInterpolator()
        binding.mPclLoadingIv.startAnimation(myAnim)

        sectionOnItemChildClickListener = SectionOnItemChildClickListener(this)
        adapter = PhotoGroupAdapter(
            this,
            R.layout.item_pcuhoto_cculean_acull_lcuist_scuection, list,
            BlockOnItemClickListener(this)
        )
        // The four header views share one listener, which picks the action by view id: time and
        // arrow toggle expansion, while size and select toggle select-all.
        adapter!!.addOnItemChildClickListener(R.id.mCalsTimeTv, sectionOnItemChildClickListener)
        adapter!!.addOnItemChildClickListener(R.id.mCalsArrowIv, sectionOnItemChildClickListener)
        adapter!!.addOnItemChildClickListener(R.id.mCalsSizeTv, sectionOnItemChildClickListener)
        adapter!!.addOnItemChildClickListener(R.id.mCalsSelectIv, sectionOnItemChildClickListener)

        val dividerDrawable = ContextCompat.getDrawable(this, R.drawable.bg_lcuist_gcuray_lcuine)
        if (dividerDrawable != null) {
            val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            decoration.setDrawable(dividerDrawable)
            binding.mPclListRv.addItemDecoration(decoration)
        }
        binding.mPclListRv.layoutManager = LinearLayoutManager(this)
        binding.mPclListRv.isNestedScrollingEnabled = false
        binding.mPclListRv.setFadingEdgeLength(0)
        // With no item animator, notifyItemChanged redraws rows directly instead of cross-fading
        // them.
        binding.mPclListRv.itemAnimator = null
        binding.mPclListRv.overScrollMode = View.OVER_SCROLL_NEVER
        binding.mPclListRv.adapter = adapter

        presenter = QueryPhotoPresenter(this)
        val isUseCache =
            IntentExtras.getBooleanExtra(
                intent,
                "extra_use_cache",
                false
            )
        Logger.log("photo clean all list page use cache: $isUseCache")
        // With the cache flag, the stored result goes straight to the success callback and the
        // presenter query is skipped.
        if (isUseCache) {
            doQueryPhotoSuccess(FileCache.getInfoPhotos())
        } else {
            presenter?.doQueryPhoto(this)
        }
        // Stored on every visit, whether or not the query later succeeds.
        PrefsUtils.saveBoolean("isCleanPhoto", true)
        isFromDeepClean = IntentExtras.getBooleanExtra(
            intent,
            "extra_from_deep_clean",
            false
        )
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) {
            return
        }
        val vid = v.id
        if (vid == R.id.mPclBackLl) {
            dealBackLogic()
        }
        // Both checks run independently; the ids differ, so at most one branch acts.
        if (vid == R.id.mPclBottomBt) {
            // Earlier photo data is dropped before saving, so the delete screen sees only the
            // current selection.
            FileCache.clearPhotosData()
            FileCache.savePhotosData(select)
            val intent = Intent(this, DeleteProgressActivity::class.java)
            intent.putExtra(
                "form",
                "page_photo_clean_all_list"
            )
            startActivity(intent)
            finish()
            // finishPage runs after this page has already called finish on itself.
            if (isFromDeepClean) {
                PageCache.finishPage("page_deep_clean_menu")
            }

            EventLogger.logEvent(150076)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun doQueryPhotoSuccess(info: PhotoInfo) {
        list.clear()
        list.addAll(info.list)

        Logger.log("section count: " + list.size)
        adapter?.notifyDataSetChanged()
        binding.mPclLoadingIv.clearAnimation()
        binding.mPclLoadingLl.visibility = View.GONE
        // The totals add up each group's countAll and length; for example, groups of 3 and 5 files
        // with lengths 2000 and 1000 give "8 files" and the formatted size of 3000.
        var countAll = 0
        var sizeAll: Long = 0
        for (sec in list) {
            Logger.log("section: $sec")
            countAll += sec.countAll
            sizeAll += sec.length
        }
        val sizeDesc = FileSizeUtils.formatSize(sizeAll)
        binding.mPclResultTv.text = "Scan is done, $countAll files, $sizeDesc"
        binding.mPclResultTv.visibility = View.VISIBLE
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun doQueryPhotoFailed(e: Throwable) {
        Logger.logError("do query photos failed!", e)
        list.clear()
        adapter?.notifyDataSetChanged()
        binding.mPclLoadingIv.clearAnimation()
        binding.mPclLoadingLl.visibility = View.GONE
    }

    override fun initPresenter(): MvpPresenter? {
        return presenter
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            dealBackLogic()
            true
        } else super.onKeyDown(keyCode, event)
    }

    private fun dealBackLogic() {
        // When the main tab page is not recorded in PageCache, it is opened before this page
        // finishes, so the user lands there.
        if (!PageCache.hasPage("page_main_tab")) {
            val intent = Intent(this, MainTabActivity::class.java)
            startActivity(intent)
        }
        finish()
    }

    override fun initNavigationBarColor(): Int {
        return R.color.bg_gray_content
    }

    override fun defaultInitStatusBar() {
        makeStatusBarTransDark()
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    /**
     * An ad is added only when ADN is enabled, ready and the container is still empty, which keeps
     * repeated calls from stacking ads. Every other case, including a container that already holds
     * a view, hides both the container and its layout.
     */
    override fun initAD() {
        if (AdConfig.IS_SHOW_ADN){
            if (AdGate.isADNReady()){
                // 不显示多个广告
                if ( binding.mPclADContainerFl.childCount == 0 ){
                    showAd(this, binding.mPclADContainerFl, 4)
                    binding.mPclADContainerFl.visibility = View.VISIBLE
                    binding.mPclADLayout.visibility = View.VISIBLE
                    return
                }
            }
        }
        binding.mPclADContainerFl.visibility = View.GONE
        binding.mPclADLayout.visibility = View.GONE
    }

    /**
     * Walks every photo of every group, so select mirrors the flags exactly. With nothing
     * selected, the button is disabled and shows the default label; otherwise it shows the total
     * size, so photos of 1000 and 2000 give the formatted size of 3000.
     */
    private fun updateSelectLogic() {
        select.clear()
        var countSelect = 0
        var sizeSelect:Long = 0
        for (sec in list) {
            val blocks = sec.photos
            for (block in blocks) {
                if (block.isSelect) {
                    countSelect++
                    select.add(block)
                    sizeSelect += block.fileSize
                }
            }
        }
        if (countSelect > 0) {
            binding.mPclBottomBt.isEnabled = true
            val sizeDesc = FileSizeUtils.formatSize(sizeSelect)
            binding.mPclBottomBt.text = "CLEANUP($sizeDesc)"
        } else {
            binding.mPclBottomBt.isEnabled = false
            binding.mPclBottomBt.setText(R.string.bt_select_and_cleanup)
        }
    }

    /**
     * Recounts countSelect for each group up to and including the one that holds block, then
     * refreshes only that group's row; if block sits in the second group, index ends at 1. If no
     * group holds it, every group is recounted and no row is refreshed.
     */
    private fun dealOnBlockItemClick(block: PhotoItem) {
        var sectionFind = false
        var index = 0
        for (sec in list) {
            val blocks = sec.photos
            var countSelect = 0
            for (b in blocks) {
                if (b.isSelect) {
                    countSelect++
                }
                if (b == block) {
                    sectionFind = true
                }
            }
            sec.countSelect = countSelect
            // Breaking before index++ keeps index on the matching group.
            if (sectionFind) {
                break
            }
            index++
        }
        if (sectionFind) {
            adapter?.notifyItemChanged(index)
        }
        Logger.log("section find: $sectionFind index: $index")
    }

    /**
     * Reacts to taps on a group header's child views by changing the group item in place and
     * asking the activity to rebuild the selection.
     */
    class SectionOnItemChildClickListener(val activity: PhotoCleanListActivity) :
        BaseRecyclerAdapter.OnItemChildClickListener<PhotoGroup> {
        override fun onItemChildClick(
            adapter: BaseRecyclerAdapter<PhotoGroup, *>, view: View?,
            position: Int
        ) {
            if (view == null) {
                return
            }
            try {
                val vid = view.id
                // Lookup errors are logged and treated like a missing item, so a bad position ends
                // the handler quietly.
                var item: PhotoGroup? = null
                try {
                    val mList = adapter.mList
                    if (mList != null) {
                        item = mList[position]
                    }
                } catch (e: Exception) {
                    Logger.logException("photo clean page section data error?", e)
                }
                if (item == null) {
                    return
                }
                Logger.log("section on item child click position: $position")
                if (vid == R.id.mCalsArrowIv || vid == R.id.mCalsTimeTv) {
                    item.isOpen = !item.isOpen
                    adapter.notifyItemChanged(position)
                }
                if (vid == R.id.mCalsSelectIv || vid == R.id.mCalsSizeTv) {
                    // If every photo is already selected, all are cleared; otherwise all are
                    // selected, so 3 of 5 becomes 5 of 5. A group with no photos has 0 == 0 and
                    // takes the clearing branch, which changes nothing.
                    if (item.countAll == item.countSelect) { // 已经全选了，执行反选
                        val blocks = item.photos
                        for (b in blocks) {
                            b.isSelect = false
                        }
                        item.countSelect = 0
                    } else { // 还没有全选
                        val blocks = item.photos
                        for (b in blocks) {
                            b.isSelect = true
                        }
                        item.countSelect = item.countAll
                    }
                    adapter.notifyItemChanged(position)
                    activity.updateSelectLogic()
                }
            } catch (e: Exception) {
                Logger.logException("deal section on item child click error?", e)
            }
        }
    }

    /**
     * Handles taps on a single photo inside an expanded group.
     */
    class BlockOnItemClickListener(val activity: PhotoCleanListActivity) :
        BaseRecyclerAdapter.OnItemClickListener<PhotoItem> {
        override fun onItemClick(
            adapter: BaseRecyclerAdapter<PhotoItem, *>, view: View?,
            position: Int
        ) {
            if (view == null) {
                return
            }
            val vid = view.id
            try {
                var item: PhotoItem? = null
                try {
                    val mList = adapter.mList
                    if (mList != null) {
                        item = mList[position]
                    }
                } catch (e: Exception) {
                    Logger.logException("photo clean page block data error?", e)
                }
                if (item == null) {
                    return
                }
                Logger.log("block on item click position: $position")
                // The flag is flipped first, so dealOnBlockItemClick counts the new state when it
                // updates the group's countSelect, and updateSelectLogic then rebuilds select from
                // it.
                item.isSelect = !item.isSelect
                adapter.notifyItemChanged(position)
                activity.dealOnBlockItemClick(item)
                activity.updateSelectLogic()
            } catch (e: Exception) {
                Logger.logException("deal block on item click error?", e)
            }
        }
    }
}
