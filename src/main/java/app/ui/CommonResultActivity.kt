/*
 * Shows the finish screen after a cleaning, compressing or info feature, using the "form" extra to
 * learn which feature ran and reading sizes and counts from the launching intent. initView chooses
 * the title, description and freed-size text for that form. It fills the shared list with
 * follow-up suggestions (photo, video or "other") and builds a ResultAdapter of the matching type
 * over that list. initData needs that adapter and finishes the page without it; otherwise it wires
 * the RecyclerView, sends taps on suggestions to the next feature and clears cached scan results.
 * Back, by key or button, opens the screen of the first suggestion instead of returning, and photo
 * and video suggestions drop out once their preference flag is set.
 */
package app.ui

import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseActivity
import app.clean.adapter.ResultAdapter
import app.clean.model.FunctionItem
import app.common.Logger
import app.common.PrefsUtils
import app.config.ConfigStore
import app.databinding.ResultBinding
import app.util.AdGate
import app.util.CleanStateRefresher
import app.util.EventLogger
import app.util.FileCache
import app.util.FileSizeUtils
import app.util.IntentExtras
import app.util.PageCache
import app.util.StringUtils
import i.e.v.x.a.R
import java.util.Locale
import unnamed.formatterSize
import unnamed.showAd

/**
 * initData treats a null itemAdapter as a setup failure, so the form must be handled by initView's
 * when before initData runs.
 */
class CommonResultActivity : BaseActivity() {

    private lateinit var binding: ResultBinding

    /**
     * Suggested functions shown under the result. One of the initListType methods clears and
     * rebuilds it. The tap handler reads it by position and dealBackLogic reads index 0, so
     * adapter positions must match indices here.
     */
    private val list = ArrayList<FunctionItem>()

    /**
     * Null until initView matches a form. The else branch leaves it null, which makes initData
     * finish the page and makes onPause and onResume skip the animation calls.
     */
    private var itemAdapter: ResultAdapter? = null

    /**
     * Only the three video forms read this flag. It switches them from the video suggestion list
     * (adapter type 2) to the "other" list (type 9).
     */
    private var isFromDeepClean = false

    /**
     * Freed amount from the "size" long extra, 0 when absent, so a missing extra shows
     * formatterSize(0) followed by " cleaned".
     */
    private var size: Long = 0L

    override fun initNavigationBarColor(): Int {
        return R.color.bg_gray
    }

