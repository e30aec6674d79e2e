/*
 * Fills three lists of CleanFileItem on an IO thread, then builds one FileCheckAdapter per list on
 * the main thread. checkedFiles reads the isCheck flags of the items in those lists. updateLayout
 * recomputes every size, every section box and the clean button from the items after each change.
 * Back, whether from the key or the top bar, goes through dealBackLogic. While anything is
 * checked, dealBackLogic asks JunkCleanTipDialog first, and the dialog answers through onBackClean
 * or onBackLeave.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseActivity
import app.clean.adapter.FileCheckAdapter
import app.clean.model.CleanFileItem
import app.common.Logger
import app.common.PrefsUtils
import app.config.AdConfig
import app.databinding.ActivityJunkResultBinding
import app.ui.dialog.JunkCleanTipDialog
import app.util.AdGate
import app.util.FileCache
import app.util.PageCache
import i.e.v.x.a.R
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.formatterSize
import unnamed.getJunkFile
import unnamed.showAd

/**
 * The junk found on the device, in three sections: apk files, log files and temp files (the rest
 * of what getJunkFile finds). Every file starts checked; the checked ones are handed to
 * DeleteProgressActivity under the form "Clean", which deletes them and opens the result page.
 * The list home scanned last is used when there is one, otherwise the device is scanned here.
 */
class JunkResultActivity : BaseActivity(), JunkCleanTipDialog.OnBackLeaveListener {

    private lateinit var binding: ActivityJunkResultBinding

    /**
     * These lists are filled in initData's IO block, and the adapters are built from them only
     * after that block returns.
     */
    private val apkFiles = ArrayList<CleanFileItem>()
    private val logFiles = ArrayList<CleanFileItem>()
    private val tempFiles = ArrayList<CleanFileItem>()

