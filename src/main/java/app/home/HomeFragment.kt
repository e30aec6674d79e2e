/*
 * Home tab screen that shows the device's storage or junk status in a header and a grid of tool
 * entries, each of which opens its own activity. initData wires the click handlers and collects
 * AdMobManager's stateEvent flow. Each emission switches the header to a red "not clean" look
 * (with a junk scan on the IO dispatcher when storage access is granted) or a green "clean" look
 * (used and total storage), then picks one tool to highlight and applies it through
 * setFunctionTitleColor and setFunctionRedDot. The Duplicate File Cleaner and Deep Clean entries
 * can detour through a reward dialog whose result comes back in dealRewardCallback, which saves
 * unlock flags that dealUnlockLogic reads. onResume and onPause resume and pause the animations,
 * refresh the tags and fill the ad container.
 */
package app.home

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.AdMobManager
import app.base.ui.BaseVipRewardFragment
import app.common.AppContextHolder
import app.common.Logger
import app.common.PrefsUtils
import app.util.MathUtils
import app.config.ConfigStore
import app.databinding.ActivityHomeBinding
import app.model.AppStateEvent
import page.PageTag
import app.ui.BatteryScanActivity
import app.ui.ClipboardScanPage
import app.ui.CpuTempLoadingActivity
import app.ui.DeepCleanActivity
import app.ui.DuplicateFileListActivity
import app.ui.DuplicateScanActivity
import app.ui.JunkScanActivity
import app.ui.LoadingActivity
import app.ui.LoadingActivity2
import app.ui.LoadingActivity3
import app.ui.PhoneStatusScanActivity
import app.ui.ProcessScanActivity
import app.ui.ScanLoadingActivity
import app.ui.SplashActivity
import app.ui.SplashActivity2
import app.util.AdGate
import app.util.DimensionUtils
import app.util.EventLogger
import app.util.FileCache
import app.util.ViewAnimUtils
import i.e.v.x.a.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.checkState
import unnamed.formatterSize
import unnamed.getJunkFile
import unnamed.sdCardSize
import unnamed.showAd
import unnamed.freeSize

class HomeFragment : BaseVipRewardFragment() {

    /**
     * Assigned only in initView, so initView must run before any other member touches a view;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityHomeBinding

    /**
     * Running total of length() over the latest junk scan; setJunkFileSize resets it to 0 first so
     * a rescan does not add to the previous result.
     */
    private var junkFilesSize: Long = 0
    /**
     * Created by setArrowAnimDo and paused and resumed with the fragment; it stays null if
     * creating it threw.
     */
    private var animArrow: ObjectAnimator? = null
    /**
     * The pulse currently running on a red dot, kept so setFunctionRedDot can cancel it before
     * starting another.
     */
    private var animRed: AnimatorSet? = null

    /**
     * Both stay -1 until initData resolves them from resources; as an ARGB int, -1 is opaque
     * white, which the titles get if no context was available.
     */
    private var colorRed = -1
    private var colorBlack = -1

    private var redPosition = 0 // 0-5: index of the highlighted function, -1 for none


    override fun getPageRootView(): ViewGroup {
        return binding.pageRootLayout
    }