    /**
     * Each handled branch sets the title and description, then fills the list and creates the
     * adapter; only some branches touch freedSize, the rest leave it as the layout has it.
     */
    override fun initView() {
        binding = DataBindingUtil.setContentView<ResultBinding>(
            this,
            R.layout.activity_ccuommon_rcuesult
        )
        // The form set here selects every later branch: the text in the when below, the event tag
        // in dealSaveLog, and so which suggestions appear and where taps lead.
        setForm(StringUtils.getIntentExtra(intent, "form"))
        // Defaults to false, so without the extra the video forms show video suggestions.
        isFromDeepClean = IntentExtras.getBooleanExtra(
            this.getIntent(),
            "extra_from_deep_clean",
            false
        )
        size = this
            .getIntent()
            .getLongExtra("size", 0L)
        Logger.debug("common result page from: " + this.getForm())
        // Logs the page-open event (isJump false) before any layout work, so it is sent even for a
        // form the when below does not handle.
        dealSaveLog(false)

        // Adapter types: 1 = photo functions, 2 = video functions, 9 = other functions
        when (getForm()) {
            "Clean" -> {
                // Here the list is filled before the adapter is built, while the photo branches
                // build the adapter first. Either order works because setData is called only after
                // the list is filled.
                binding.description.setText(formatterSize(size) + " cleaned")
                binding.title.setText("Junk Clean")
                initListTypeOfOther()

                itemAdapter = ResultAdapter(this, 9)
                itemAdapter?.setData(list)
            }
            "Duplicate Photo" -> {
                binding.description.setText(formatterSize(size) + " cleaned")
                binding.title.setText(getForm())

                itemAdapter = ResultAdapter(this, 1)
                initListTypeOfPhoto()
                itemAdapter?.setData(list)
            }
            "Similar Photo" -> {
                binding.description.setText(formatterSize(size) + " cleaned")
                binding.title.setText(getForm())

                itemAdapter = ResultAdapter(this, 1)
                initListTypeOfPhoto()
                itemAdapter?.setData(list)
            }
            "Screenshot Photo" -> {
                binding.description.setText(formatterSize(size) + " cleaned")
                binding.title.setText(getForm())

                itemAdapter = ResultAdapter(this, 1)
                initListTypeOfPhoto()
                itemAdapter?.setData(list)
            }
            "Big Photo" -> {
                binding.description.setText(formatterSize(size) + " cleaned")
                binding.title.setText(getForm())

                itemAdapter = ResultAdapter(this, 1)
                initListTypeOfPhoto()
                itemAdapter?.setData(list)
            }
            "Blurry Photo" -> {
                binding.description.setText(formatterSize(size) + " cleaned")
                binding.title.setText(getForm())

                itemAdapter = ResultAdapter(this, 1)
                initListTypeOfPhoto()
                itemAdapter?.setData(list)
            }
            "All Videos" -> {
                binding.description.setText(formatterSize(size) + " cleaned")
                binding.title.setText(getForm())
                // Example: "Big Video" with extra_from_deep_clean true shows config-driven
                // suggestions through adapter type 9. Without it, only the unused video functions,
                // such as isBigVideo or isHiddenVideo, appear through type 2.
                if (isFromDeepClean) {
                    initListTypeOfOther()

                    itemAdapter = ResultAdapter(this, 9)
                    itemAdapter?.setData(list)
                } else {
                    itemAdapter = ResultAdapter(this, 2)
                    initListTypeOfVideo()
                    itemAdapter?.setData(list)
                }
            }
            "Camera Videos" -> {
                binding.description.setText(formatterSize(size) + " cleaned")
                binding.title.setText(getForm())
                if (isFromDeepClean) {
                    initListTypeOfOther()

                    itemAdapter = ResultAdapter(this, 9)
                    itemAdapter?.setData(list)
                } else {
                    itemAdapter = ResultAdapter(this, 2)
                    initListTypeOfVideo()
                    itemAdapter?.setData(list)
                }
            }
            "Big Video" -> {
                binding.description.setText(formatterSize(size) + " cleaned")
                binding.title.setText(getForm())
                if (isFromDeepClean) {
                    initListTypeOfOther()

                    itemAdapter = ResultAdapter(this, 9)
                    itemAdapter?.setData(list)
                } else {
                    itemAdapter = ResultAdapter(this, 2)
                    initListTypeOfVideo()
                    itemAdapter?.setData(list)
                }
            }
            "page_clipboard_scan" -> {
                binding.title.setText(R.string.title_clipboard_clean)
                // Defaults to false, so a missing extra shows the clipboard end text rather than
                // the empty one.
                if (this.intent.getBooleanExtra("clipboard_is_empty", false)) {
                    binding.description.setText(R.string.des_do_clipboard_empty)
                } else {
                    binding.description.setText(R.string.des_do_clipboard_end)
                }
                // Hidden for pages that report no freed size; branches such as "Clean" that put
                // the size in the description leave its visibility to the layout.
                binding.freedSize.visibility = View.GONE
                initListTypeOfOther()
                itemAdapter = ResultAdapter(this, 9)
                itemAdapter?.setData(list)
            }
            "page_process_manager_anim" -> {
                binding.title.setText(R.string.title_process_manager)
                binding.description.setText(R.string.des_common_welcome)
                binding.freedSize.visibility = View.GONE
                initListTypeOfOther()
                itemAdapter = ResultAdapter(this, 9)
                itemAdapter?.setData(list)
            }
            "page_battery_info_anim" -> {
                binding.title.setText(R.string.title_battery_information)
                binding.description.setText(R.string.des_common_welcome)
                binding.freedSize.visibility = View.GONE
                initListTypeOfOther()
                itemAdapter = ResultAdapter(this, 9)
                itemAdapter?.setData(list)
            }
            "page_cpu_temp_do" -> {
                binding.title.setText(R.string.title_cpu_information)
                binding.description.setText(R.string.des_cpu_end)
                binding.freedSize.visibility = View.GONE
                initListTypeOfOther()
                itemAdapter = ResultAdapter(this, 9)
                itemAdapter?.setData(list)
            }
            "page_big_file_clean_list" -> {
                // Large-file result uses the "other" suggestions; unlike the info pages, freedSize
                // visibility is not set here.
                binding.description.setText(formatterSize(size) + " cleaned")
                binding.title.setText(R.string.title_big_file_clean)
                initListTypeOfOther()

                itemAdapter = ResultAdapter(this, 9)
                itemAdapter?.setData(list)
            }
            "page_phone_status_detail" -> {
                binding.title.setText(R.string.tab_home_menu_phone_status)
                binding.description.setText(R.string.des_common_welcome)
                binding.freedSize.visibility = View.GONE
                initListTypeOfOther()

                itemAdapter = ResultAdapter(this, 9)
                itemAdapter?.setData(list)
            }
            "page_download_folder_list" -> {
                binding.title.setText(R.string.tab_home_menu_download_cleaner)
                binding.description.setText(formatterSize(size) + " cleaned")
                binding.freedSize.visibility = View.GONE
                initListTypeOfOther()

                itemAdapter = ResultAdapter(this, 9)
                itemAdapter?.setData(list)
            }
            "page_duplicate_files_list" -> {
                binding.title.setText(R.string.tab_home_menu_duplicate_file_cleaner)
                binding.description.setText(formatterSize(size) + " cleaned")
                binding.freedSize.visibility = View.GONE
                initListTypeOfOther()

                itemAdapter = ResultAdapter(this, 9)
                itemAdapter?.setData(list)
            }
            "page_apk_clean_list" -> {
                binding.title.setText(R.string.title_apk_clean)
                binding.description.setText(formatterSize(size) + " cleaned")
                binding.freedSize.visibility = View.GONE
                initListTypeOfOther()

                itemAdapter = ResultAdapter(this, 9)
                itemAdapter?.setData(list)
            }
            "page_audio_clean_list" -> {
                binding.title.setText(R.string.title_audio_clean)
                binding.description.setText(formatterSize(size) + " cleaned")
                binding.freedSize.visibility = View.GONE
                initListTypeOfOther()

                itemAdapter = ResultAdapter(this, 9)
                itemAdapter?.setData(list)
            }
            "page_empty_folder_list" -> {
                binding.title.setText(R.string.title_empty_folder_clean)
                binding.description.setText(R.string.des_common_welcome)
                binding.freedSize.visibility = View.GONE
                initListTypeOfOther()

                itemAdapter = ResultAdapter(this, 9)
                itemAdapter?.setData(list)
                // This runs after the description is set above, so the count-based text replaces
                // des_common_welcome. For example, 3 gives "3 empty folders cleaned.", while 0 or
                // a missing extra shows des_do_empty_folder_empty.
                val emptyFolderCount = this.intent.getIntExtra("empty_folder_count", 0)
                if (emptyFolderCount > 0) {
                    binding.description.text = emptyFolderCount.toString() + " empty folders cleaned."
                } else {
                    binding.description.setText(R.string.des_do_empty_folder_empty)
                }
            }
            "page_compress_image_anim" -> {
                // Both the count and the freed text come from the intent; for example, count 4
                // gives "Compressed 4 photo(s)".
                val count = this.intent.getIntExtra("count", 0)
                // This local String shadows the size field, so the freed text is the ready-made
                // "free" string and not formatterSize of the long extra.
                val size = StringUtils.getIntentExtra(this.intent, "free")
                binding.title.setText(
                    StringUtils.getResString(
                        this,
                        R.string.title_photo_compress
                    )
                )
                binding.description.setText("Compressed $count photo(s)")
                binding.freedSize.visibility = View.VISIBLE
                // string_freed is filled with the size and parsed by Html.fromHtml, so markup in
                // the resource is rendered rather than shown as text.
                binding.freedSize.text = Html.fromHtml(
                    StringUtils.getResStringWithArgs(
                        this,
                        R.string.string_freed,
                        size
                    )
                )

                itemAdapter = ResultAdapter(this, 1)
                initListTypeOfPhoto()
                itemAdapter?.setData(list)
            }
            "page_compress_video_anim" -> {
                val count = this.intent.getIntExtra("count", 0)
                // Read as in the photo branch, so an absent "free" extra gives an empty text.
                val size = StringUtils.getIntentExtra(this.intent, "free")
                binding.title.setText(
                    StringUtils.getResString(
                        this,
                        R.string.title_video_compress
                    )
                )
                binding.description.setText("Compressed $count video")
                binding.freedSize.visibility = View.VISIBLE
                binding.freedSize.text = Html.fromHtml(
                    StringUtils.getResStringWithArgs(
                        this,
                        R.string.string_freed,
                        size
                    )
                )

                itemAdapter = ResultAdapter(this, 2)
                initListTypeOfVideo()
                itemAdapter?.setData(list)
            }
            "Find hidden images" -> {
                binding.title.setText(this.getForm())
                // The description reuses the form name, giving "Find hidden images cleaned", while
                // the freed amount comes from formatterSize of the size field.
                binding.description.setText(this.getForm() + " cleaned")
                binding.freedSize.visibility = View.VISIBLE
                binding.freedSize.text = Html.fromHtml(
                    StringUtils.getResStringWithArgs(
                        this,
                        R.string.string_freed,
                        formatterSize(size)
                    )
                )

                itemAdapter = ResultAdapter(this, 1)
                initListTypeOfPhoto()
                itemAdapter?.setData(list)
            }
            "Hidden Videos" -> {
                binding.title.setText(this.getForm())
                binding.description.setText(this.getForm() + " cleaned")
                binding.freedSize.visibility = View.VISIBLE
                binding.freedSize.text = Html.fromHtml(
                    StringUtils.getResStringWithArgs(
                        this,
                        R.string.string_freed,
                        formatterSize(size)
                    )
                )

                itemAdapter = ResultAdapter(this, 2)
                initListTypeOfVideo()
                itemAdapter?.setData(list)
            }
            "page_photo_clean_all_list" -> {
                // The photo clean-all result uses the "other" suggestions rather than the photo
                // list, with the freed-size line hidden.
                binding.description.setText(formatterSize(size) + " cleaned")
                binding.title.setText(R.string.tab_home_menu_clean_photo)
                binding.freedSize.visibility = View.GONE
                initListTypeOfOther()

                itemAdapter = ResultAdapter(this, 9)
                itemAdapter?.setData(list)
            }
            else -> {
            }
        }

        // Runs after every branch, including else, so whatever title is showing is trimmed and
        // upper-cased. Locale.ROOT keeps the result independent of the device language. A failure
        // is only logged and the title stays as it was.
        try {
            val title = binding.title.text
                .toString()
                .trim()
                .uppercase(Locale.ROOT)
            binding.title.text = title
        } catch (e: Exception) {
            Logger.exception("wrong title?", e)
        }
    }

