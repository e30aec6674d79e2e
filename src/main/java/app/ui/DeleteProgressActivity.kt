/*
 * Deletes a list of files handed over by an earlier screen while a size readout counts down to
 * zero, then opens CommonResultActivity. initView builds the list from FileCache or from the
 * intent, depending on the "form" extra. initData sums the sizes, starts the animations and hands
 * the list to DeletePresenter. The flags isRunIO and isRunAnim gate the hand-off: the presenter
 * callbacks clear isRunIO, the animationView end listener clears isRunAnim, and whichever finishes
 * second calls toNext. initData needs binding and deleteFiles from initView, so initView has to
 * run first.
 */
package app.ui

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import i.e.v.x.a.R
import app.adbase.AdApplication
import app.base.mvp.MvpPresenter
import app.base.ui.BaseActivity
import app.clean.contract.DeleteFilesContract
import app.clean.model.CleanFileItem
import app.clean.model.PhotoItem
import app.clean.presenter.DeletePresenter
import app.common.Logger
import app.common.PrefsUtils
import app.common.SystemBarUtils
import app.databinding.LevelProgressBinding
import app.util.AdGate
import app.util.EventLogger
import app.util.FileCache
import app.util.IntentExtras
import app.util.StringUtils
import java.io.File
import java.util.ArrayList
import java.util.Locale

class DeleteProgressActivity : BaseActivity(), DeleteFilesContract.View {

    private lateinit var binding: LevelProgressBinding
    private var presenter: DeletePresenter? = null
    /**
     * True from the start of deletion until either presenter callback arrives; the animation end
     * listener reads it to decide whether to wait.
     */
    private var isRunIO = false
    /**
     * Set true in initData and initListener and cleared only when animationView's animation ends;
     * doDealIOEnd waits while it is true.
     */
    private var isRunAnim = false
    private var isFromDeepClean = false
    private var deleteFiles: MutableList<CleanFileItem>? = null
    /**
     * Byte total computed in initData, added to the "delete_size" preference on success and passed
     * on as the "size" extra.
     */
    private var totalSize = 0L
    private val tag = "pcda"

    override fun defaultInitStatusBar() {

    }

    /**
     * The failure path still clears the IO flag and the cache so the result page opens anyway, but
     * "delete_size" is not increased.
     */
    override fun doDeleteFilesFailed(e: Throwable) {
        Logger.error("do delete files failed!", e)
        doDealIOEnd()
        doClearCache()
    }