    /**
     * attachToRoot is false because the fragment framework attaches the returned root view itself.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tcuab_hcuome,
            container,
            false
        )
        fitStatusBar(binding.pageRootLayout)
        return binding.root
    }

    override fun initData() {

        // The context may be null here, in which case both colors keep their -1 default.
        val ctx: Context? = AppContextHolder.getContext()
        if (ctx != null) {
            colorRed = ContextCompat.getColor(ctx, R.color.red_dot)
            colorBlack = ContextCompat.getColor(ctx, R.color.tab_me_menu_title)
        }

        // Index 0 is the process tool, so before the first state arrives its title is red and its
        // dot pulses.
        setFunctionTitleColor(0)
        setFunctionRedDot(0)

        binding.fthScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER)

        // Handlers gated by checkAllFile(label) open their screen only when that call returns
        // true, but the event is logged on every tap, including when nothing opens.
        binding.topAnimContainer.setOnClickListener {
            if(checkAllFile("Clean"))
                startActivity(Intent(requireActivity(), JunkScanActivity::class.java))
            EventLogger.logEvent(44)
        }

        binding.fthProcessLayout.setOnClickListener {
            startActivity(Intent(requireActivity(), ProcessScanActivity::class.java))
            EventLogger.logEvent(150058)
        }
        binding.fthBatteryLayout.setOnClickListener {
            startActivity(Intent(requireActivity(), BatteryScanActivity::class.java))
            EventLogger.logEvent(150059)
        }
        binding.fthTempDetectLayout.setOnClickListener {
            if(checkAllFile("Temp Detect"))
                startActivity(Intent(requireActivity(), CpuTempLoadingActivity::class.java))
            EventLogger.logEvent(150092)
        }
        binding.fthClipboardLayout.setOnClickListener {
            startActivity(Intent(requireActivity(), ClipboardScanPage::class.java))
            EventLogger.logEvent(150065)
        }
        binding.fthPhotoLayout.setOnClickListener {
            if(checkAllFile("Photos Cleaner"))
                startActivity(Intent(requireActivity(), LoadingActivity3::class.java))
            EventLogger.logEvent(150075)
        }
        binding.fthLargeFileLayout.setOnClickListener {
            if(checkAllFile("Large Files Cleaner"))
                startActivity(Intent(requireActivity(), LoadingActivity::class.java))
            EventLogger.logEvent(150003)
        }
        binding.fthPhoneStatusLayout.setOnClickListener {
            startActivity(Intent(requireActivity(), PhoneStatusScanActivity::class.java))
            // Saving this flag hides the phone status tag for good, because initData and
            // checkRedTag read it to decide visibility.
            PrefsUtils.saveBoolean("key_tag_phone_status",true)
            binding.fthPhoneStatusTag.visibility = GONE
            EventLogger.logEvent(150079)
        }
        binding.fthDuplicateFileLayout.setOnClickListener {
            // When the reward gate is allowed and ready and the current activity is a
            // FragmentActivity, the dialog is shown instead, and its outcome reaches
            // dealRewardCallback with this same label; otherwise the scan opens directly.
            if(checkAllFile("Duplicate File Cleaner")) {
                val act: Activity? = curActivity
                if (AdGate.isAllowShowADR() && AdGate.isADRReady() && act is FragmentActivity)
                    showVipFeatureDialog(act, "Duplicate File Cleaner")
                else startActivity(Intent(requireActivity(), DuplicateScanActivity::class.java))
            }
            EventLogger.logEvent(150081)
        }
        binding.fthEmptyFolderLayout.setOnClickListener {
            if(checkAllFile("Empty Folder Cleaner"))
                startActivity(Intent(requireActivity(), SplashActivity::class.java))
            EventLogger.logEvent(150066)
        }
        binding.fthDownloadFolderLayout.setOnClickListener {
            if(checkAllFile("Download Cleaner"))
                startActivity(Intent(requireActivity(), LoadingActivity2::class.java))
            EventLogger.logEvent(150077)
        }
        // Same reward detour as the duplicate file entry, keyed by the "Deep Clean" label that
        // dealRewardCallback matches.
        binding.fthDeepCleanLayout.setOnClickListener {
            if(checkAllFile("Deep Clean")) {
                val act: Activity? = curActivity
                if (AdGate.isAllowShowADR() && AdGate.isADRReady() && act is FragmentActivity)
                    showVipFeatureDialog(act, "Deep Clean")
                else startActivity(Intent(requireActivity(), SplashActivity2::class.java))
            }
            EventLogger.logEvent(150083)
        }
        binding.fthAppManagerLayout.setOnClickListener {
            startActivity(Intent(requireActivity(), ScanLoadingActivity::class.java))
            EventLogger.logEvent(150004)
        }

        // Until the first state arrives, the header shows the scanning text and hides both storage
        // lines.
        binding.junkText.setText(R.string.des_scanning)
        binding.junkText.visibility = VISIBLE

        binding.storageText.visibility = GONE
        binding.storageUseText.visibility = GONE

        // lifecycleScope belongs to the fragment, so collection runs until the fragment is
        // destroyed; every emission is handled on Main because it touches views.
        lifecycleScope.launch {
            AdMobManager.getInstance().stateEvent.collect { stateBean ->
                withContext(Dispatchers.Main) {
                    Logger.debug("tab home state bean: $stateBean")
                    // Not clean: clear and hide the storage lines, record "red" under
                    // cleanup_color and show the first of the two header animations.
                    if (!stateBean.isClean) {

                        binding.storageText.text = ""
                        binding.storageUseText.text = ""

                        binding.storageText.visibility = GONE
                        binding.storageUseText.visibility = GONE
                        AdMobManager.getInstance().sp.edit().putString(
                            "cleanup_color",
                            "red"
                        ).apply()

                        //动画
                        setTopAnim(false)

                        // From Android 11 (API R) the scan needs all-files access; below that it
                        // needs WRITE_EXTERNAL_STORAGE. Without either, no scan runs and junkText
                        // keeps its current text.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (Environment.isExternalStorageManager()) {
                                // The scan runs on IO, and setJunkFileSize switches back to Main
                                // itself before it writes to the views.
                                withContext(Dispatchers.IO) {
                                    setJunkFileSize() //扫描卡文件
                                }
                            }
                        } else if (ContextCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            withContext(Dispatchers.IO) {
                                setJunkFileSize() //扫描卡文件
                            }
                        }

                    } else {

                        // Clean: junkText becomes INVISIBLE rather than GONE, so it still keeps
                        // its space in the layout while the storage lines show.
                        binding.junkText.text = ""
                        binding.junkText.visibility = View.INVISIBLE

                        binding.storageText.visibility = VISIBLE
                        binding.storageUseText.visibility = VISIBLE
                        binding.storageText.text = "Storage Used "

                        // Used storage is total minus free, and both are formatted by
                        // decimalFormat; with sdCardSize 64 and freeSize 20 the label reads "44 GB
                        // / 64 GB", subject to the format's pattern.
                        val storageLabel  =
                            "${AdMobManager.getInstance().decimalFormat.format(sdCardSize - freeSize)} GB / ${
                                AdMobManager.getInstance().decimalFormat.format(sdCardSize)
                            } GB"
                        // setText is skipped when the label has not changed between emissions.
                        if(binding.storageUseText.text.toString() != storageLabel)
                        binding.storageUseText.text = storageLabel
                        //动画
                        setTopAnim(true)

                        AdMobManager.getInstance().sp.edit().putString(
                            "cleanup_color",
                            "green"
                        ).apply()
                    }
                    //红点
                    redPosition = if (ConfigStore.isClicked()) getRedPosition(stateBean) else 0
                    Logger.debug("tab home red dot position: $redPosition")
                    setFunctionTitleColor(redPosition)
                    setFunctionRedDot(redPosition)
                }
            }
        }
        // Starts the header arrow bobbing once per initData; onPause and onResume pause and resume
        // it later.
        setArrowAnimDo()

        if (PrefsUtils.getBoolean("key_tag_phone_status")) {
            binding.fthPhoneStatusTag.visibility = GONE
        } else {
            binding.fthPhoneStatusTag.visibility = VISIBLE
        }
    }

    /**
     * Re-reads the saved flag on resume, so the tag stays hidden after the phone status screen has
     * been opened.
     */
    private fun checkRedTag(){
        if (PrefsUtils.getBoolean("key_tag_phone_status")) {
            binding.fthPhoneStatusTag.visibility = GONE
        } else {
            binding.fthPhoneStatusTag.visibility = VISIBLE
        }
    }