    /**
     * Shows an ad only when AdGate reports it ready and the container is still empty. In every
     * other case, including a container that already holds a child, control reaches the end and
     * the container is hidden.
     */
    override fun initAD() {
        if (AdGate.isADNReady()) {
            if (binding.ad.getChildCount() == 0) {
                showAd(this, binding.ad, 1)
                binding.ad.visibility = View.VISIBLE
                return
            }
        }
        binding.ad.visibility = View.GONE
    }

    /**
     * Placement name this page returns to the base class.
     */
    override fun initADLocation(): String {
        return "ResultAd"
    }

    /**
     * Maps the form to an analytics tag and logs it under one of two event ids. initView sends the
     * open event with isJump false, and each suggestion tap sends the jump event with isJump true.
     */
    private fun dealSaveLog(isJump: Boolean = false) {
        // "Large Files Clean" has a tag here but no branch in initView. Forms such as
        // "page_apk_clean_list", "page_audio_clean_list" or "page_photo_clean_all_list" reach else
        // and log an empty tag.
        var tag = when (this.getForm()) {
            "Clean" -> "Clean"
            "page_compress_video_anim" -> "VideoCompress"
            "page_compress_image_anim" -> "PhotoCompress"
            "All Videos" -> "AppVideo"
            "Big Video" -> "BigVideo"
            "Camera Videos" -> "Camera"
            "Duplicate Photo" -> "Duplicate"
            "Screenshot Photo" -> "Screenshot"
            "Similar Photo" -> "Similar"
            "Big Photo" -> "BigPhoto"
            "Find hidden images" -> "ImagesHidden"
            "Hidden Videos" -> "VideosHidden"
            "Blurry Photo" -> "Blurry"
            "page_process_manager_anim" -> "Process"
            "page_clipboard_scan" -> "Clipboard"
            "Large Files Clean" -> "Files"
            "page_big_file_clean_list" -> "LargeFiles"
            "page_battery_info_anim" -> "Battery"
            "page_cpu_temp_do" -> "Temp"
            "page_empty_folder_list" -> "EmptyFolder"
            else -> ""
        }
        // An empty tag only produces a warning; the event below is still sent with "".
        if (TextUtils.isEmpty(tag)) {
            Logger.warn("a empty tag for common result page?")
        }

        if (isJump) {
            EventLogger.logEventTag(150026, tag)
        } else {
            EventLogger.logEventTag(119, tag)
        }
    }

