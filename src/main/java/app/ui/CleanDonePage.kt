/*
 * Shows a closing animation after a cleaning task, sets the title and description from the "form"
 * extra, then hands over to CommonResultActivity. initView reads the extra, and initData starts
 * the Lottie animation and calls initWork, which starts a delete through the presenter for the
 * empty-folder source. The page leaves only when both the animation and any running delete have
 * finished. Whichever of the two finishes last calls jumpPage, decided by the shared flags
 * isAnimRunning and isIODoing. The delete result comes back through the CleanFoldersContract.View
 * callbacks.
 */
package app.ui

import android.animation.Animator
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.clean.contract.CleanFoldersContract
import app.clean.presenter.CleanFoldersPresenter
import app.base.mvp.MvpPresenter
import app.base.ui.BaseActivity
import app.databinding.ActivityAnimBinding
import app.util.AdGate
import app.util.FileCache
import app.util.IntentExtras
import app.util.ClipboardUtils
import app.util.StringUtils
import app.util.ViewAnimUtils
import i.e.v.x.a.R
import app.common.Logger
import app.common.PrefsUtils

class CleanDonePage : BaseActivity(), Animator.AnimatorListener, CleanFoldersContract.View {

    private lateinit var binding: ActivityAnimBinding

    /**
     * Set true before the animation starts, so a delete callback that arrives early waits for
     * onAnimationEnd instead of leaving at once.
     */
    private var isAnimRunning = false
    /**
     * Read from the intent in initData; when true, jumpPage skips the interstitial ad.
     */
    private var isFromBackEvent = false

    /**
     * Value of the "form" extra, set in initView; it picks the branch in initWork and is passed on
     * to the result page.
     */
    private var extraFrom = ""
    // clean empty folders element's count
    private var countEmptyFolders = 0
    private var countFiles = 0

    // clipboard is empty
    private var isEmptyClipboard = false

    /**
     * True while the empty-folder delete runs; onAnimationEnd checks it so the page does not leave
     * before the presenter reports back.
     */
    private var isIODoing = false
    private var presenter: CleanFoldersPresenter? = null


    /**
     * clean empty folders work end or failed?
     */
    private fun doDeleteEmptyFoldersLogic() {
        // Cleared first so a later onAnimationEnd may call jumpPage; the cached folder list is
        // dropped whether the delete succeeded or failed.
        isIODoing = false
        FileCache.clearEmptyFoldersData()
        if (isAnimRunning) {
            Logger.info("do delete empty folders end, bug anim is running...")
        } else {
            jumpPage()
        }
    }

    /**
     * delete files work end or failed?
     */
    private fun doDeleteFilesLogic() {
        // Same hand-off as the empty-folder path: if the animation is still playing,
        // onAnimationEnd calls jumpPage later instead.
        isIODoing = false
        if (isAnimRunning) {
            Logger.info("do delete files end, bug anim is running...")
        } else {
            jumpPage()
        }
    }

    private fun initWork() {
        // Each known source sets its own title; an unknown or empty source falls back to the app
        // name title.
        when (extraFrom) {

            "page_phone_status_detail" -> {
                binding.titleText.setText(R.string.tab_home_menu_phone_status)
            }

            "page_cpu_temp_do" -> {
                binding.titleText.setText(R.string.title_cpu_information)
            }

            "page_battery_info_anim" -> {
                binding.titleText.setText(R.string.title_battery_information)
            }

            // clipboard window scan page
            "page_clipboard_scan",

            "page_clipboard_do" -> {
                binding.titleText.setText(R.string.title_clipboard_clean)
                // The clipboard is cleared for both clipboard sources; the description follows
                // what the previous page found, and a missing extra counts as not empty.
                ClipboardUtils.clearClipboard(this)
                isEmptyClipboard = intent.getBooleanExtra("clipboard_is_empty", false)
                if (isEmptyClipboard) {
                    binding.descText.setText(R.string.des_do_clipboard_empty)
                } else {
                    binding.descText.setText(R.string.des_do_clipboard_end)
                }
            }

            "page_empty_folder_list" -> {
                binding.titleText.setText(R.string.title_empty_folder_clean)
                val folders = FileCache.getEmptyFoldersData()
                countEmptyFolders = folders.size
                // With 3 cached folders, for example, the text reads "3 empty folders cleaned."
                // before the delete ends, and the result arrives later through
                // doDeleteEmptyFoldersSuccess or doDeleteEmptyFoldersFailed; with none, no delete
                // starts and isIODoing stays false, so the animation end leaves directly.
                if (folders.size > 0) {
                    binding.descText.text = countEmptyFolders.toString() + " empty folders cleaned."
                    isIODoing = true
                    // presenter must already exist here, which is why initData creates it before
                    // calling initWork.
                    presenter?.doDeleteEmptyFolders(this, folders)
                } else {
                    isIODoing = false
                    binding.descText.setText(R.string.des_do_empty_folder_empty)
                }
            }

            else -> {
                binding.titleText.setText(R.string.app_name_up)
            }

        }

    }