    /**
     * When the reward gate is allowed, each tag stays visible until dealRewardCallback saves its
     * unlock flag; when it is not allowed, both tags are hidden whatever the flags say.
     */
    private fun dealUnlockLogic() {
        //规则: 不允许时屏蔽两个tag
        if (AdGate.isAllowShowADR()) {
            if (PrefsUtils.getBoolean("key_tag_unlock_deep_clean", false)) {
                Logger.info("deal unlock logic deep clean used.")
                binding.deepCleanTag.visibility = GONE
            } else {
                Logger.info("deal unlock logic deep clean unused.")
                binding.deepCleanTag.visibility = VISIBLE
            }
            if (PrefsUtils.getBoolean("key_tag_unlock_duplicate_file", false)) {
                Logger.info("deal unlock logic duplicate file used.")
                binding.duplicateFileTag.visibility = GONE
            } else {
                Logger.info("deal unlock logic duplicate file unused.")
                binding.duplicateFileTag.visibility = VISIBLE
            }
        } else {
            binding.deepCleanTag.visibility = GONE
            binding.duplicateFileTag.visibility = GONE
            Logger.info("deal unlock logic is not allowed?")
        }
    }

    // Picks the highest random score among the functions still needing attention; -1 if none
    fun getRedPosition(stateBean: AppStateEvent): Int {
        // Slots follow the order setFunctionTitleColor uses: process, battery, CPU temp,
        // clipboard, photo, large file. Example: with only isBattery and isCpuTemp false and draws
        // of 40 and 72, scores are [0,40,72,0,0,0] and the result is 2. On a tie, indexOf returns
        // the lower index.
        val scores = arrayOf(0, 0, 0, 0, 0, 0)
        if (!stateBean.isProcess) {
            scores[0] = MathUtils.randomInt(1, 100)
        }
        if (!stateBean.isBattery) {
            scores[1] = MathUtils.randomInt(1, 100)
        }
        if (!stateBean.isCpuTemp) {
            scores[2] = MathUtils.randomInt(1, 100)
        }
        if (!stateBean.isClipboard) {
            scores[3] = MathUtils.randomInt(1, 100)
        }
        if (!stateBean.isCleanPhoto) {
            scores[4] = MathUtils.randomInt(1, 100)
        }
        if (!stateBean.isCleanFile) {
            scores[5] = MathUtils.randomInt(1, 100)
        }
        return if (scores[0] == 0 && scores[1] == 0 && scores[2] == 0
            && scores[3] == 0 && scores[4] == 0 && scores[5] == 0
        ) -1 else scores.indexOf(scores.max())
    }