    /**
     * Back goes to the screen of the first suggested function, not to the page that led here. An
     * empty list, for example when every function has been used, goes to MainTabActivity. Every
     * path finishes this page.
     */
    private fun dealBackLogic() {
        // The list is empty when every suggested function has its preference flag set, or when
        // initView had no branch for the form.
        if (list.isEmpty()) {
            this.startActivity(Intent(this, MainTabActivity::class.java))
            this.finish()
            return
        }
        // Only tags from the "other" list match here. The first item of a photo or video list,
        // such as "isSimilar", reaches else and opens MainTabActivity. Matching tags open
        // different screens than a tap does: "isProcess" opens ProcessManagerActivity here but
        // ProcessManageGuideActivity when tapped.
        when (list[0].tag) {
            "isProcess" -> {
                startActivity(Intent(
                    this@CommonResultActivity,
                    ProcessManagerActivity::class.java
                ))
            }
            "isCpuTempClean" -> {
                startActivity(Intent(
                    this@CommonResultActivity,
                    CpuTempLoadingActivity::class.java
                ))
            }
            "isBattery" -> {
                startActivity(Intent(
                    this@CommonResultActivity,
                    BatteryInfoActivity::class.java
                ))
            }
            "isClipboardClean" -> {
                startActivity(Intent(
                    this@CommonResultActivity,
                    ClipboardScanPage::class.java
                ))
            }
            "isCleaned" -> {
                this
                    .startActivity(Intent(
                        this,
                        JunkScanActivity::class.java
                    ))
            }
            else -> {
                this.startActivity(Intent(this, MainTabActivity::class.java))
            }
        }
        // Finishing after starting the next screen keeps this result page off the back stack.
        this.finish()
    }