    override fun doDeleteFilesSuccess() {
        Logger.info("do delete files success.")
        // Broadcasts a media scan of each item's parent folder, using its File if set and
        // otherwise its path string; items with neither are skipped. The try wraps the whole loop,
        // so one failing broadcast stops the remaining ones.
        deleteFiles?.let { files ->
            try {
                for (file in files) {
                    if (file.file != null) {
                        val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        scanIntent.data = Uri.fromFile(file.file!!.parentFile)
                        sendBroadcast(scanIntent)
                    } else {
                        if (StringUtils.isNotEmpty(file.path)) {
                            val path = file.path ?: ""
                            val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            scanIntent.data = Uri.fromFile(File(path).parentFile)
                            sendBroadcast(scanIntent)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.error("send file delete broadcast error?", e)
            }
        }
        // Keeps a running total across runs, e.g. a stored 5,000,000 plus a totalSize of 2,000,000
        // saves 7,000,000.
        val oldDeleteSize = PrefsUtils.getLong("delete_size", 0L)
        PrefsUtils.saveLong("delete_size", oldDeleteSize + totalSize)
        // doClearCache still runs after doDealIOEnd has started the result page, because finish()
        // does not stop this method.
        doDealIOEnd()
        doClearCache()
    }

    override fun initADLocation(): String = "ResultAd"

    override fun initData() {
        // Guard for the case where initView found no list and already called finish().
        if (deleteFiles == null) {
            finish()
            return
        }
        val anim = AnimationUtils.loadAnimation(this, R.anim.anim_scuimple_lcuoading_ccuircle)
        anim.interpolator = LinearInterpolator()
        binding.icon.startAnimation(anim)
        // The six FileCache-backed list forms sum the stored length field, while "Clean" and every
        // other form read each File's length on disk and count 0 for items without a File.
        if (form == "page_photo_clean_all_list") {
            binding.nameText.setText(R.string.tab_home_menu_clean_photo)
            var sum = 0L
            for (file in deleteFiles!!) {
                sum += file.length
            }
            totalSize = sum
        } else if (form == "page_download_folder_list") {
            binding.nameText.setText(R.string.tab_home_menu_download_cleaner)
            var sum = 0L
            for (file in deleteFiles!!) {
                sum += file.length
            }
            totalSize = sum
        } else if (form == "page_duplicate_files_list") {
            binding.nameText.setText(R.string.tab_home_menu_duplicate_file_cleaner)
            var sum = 0L
            for (file in deleteFiles!!) {
                sum += file.length
            }
            totalSize = sum
        } else if (form == "page_big_file_clean_list") {
            binding.nameText.setText(R.string.tab_home_menu_clean_large_files)
            var sum = 0L
            for (file in deleteFiles!!) {
                sum += file.length
            }
            totalSize = sum
        } else if (form == "page_apk_clean_list") {
            binding.nameText.setText(R.string.title_apk_clean)
            var sum = 0L
            for (file in deleteFiles!!) {
                sum += file.length
            }
            totalSize = sum
        } else if (form == "page_audio_clean_list") {
            binding.nameText.setText(R.string.title_audio_clean)
            var sum = 0L
            for (file in deleteFiles!!) {
                sum += file.length
            }
            totalSize = sum
        } else if (form == "Clean") {
            binding.nameText.setText(R.string.title_junk_clean)
            var sum = 0L
            for (file in deleteFiles!!) {
                sum += if (file.file != null) file.file!!.length() else 0
            }
            totalSize = sum
        } else {
            // Any unrecognised form is shown, uppercased, as the title.
            binding.nameText.text = form.uppercase(Locale.ROOT)
            var sum = 0L
            for (file in deleteFiles!!) {
                sum += if (file.file != null) file.file!!.length() else 0
            }
            totalSize = sum
        }
        // Shows the full size before the countdown starts.
        formatSize(totalSize.toFloat())

        // Counts from totalSize down to 0 over 3000 ms and reformats each frame, e.g. 3,145,728
        // bytes starts at 3 MB.
        val animator = ValueAnimator.ofFloat(totalSize.toFloat(), 0f).setDuration(3000)
        animator.addUpdateListener { animation ->
            formatSize(animation.animatedValue as Float)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Only hides the readout and spinner; this animator's end never calls toNext, only
            // animationView's end does.
            override fun onAnimationEnd(animation: Animator) {
                updateLayout()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()
        // Fades the container background between two colour ints over the same 3000 ms;
        // ArgbEvaluator blends them per channel instead of as plain integers.
        val colorAnimator = ObjectAnimator.ofInt(binding.container, "backgroundColor", -2937041, -15942019).setDuration(3000)
        colorAnimator.setEvaluator(ArgbEvaluator())
        colorAnimator.start()
        // Both flags are set before deletion begins, so whichever side finishes first waits for
        // the other.
        isRunAnim = true
        isRunIO = true
        isFromDeepClean = IntentExtras.getBooleanExtra(intent, "extra_from_deep_clean", false)
        presenter = DeletePresenter(this)
        presenter!!.doDeleteFiles(this, deleteFiles)
        EventLogger.logEvent(150024)
    }

    /**
     * Two separate try blocks keep a failure in the status bar step from skipping the navigation
     * bar step.
     */
    override fun initNavigationBar() {
        try {
            SystemBarUtils.setTransparentStatusBar(this)
            SystemBarUtils.setNavigationBarLightMode(this, false)
        } catch (ex: Exception) {
            Logger.warn("init status bar error![$tag]", ex)
        }
        try {
            val window = window ?: return
            val decorView = window.decorView
            val option = decorView.systemUiVisibility
            // ORs the hide-navigation and immersive-sticky flags into the existing ones, so flags
            // already set are kept.
            decorView.systemUiVisibility = option or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            window.navigationBarColor = ContextCompat.getColor(this, R.color.transparent)
        } catch (ex: Exception) {
            Logger.warn("init navigation bar error![$tag]", ex)
        }
    }

    override fun initPresenter(): MvpPresenter? = presenter

    override fun initView() {
        binding = DataBindingUtil.setContentView<LevelProgressBinding>(this, R.layout.activity_pcuhoto_cculean_dcuelete)
        // This value picks where the list comes from here and which cache doDealIOEnd's follow-up
        // clears.
        form = StringUtils.getIntentExtra(intent, "form")
        // Photo deletions copy only the path and size from each cached PhotoItem.
        if (form == "page_photo_clean_all_list") {
            deleteFiles = ArrayList<CleanFileItem>()
            val fileData: MutableList<PhotoItem> = FileCache.getPhotosData()
            for (old in fileData) {
                val target = CleanFileItem()
                target.path = old.filePath
                target.length = old.fileSize
                if (deleteFiles != null) {
                    deleteFiles!!.add(target)
                }
            }
        } else if (form == "page_download_folder_list" || form == "page_duplicate_files_list" || form == "page_big_file_clean_list" || form == "page_apk_clean_list" || form == "page_audio_clean_list") {
            // These five list forms share one cache keyed by form; only path and length are
            // copied, and the cache is cleared later in doClearCache.
            deleteFiles = ArrayList()
            val list = FileCache.getFilesData(form)
            for (old in list) {
                val target = CleanFileItem()
                target.path = old.path
                target.length = old.length
                if (deleteFiles != null) {
                    deleteFiles!!.add(target)
                }
            }
        } else if (form == "Clean") {
            // These forms clear their stored list right after reading it, unlike the branches
            // above, which clear it only after deletion.
            deleteFiles = FileCache.getSimpleFiles("Clean")
            FileCache.clearSimpleFiles("Clean")
            Logger.info("page junk clean file count: " + (deleteFiles?.size ?: 0))
        } else if (form == "All Videos" || form == "Find hidden images") {
            deleteFiles = FileCache.getSimpleFiles(form)
            FileCache.clearSimpleFiles(form)
            Logger.info("page: $form  file count: " + (deleteFiles?.size ?: 0))
        } else {
            try {
                // Any other form reads a serializable list from the "DeleteFile" extra; a missing
                // extra or failed cast leaves deleteFiles null.
                if (intent.hasExtra("DeleteFile")) {
                    deleteFiles = intent.getSerializableExtra("DeleteFile") as MutableList<CleanFileItem>
                }
            } catch (ex: Exception) {
                Logger.warn("a empty files to delete?", ex)
            }
        }
        // Closes the page when there is no list or no form, and initListener is then skipped.
        if (deleteFiles == null || TextUtils.isEmpty(form)) {
            finish()
            return
        }
        initListener()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is swallowed so the page can't be left mid-deletion; other keys pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Called each time the window regains focus, not only on first display.
            gc()
        }
    }

    private fun initListener() {
        isRunAnim = true
        // The result page opens only once both the animation and the deletion are done.
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isRunAnim = true
                Logger.info("delete page anim 1 start")
            }

            override fun onAnimationEnd(animation: Animator) {
                Logger.info("delete page anim 1 end")
                isRunAnim = false
                // Returns while deletion is still running; doDealIOEnd calls toNext once it
                // finishes.
                if (isRunIO) {
                    Logger.info("anim is end,but IO is doing...")
                    return
                }
                toNext()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }

    /**
     * Shows AdGate's ad first when it reports ready, then starts the result page with form,
     * totalSize and the deep-clean flag, and finishes this one.
     */
    private fun toNext() {
        if (AdGate.isADIReady()) {
            AdGate.showADI(this)
        }
        Logger.info("jump common result param: $form")
        val intent = Intent(this, CommonResultActivity::class.java)
        intent.putExtra("form", form)
        intent.putExtra("size", totalSize)
        intent.putExtra("extra_from_deep_clean", isFromDeepClean)
        startActivity(intent)
        finish()
        EventLogger.logEvent(150025)
    }

    private fun updateLayout() {
        binding.danText.visibility = View.GONE
        binding.messageText.visibility = View.GONE
        binding.progressText.visibility = View.GONE
        binding.icon.visibility = View.GONE
    }

    /**
     * Clears only the caches that the photo and five list forms read in initView; the other forms
     * cleared theirs on read or came via the intent.
     */
    private fun doClearCache() {
        if (form == "page_photo_clean_all_list") {
            FileCache.clearPhotosData()
        }
        if (form == "page_download_folder_list" || form == "page_duplicate_files_list" || form == "page_big_file_clean_list" || form == "page_apk_clean_list" || form == "page_audio_clean_list") {
            FileCache.clearFilesData(form)
        }
    }

    /**
     * Marks IO done and moves on only if the animation has already ended.
     */
    private fun doDealIOEnd() {
        isRunIO = false
        if (isRunAnim) {
            Logger.info("IO is end, bug anim is running...")
            return
        }
        toNext()
    }

    /**
     * Divides by 1024 per step and stops at the first unit below 1024: 524,288 bytes gives 512 KB,
     * 5,368,709,120 gives 5 GB, and 512 bytes still shows as 0.5 KB.
     */
    private fun formatSize(size: Float) {
        val sizeK = size / 1024f
        if (sizeK < 1024f) {
            binding.progressText.text = AdApplication.getInstance().decimalFormat.format(sizeK)
            binding.danText.text = "KB"
            return
        }
        val sizeM = sizeK / 1024f
        if (sizeM < 1024f) {
            binding.progressText.text = AdApplication.getInstance().decimalFormat.format(sizeM)
            binding.danText.text = "MB"
            return
        }
        val sizeG = sizeM / 1024f
        binding.progressText.text = AdApplication.getInstance().decimalFormat.format(sizeG)
        binding.danText.text = "GB"

    }
}