    /**
     * Each of the six titles turns red only when position equals its index; any other value,
     * including the -1 default, leaves all six black.
     */
    fun setFunctionTitleColor(position: Int = -1) {
        if (position == 0) {
            binding.fthMenuProcessTitle.setTextColor(colorRed)
        } else {
            binding.fthMenuProcessTitle.setTextColor(colorBlack)
        }
        if (position == 1) {
            binding.fthMenuBatteryTitle.setTextColor(colorRed)
        } else {
            binding.fthMenuBatteryTitle.setTextColor(colorBlack)
        }
        if (position == 2) {
            binding.fthCpuTempTitle.setTextColor(colorRed)
        } else {
            binding.fthCpuTempTitle.setTextColor(colorBlack)
        }
        if (position == 3) {
            binding.fthMenuClipboardTitle.setTextColor(colorRed)
        } else {
            binding.fthMenuClipboardTitle.setTextColor(colorBlack)
        }
        if (position == 4) {
            binding.fthMenuPhotoTitle.setTextColor(colorRed)
        } else {
            binding.fthMenuPhotoTitle.setTextColor(colorBlack)
        }
        if (position == 5) {
            binding.fthLargeFileTitle.setTextColor(colorRed)
        } else {
            binding.fthLargeFileTitle.setTextColor(colorBlack)
        }
    }