    /**
     * Wires the on-screen back button to the same routing as the hardware back key in onKeyDown.
     */
    private fun initListener() {
        binding.back.setOnClickListener { dealBackLogic() }
    }

    /**
     * Bails out and finishes when initView left no adapter, so everything below, including the
     * cache clearing, runs only for a handled form.
     */
    override fun initData() {
        if (itemAdapter == null) {
            Logger.error("a null adapter for common result page use?!")
            this.finish()
            return
        }
        // The list uses a vertical linear layout with nested scrolling off, fading edge 0, no item
        // animator and no overscroll effect, so rows change without animation.
        val manager = LinearLayoutManager(this@CommonResultActivity)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = itemAdapter
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.setFadingEdgeLength(0)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        initListener()
        // The handler branches on type using the same codes 1, 2 and 9 passed to ResultAdapter.
        // position indexes the shared list directly, so the adapter must show the list in the same
        // order.
        itemAdapter!!.setOnItemCheckListener { type, position ->
            dealSaveLog(true)

            Logger.debug(
                "on item click type: " + type + " position: " + position
            )
            // Example: a photo result where isSimilar is already used leaves isDuplicate at index
            // 0. Tapping position 0 with type 1 opens DuplicatePhotoActivity with "text" set to
            // "Duplicate Photo" and finishes this page.
            when (type) {
                // In the video and photo branches the page finishes only when the tag matches; a
                // tag with no case starts nothing and leaves the page open.
                2 -> when (list[position].tag) {
                    "isVideoAllClean" -> {
                        val intent =
                            Intent(
                                this@CommonResultActivity,
                                CleanAnimActivity::class.java
                            )
                        intent.putExtra(
                            "text",
                            "All Videos"
                        )
                        this@CommonResultActivity.startActivity(intent)
                        this@CommonResultActivity.finish()
                    }
                    "isBigVideo" -> {
                        val intent =
                            Intent(
                                this@CommonResultActivity,
                                CleanAnimActivity::class.java
                            )
                        intent.putExtra(
                            "text",
                            "Big Video"
                        )
                        this@CommonResultActivity.startActivity(intent)
                        this@CommonResultActivity.finish()
                    }
                    "isCompressVideo" -> {
                        startActivity(Intent(
                            this@CommonResultActivity,
                            VideoScanActivity::class.java
                        ))
                        this@CommonResultActivity.finish()
                    }
                    "isHiddenVideo" -> {
                        this@CommonResultActivity.startActivity(Intent(
                            this@CommonResultActivity,
                            HiddenVideoActivity::class.java
                        ))
                        this@CommonResultActivity.finish()
                    }
                }
                1 -> when (list[position].tag) {
                    "isDuplicate" -> {
                        val intent =
                            Intent(
                                this@CommonResultActivity,
                                DuplicatePhotoActivity::class.java
                            )
                        intent.putExtra(
                            "text",
                            "Duplicate Photo"
                        )
                        this@CommonResultActivity.startActivity(intent)
                        this@CommonResultActivity.finish()
                    }
                    "isSimilar" -> {
                        val intent =
                            Intent(
                                this@CommonResultActivity,
                                SimilarPhotoActivity::class.java
                            )
                        intent.putExtra(
                            "text",
                            "Similar Photo"
                        )
                        this@CommonResultActivity.startActivity(intent)
                        this@CommonResultActivity.finish()
                    }
                    "isBlurry" -> {
                        val intent =
                            Intent(
                                this@CommonResultActivity,
                                BlurryPhotoActivity::class.java
                            )
                        intent.putExtra(
                            "text",
                            "Blurry Photo"
                        )
                        this@CommonResultActivity.startActivity(intent)
                        this@CommonResultActivity.finish()
                    }
                    "isBigPhoto" -> {
                        val intent =
                            Intent(
                                this@CommonResultActivity,
                                BigPhotoActivity::class.java
                            )
                        intent.putExtra(
                            "text",
                            "Big Photo"
                        )
                        this@CommonResultActivity.startActivity(intent)
                        this@CommonResultActivity.finish()
                    }
                    "isScreenShot" -> {
                        val intent =
                            Intent(
                                this@CommonResultActivity,
                                ScreenshotPhotoActivity::class.java
                            )
                        intent.putExtra(
                            "text",
                            "Screenshot Photo"
                        )
                        this@CommonResultActivity.startActivity(intent)
                        this@CommonResultActivity.finish()
                    }
                    "isCompressPhoto" -> {
                        startActivity(Intent(
                            this@CommonResultActivity,
                            CompressLoadingActivity::class.java
                        ))
                        this@CommonResultActivity.finish()
                    }
                    "isHiddenImage" -> {
                        this@CommonResultActivity.startActivity(Intent(
                            this@CommonResultActivity,
                            HiddenImagesActivity::class.java
                        ))
                        this@CommonResultActivity.finish()
                    }
                }
                // Unlike types 1 and 2, this branch finishes after the when, so a tag with no case
                // here closes the page without opening anything.
                9 -> {
                    when (list[position].tag) {
                        "isProcess" -> {
                            startActivity(Intent(
                                this@CommonResultActivity,
                                ProcessManageGuideActivity::class.java
                            ))
                        }
                        "isCpuTempClean" -> {
                            startActivity(Intent(
                                this@CommonResultActivity,
                                CpuTempGuidePage::class.java
                            ))
                        }
                        "isBattery" -> {
                            startActivity(Intent(
                                this@CommonResultActivity,
                                BatteryGuideActivity::class.java
                            ))
                        }
                        "isClipboardClean" -> {
                            startActivity(Intent(
                                this@CommonResultActivity,
                                ClipboardGuideActivity::class.java
                            ))
                        }
                        "isEmptyFolderClean" -> {
                            startActivity(Intent(
                                this@CommonResultActivity,
                                SplashActivity::class.java
                            ))
                        }
                        "isCleanFile" -> {
                            startActivity(Intent(
                                this@CommonResultActivity,
                                LoadingActivity::class.java
                            ))
                        }
                        "isCleaned" -> {
                            startActivity(Intent(
                                this@CommonResultActivity,
                                GuideActivity::class.java
                            ))
                        }
                    }
                    this@CommonResultActivity.finish()
                }
            }
        }
        // These steps run once during setup, not on a tap. PageCache.finishPage is called for four
        // guide page keys, and the FileCache lists for photos, videos, big files, audio and APKs
        // are cleared. Then FileSizeUtils is reset and CleanStateRefresher refreshed.
        PageCache.finishPage("page_guide_junk_clean")
        PageCache.finishPage("page_guide_process_manage")
        PageCache.finishPage("page_guide_battery_info")
        PageCache.finishPage("page_guide_clipboard_clean")
        FileCache.clearInfoPhotos()
        FileCache.clearInfoVideos()
        FileCache.clearInfoBigFiles()
        FileCache.clearInfoAudios()
        FileCache.clearInfoApks()
        FileSizeUtils.reset()
        CleanStateRefresher.refresh()
    }