    /**
     * Each adapter is null until the scan ends, hence the safe calls in onClick.
     */
    private var apkAdapter: FileCheckAdapter? = null
    private var logAdapter: FileCheckAdapter? = null
    private var tempAdapter: FileCheckAdapter? = null

    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    override fun initNavigationBarColor(): Int {
        return R.color.bg_gray_content
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    /**
     * An ad goes only into an empty container; in every other case the container is hidden.
     */
    override fun initAD() {
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            if (binding.ad.childCount == 0) {
                showAd(this, binding.ad, 4)
                binding.ad.visibility = View.VISIBLE
                return
            }
        }
        binding.ad.visibility = View.GONE
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cculean_acull_lcuist)
        binding.logTitle.text = "Log Files"
        binding.tempTitle.text = "Temp Files"
        // The button stays disabled until updateLayout finds checked files whose total size is
        // above zero.
        binding.cleanButton.isEnabled = false
        binding.backLayout.setOnClickListener(this)
        binding.cleanButton.setOnClickListener(this)
        binding.apkHeader.setOnClickListener(this)
        binding.logHeader.setOnClickListener(this)
        binding.tempHeader.setOnClickListener(this)
        binding.apkSwitch.setOnClickListener(this)
        binding.logSwitch.setOnClickListener(this)
        binding.tempSwitch.setOnClickListener(this)
        binding.apkCheck.setOnClickListener(this)
        binding.logCheck.setOnClickListener(this)
        binding.tempCheck.setOnClickListener(this)
    }

    override fun initData() {
        lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.IO) {
                // Reuses the junk list kept by FileCache and scans the device only when that list
                // is empty.
                var files = FileCache.getBasicJunkFiles()
                if (files.isEmpty()) files = getJunkFile(this@JunkResultActivity)
                for (file in files) {
                    // Directories and paths that no longer exist are dropped, since isFile is
                    // false for both.
                    if (!file.isFile) continue
                    val item = CleanFileItem(file, isCheck = true)
                    // The lowercase name is tested for the suffix first, then for the substring.
                    // 'App-LOG.APK' is therefore an apk, and 'catalog.txt' counts as a log file
                    // because it contains 'log'.
                    val name = file.name.lowercase(Locale.ROOT)
                    if (name.endsWith(".apk")) {
                        // Only apk rows get an icon path, and that path is the file itself.
                        item.iconPath = file.path
                        apkFiles.add(item)
                    } else if (name.contains("log")) {
                        logFiles.add(item)
                    } else {
                        tempFiles.add(item)
                    }
                }
            }
            Logger.debug("junk result apk: ${apkFiles.size} log: ${logFiles.size} temp: ${tempFiles.size}")
            // This runs on the main thread after withContext returns, so the lists are complete
            // before any adapter sees them. Apk rows use type 0 and the others use type 1.
            apkAdapter = initList(binding.apkList, apkFiles, 0)
            logAdapter = initList(binding.logList, logFiles, 1)
            tempAdapter = initList(binding.tempList, tempFiles, 1)
            binding.msgText.setText(R.string.des_found)
            updateLayout()
        }
    }

    private fun initList(list: RecyclerView, files: MutableList<CleanFileItem>, type: Int): FileCheckAdapter {
        val adapter = FileCheckAdapter(this, files, type)
        // Every row toggle rebuilds the totals and the button.
        adapter.setOnItemCheckListener { updateLayout() }
        list.layoutManager = LinearLayoutManager(this)
        list.isNestedScrollingEnabled = false
        list.itemAnimator = null
        list.overScrollMode = View.OVER_SCROLL_NEVER
        list.adapter = adapter
        return adapter
    }

    @SuppressLint("SetTextI18n")
    private fun updateLayout() {
        // The header shows the size of everything found, checked or not.
        binding.sizeText.text = formatterSize(sizeOf(apkFiles) + sizeOf(logFiles) + sizeOf(tempFiles))
        updateSection(apkFiles, binding.apkSize, binding.apkCheck)
        updateSection(logFiles, binding.logSize, binding.logCheck)
        updateSection(tempFiles, binding.tempSize, binding.tempCheck)
        // For example, a checked 2 MB apk and an unchecked 1 MB log give a header total of 3 MB
        // but a button total of 2 MB.
        val checkedSize = sizeOf(checkedFiles())
        if (checkedSize > 0) {
            binding.cleanButton.text = "CLEAN(" + formatterSize(checkedSize) + ")"
            binding.cleanButton.isEnabled = true
        } else {
            binding.cleanButton.setText(R.string.bt_clean)
            binding.cleanButton.isEnabled = false
        }
    }

    private fun updateSection(files: List<CleanFileItem>, sizeText: TextView, check: CheckBox) {
        sizeText.text = formatterSize(sizeOf(files))
        // A section box is ticked only when the section has files and all of them are checked; an
        // empty section stays unticked.
        check.isChecked = files.isNotEmpty() && files.all { it.isCheck }
    }

    private fun sizeOf(files: List<CleanFileItem>): Long {
        return files.sumOf { it.length }
    }

    private fun checkedFiles(): List<CleanFileItem> {
        // The order is apk files, then log files, then temp files.
        return apkFiles.filter { it.isCheck } + logFiles.filter { it.isCheck } + tempFiles.filter { it.isCheck }
    }

    private fun switchList(list: RecyclerView, switch: CheckBox) {
        // Opening means the list was not visible; GONE and INVISIBLE both count as closed.
        val isOpen = list.visibility != View.VISIBLE
        list.visibility = if (isOpen) View.VISIBLE else View.GONE
        switch.isChecked = isOpen
        switch.setButtonDrawable(if (isOpen) R.drawable.icon_acurrow_ucup else R.drawable.icon_acurrow_dcuown)
    }

    private fun doClean() {
        val files = checkedFiles()
        // With nothing checked, no page opens and this activity stays.
        if (files.isEmpty()) return
        // Clearing first means the 'Clean' entry holds only this selection, with no files left
        // from an earlier run.
        FileCache.clearSimpleFiles("Clean")
        FileCache.saveSimpleFiles("Clean", files)
        PrefsUtils.saveBoolean("isCleaned", true)
        val intent = Intent(this, DeleteProgressActivity::class.java)
        intent.putExtra("form", "Clean")
        startActivity(intent)
        // finish() removes this page, so pressing back on the next page does not return to this
        // list.
        finish()
    }

    private fun dealBackLogic() {
        val checkedSize = sizeOf(checkedFiles())
        // The dialog appears only when the checked size is above zero; checked files of zero
        // length alone do not trigger it.
        if (checkedSize > 0) {
            val dialog = JunkCleanTipDialog.newInstance(formatterSize(checkedSize))
            dialog.setOnBackLeaveListener(this)
            dialog.show(supportFragmentManager, "junk_clean_tip")
            return
        }
        onBackLeave()
    }

    override fun onBackClean() {
        doClean()
    }

    override fun onBackLeave() {
        if (!PageCache.hasPage("page_main_tab")) {
            // The main tab opens only when PageCache has no page registered as 'page_main_tab', so
            // leaving lands on the main tab when it is not already open.
            startActivity(Intent(this, MainTabActivity::class.java))
        }
        finish()
    }

    override fun onClick(v: View?) {
        // super.onClick runs first for every click, a null view included.
        super.onClick(v)
        if (v == null) return
        when (v.id) {
            R.id.mTopBackLl -> dealBackLogic()
            R.id.bottomBt -> doClean()
            R.id.clApk, R.id.checkApkSwitch -> switchList(binding.apkList, binding.apkSwitch)
            R.id.clLog, R.id.checkLogSwitch -> switchList(binding.logList, binding.logSwitch)
            R.id.clTemp, R.id.checkTempSwitch -> switchList(binding.tempList, binding.tempSwitch)
            R.id.checkApk -> {
                // The checkbox has already flipped when its click listener runs, so isChecked is
                // the new state: unticking the box unchecks every apk row.
                apkAdapter?.checkAll(binding.apkCheck.isChecked)
                updateLayout()
            }
            R.id.checkLog -> {
                logAdapter?.checkAll(binding.logCheck.isChecked)
                updateLayout()
            }
            R.id.checkTemp -> {
                tempAdapter?.checkAll(binding.tempCheck.isChecked)
                updateLayout()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed here, so it takes the same path as the top back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dealBackLogic()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