    /**
     * Cancelling animRed first means only the newly chosen dot keeps pulsing. Every dot other than
     * the chosen one is set GONE, so passing -1 hides all six.
     */
    fun setFunctionRedDot(position: Int = -1) {
        animRed?.cancel()
        if (position == 0) {
            binding.mFthProcessRedDot.clearAnimation()
            binding.mFthProcessRedDot.visibility = VISIBLE
            setRedAnim(binding.mFthProcessRedDot)
        } else {
            binding.mFthProcessRedDot.clearAnimation()
            binding.mFthProcessRedDot.visibility = GONE
        }
        if (position == 1) {
            binding.mFthBatteryRedDot.clearAnimation()
            binding.mFthBatteryRedDot.visibility = VISIBLE
            setRedAnim(binding.mFthBatteryRedDot)
        } else {
            binding.mFthBatteryRedDot.clearAnimation()
            binding.mFthBatteryRedDot.visibility = GONE
        }
        if (position == 2) {
            binding.mCpuTempRedDot.clearAnimation()
            binding.mCpuTempRedDot.visibility = VISIBLE
            setRedAnim(binding.mCpuTempRedDot)
        } else {
            binding.mCpuTempRedDot.clearAnimation()
            binding.mCpuTempRedDot.visibility = GONE
        }
        if (position == 3) {
            binding.mClipboardRedDot.clearAnimation()
            binding.mClipboardRedDot.visibility = VISIBLE
            setRedAnim(binding.mClipboardRedDot)
        } else {
            binding.mClipboardRedDot.clearAnimation()
            binding.mClipboardRedDot.visibility = GONE
        }
        if (position == 4) {
            binding.mFthPhotoRedDot.clearAnimation()
            binding.mFthPhotoRedDot.visibility = VISIBLE
            setRedAnim(binding.mFthPhotoRedDot)
        } else {
            binding.mFthPhotoRedDot.clearAnimation()
            binding.mFthPhotoRedDot.visibility = GONE
        }
        if (position == 5) {
            binding.mFthLargeFileRedDot.clearAnimation()
            binding.mFthLargeFileRedDot.visibility = VISIBLE
            setRedAnim(binding.mFthLargeFileRedDot)
        } else {
            binding.mFthLargeFileRedDot.clearAnimation()
            binding.mFthLargeFileRedDot.visibility = GONE
        }
    }

    /**
     * Pulses the view from 1x to 2x and back each 1000 ms on both axes together, repeating until
     * the next setFunctionRedDot call.
     */
    private fun setRedAnim(target: View) {
        val scaleX: ObjectAnimator =
            ObjectAnimator.ofFloat(target, "scaleX", 1f, 2f, 1f)
        scaleX.duration = 1000
        scaleX.repeatCount = ObjectAnimator.INFINITE
        val scaleY: ObjectAnimator =
            ObjectAnimator.ofFloat(target, "scaleY", 1f, 2f, 1f)
        scaleY.duration = 1000
        scaleY.repeatCount = ObjectAnimator.INFINITE
        val animSet = AnimatorSet()
        animSet.play(scaleX).with(scaleY)
        animSet.start()
        // Stored so the next setFunctionRedDot call can cancel this set.
        animRed = animSet

    }


    /**
     * Bobs the arrow between -5 dp and +5 dp and back every 2000 ms with easing; if dpToPx returns
     * 15 for 5 dp, the arrow moves -15, 15, -15 px. Any exception is logged, and animArrow is then
     * left as it was.
     */
    private fun setArrowAnimDo() {
        try {
            val ty = DimensionUtils.dpToPx(AppContextHolder.getContext(), 5).toFloat()
            animArrow = ObjectAnimator.ofFloat(
                binding.arrowImage,
                "translationY", -1f * ty, 1f * ty, -1f * ty
            )
            animArrow?.duration = 2000
            animArrow?.repeatCount = ObjectAnimator.INFINITE
            animArrow?.interpolator = AccelerateDecelerateInterpolator()
            animArrow?.start()
        } catch (e: Exception) {
            Logger.error("set tab home arrow anim error?", e)
        }
    }

    /**
     * Chooses the first asset for a clean state and the second for a not-clean one, then plays it;
     * loading errors are logged instead of thrown.
     */
    fun setTopAnim(isClean: Boolean) {
        try {
            if (isClean) {
                binding.backgroundAnim.setAnimation("cu_tcuab_hcuome_cculean_gcureen.json")
                binding.backgroundAnim.playAnimation()
            } else {
                binding.backgroundAnim.setAnimation("cu_tcuab_hcuome_cculean_rcued.json")
                binding.backgroundAnim.playAnimation()
            }
        } catch (e: Exception) {
            Logger.error("set tab home top anim error?", e)
        }
    }