    /**
     * Rebuilds the list with the unused photo functions in fixed order. For example, with only
     * isSimilar and isBlurry used, the list becomes isDuplicate, isScreenShot, isBigPhoto,
     * isHiddenImage, isCompressPhoto.
     */
    private fun initListTypeOfPhoto() {
        list.clear()

        checkFunction("isSimilar")
        checkFunction("isDuplicate")
        checkFunction("isBlurry")
        checkFunction("isScreenShot")
        checkFunction("isBigPhoto")
        checkFunction("isHiddenImage")
        checkFunction("isCompressPhoto")

        for (item in list) {
            Logger.debug("show function: " + item.tag)
        }
    }

    /**
     * Works like the photo list for the four video functions. If all four flags are set the list
     * is empty, and back then goes to MainTabActivity.
     */
    private fun initListTypeOfVideo() {
        list.clear()

        checkFunction("isVideoAllClean")
        checkFunction("isBigVideo")
        checkFunction("isCompressVideo")
        checkFunction("isHiddenVideo")

        for (item in list) {
            Logger.debug("show function: " + item.tag)
        }
    }

    /**
     * ConfigStore.check() runs first, then each config entry is added as given, with no preference
     * check. Only the two fixed extras are filtered by flag and appended at the end, so when the
     * config has entries, index 0 and thus the back target come from it.
     */
    private fun initListTypeOfOther() {
        list.clear()

        ConfigStore.check()
        for (function in ConfigStore.get()) {
            list.add(FunctionItem(function))
        }
        checkFunction("isEmptyFolderClean")
        checkFunction("isCleanFile")

        //log function list
        for (item in list) {
            Logger.debug("show function: " + item.tag)
        }
    }

    public override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    /**
     * Adds the tag as a FunctionItem only when isFunctionNotUsed returns true; used functions are
     * left out entirely.
     */
    private fun checkFunction(tag: String) {
        if (isFunctionNotUsed(tag)) list.add(FunctionItem(tag))
    }

    // A function counts as used once its preference flag is set
    private fun isFunctionNotUsed(tag: String): Boolean {
        // The lookup defaults to false, so a tag never written counts as unused and is shown; the
        // method returns the negated flag.
        return if (!PrefsUtils.getBoolean(
                tag,
                false
            )
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Calls gc() whenever the window gains focus, not when it loses it.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            gc()
        }
    }

    /**
     * Consumes the back key and sends it through dealBackLogic, so the default back behaviour
     * never runs; other keys go to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            dealBackLogic()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Pauses the adapter's row animation while the page is not in front; the null check covers a
     * page that finishes from initData without an adapter.
     */
    override fun onPause() {
        super.onPause()
        if (itemAdapter != null) itemAdapter!!.pauseAnim()
    }

    /**
     * Resumes the animation paused in onPause, with the same null guard.
     */
    override fun onResume() {
        super.onResume()
        if (itemAdapter != null) itemAdapter!!.resumeAnim()
    }
}