    private fun jumpPage() {
        // The ad is shown only when the page was not opened from a back event and AdGate reports
        // it ready; the result page is started either way.
        if (isFromBackEvent) {
            Logger.warn("we need not show AD I, page from BACK EVENT?  $extraFrom ")
        } else {
            if (AdGate.isADIReady())
                AdGate.showADI(this)
        }
        val intent = Intent(this, CommonResultActivity::class.java)
        // Both clipboard sources reach the result page as "page_clipboard_scan".
        if (extraFrom == "page_clipboard_do") {
            extraFrom = "page_clipboard_scan"
        }
        intent.putExtra("form", extraFrom)
        intent.putExtra("clipboard_is_empty", isEmptyClipboard)
        intent.putExtra("empty_folder_count", countEmptyFolders)
        intent.putExtra("delete_files_count", countFiles)
        startActivity(intent)
        // Finishing removes this page from the back stack, so back on the result page does not
        // return to the animation.
        finish()
    }

    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    override fun doDeleteEmptyFoldersFailed(e: Throwable) {
        Logger.error("do delete empty folders failed.", e)
        doDeleteEmptyFoldersLogic()
    }

    override fun doDeleteEmptyFoldersSuccess() {
        doDeleteEmptyFoldersLogic()
    }

    override fun doDeleteFilesFailed(e: Throwable) {
        Logger.error("do delete files failed.", e)
        doDeleteFilesLogic()
    }

    /**
     * Adds this run's freed size to the stored running total; for example, 1000 stored plus a
     * total of 500 saves 1500.
     */
    override fun doDeleteFilesSuccess(total: Long) {
        val beforeSize = PrefsUtils.getLong("delete_size")
        PrefsUtils.saveLong("delete_size", beforeSize + total)
        doDeleteFilesLogic()
    }

    override fun initADLocation(): String {
        return "ResultAd"
    }

    /**
     * The presenter is created first and the animation is started and flagged before initWork may
     * start a delete.
     */
    override fun initData() {
        presenter = CleanFoldersPresenter(this)

        binding.animView.visibility = View.VISIBLE
        binding.animView.addAnimatorListener(this)
        isAnimRunning = true
        binding.animView.playAnimation()

        initWork()
        isFromBackEvent = IntentExtras.getBooleanExtra(intent, "extra_from_back_event", false)
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun initPresenter(): MvpPresenter? {
        return presenter
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView<ActivityAnimBinding>(this, R.layout.activity_ccuommon_ecund_acunim)
        extraFrom = StringUtils.getIntentExtra(intent, "form")
        Logger.info("common end anim page from: $extraFrom")
    }

    override fun onAnimationCancel(animation: Animator) {
        Logger.warn("common end anim cancel.")
    }

    /**
     * Only the empty-folder source can still have a delete running; in that case the delete
     * callback calls jumpPage instead.
     */
    override fun onAnimationEnd(animation: Animator) {
        Logger.info("common end anim end.")
        isAnimRunning = false
        if (extraFrom == "page_empty_folder_list" && isIODoing) {
            Logger.info("anim is end,but is doing delete empty folders...")
        } else {
            jumpPage()
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        Logger.warn("common end anim repeat?")
    }

    override fun onAnimationStart(animation: Animator) {
        Logger.info("common end anim start...")
        isAnimRunning = true
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewAnimUtils.recycle(binding.animView)
    }

    /**
     * The back key is swallowed, so the user cannot leave while the animation or a delete is
     * running; other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (KeyEvent.KEYCODE_BACK == keyCode) {
            true
        } else super.onKeyDown(keyCode, event)
    }

}