    /**
     * des carries the label the click handler passed to showVipFeatureDialog. An earned reward
     * opens the full feature and saves its unlock flag; otherwise the same screen opens that the
     * tap would have opened without the dialog.
     */
    override fun dealRewardCallback(des: String, isEarned: Boolean) {
        if (des == "Duplicate File Cleaner") {
            if (isEarned) {
                startActivity(Intent(requireActivity(), DuplicateFileListActivity::class.java))
                PrefsUtils.saveBoolean("key_tag_unlock_duplicate_file",true)
                binding.duplicateFileTag.visibility = GONE
            } else {
                startActivity(Intent(requireActivity(), DuplicateScanActivity::class.java))
            }
        }
        if (des == "Deep Clean") {
            if (isEarned) {
                startActivity(Intent(requireActivity(), DeepCleanActivity::class.java))
                PrefsUtils.saveBoolean("key_tag_unlock_deep_clean",true)
                binding.deepCleanTag.visibility = GONE
            } else {
                startActivity(Intent(requireActivity(), SplashActivity2::class.java))
            }
        }
        // Re-applies both tags from the saved flags and the current reward gate, so they agree
        // with what was just saved.
        dealUnlockLogic()
    }

    /**
     * Runs on the caller's dispatcher (IO from initData) for the scan and the cache update, then
     * on Main for the sum and the text. requireContext throws if the fragment is no longer
     * attached.
     */
    suspend fun setJunkFileSize() {
        junkFilesSize = 0
        val context: Context = requireContext()
        val junkFiles = getJunkFile(context)
        // The cache is cleared before saving, so the basic junk list holds only this scan's files.
        FileCache.clearBasicJunkFiles()
        FileCache.saveBasicJunkFiles(junkFiles)
        Logger.debug("tab home scan basic junk files count: ${junkFiles.size}")
        withContext(Dispatchers.Main) {
            if (!junkFiles.isNullOrEmpty()) {
                // Example: files of length 1024 and 2048 give junkFilesSize 3072, which
                // formatterSize turns into the bold size text.
                junkFiles.forEach {
                    junkFilesSize += it.length()
                }
                val str =
                    "<font color=\"#3A3A3A\"><b>${formatterSize(junkFilesSize)}</b></font> Junk Files found"
                val sp: Spanned = Html.fromHtml(str)
                // Updates the text and visibility only when the new text differs from what is
                // shown.
                if (binding.junkText.text != sp) {
                    binding.junkText.text = sp
                    binding.junkText.visibility = VISIBLE
                }
            } else {
                // An empty result shows a fixed 0.0KB message instead of calling formatterSize.
                val str = "<font color=\"#3A3A3A\"><b>0.0KB</b></font> Junk Files found"
                val sp: Spanned = Html.fromHtml(str)
                if (binding.junkText.text.toString() != sp.toString()) {
                    binding.junkText.text = sp
                    binding.junkText.visibility = VISIBLE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ViewAnimUtils.resumeAnim(animArrow)
        ViewAnimUtils.resumeAnim(binding.backgroundAnim)

        // Refreshes the tags every time the tab comes back, because a saved flag may have changed
        // while another screen was open.
        checkState()
        checkRedTag()
        dealUnlockLogic()
        EventLogger.logEvent(43)
        PageTag.set("HomeAd")
        Logger.info("tab home onResume()")
        // A child in the ad container means an ad was already added, so the method returns here
        // and at most one ad is added while one is present; if the native ad is not ready, the
        // container is hidden.
        val size = binding.ad.childCount
        if (size > 0) return
        if (AdGate.isADNReady()) {
            val count = binding.ad.childCount
            if (count == 0) {
                showAd(requireActivity(), binding.ad, 4)
                binding.ad.visibility = VISIBLE
            }
        } else {
            binding.ad.visibility = GONE
        }
    }

    /**
     * setFunctionRedDot(-1) cancels the pulse and hides every dot, and they return only with the
     * next stateEvent emission; title colors are left as they were.
     */
    override fun onPause() {
        super.onPause()
        ViewAnimUtils.pauseAnim(animArrow)
        ViewAnimUtils.pauseAnim(binding.backgroundAnim)
        setFunctionRedDot(-1)
        Logger.info("tab home onPause()")
    }

}
