/*
 * Shared screen base that applies the navigation bar colour and status bar styles and runs the
 * storage and notification permission flows. Both permission launchers are registered as fields,
 * so they exist before the activity starts. Their results, the return from the settings screen and
 * the dialog buttons all end in the open do* callbacks that subclasses override. At most one
 * storage dialog is tracked in its field, and it is dismissed on destroy.
 */
package app.base.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.base.mvp.MvpPresenter
import app.common.Logger
import app.status.StatusBarFragment
import app.ui.PermissionGuideActivity
import app.ui.dialog.PermissionStorageDialog
import app.util.IntentHelper
import i.e.v.x.a.R

/**
 * Base of the screens. onCreate runs initNavigationBar, initView (the subclass sets its content
 * view there), initData and initAD in that order; the presenter from initPresenter is detached
 * when the screen is destroyed.
 */
abstract class BaseActivity : StatusBarFragment(), View.OnClickListener {
    // Dialog
    private var dialogPermissionStorage: PermissionStorageDialog? = null

    // Set while the user is on the settings screen for storage, so onResume reports the outcome.
    private var isWaitStorageSettings = false

    /**
     * The page this screen was opened from, or the function it serves.
     */
    var form: String = ""
        /**
         * The getter and setter are renamed to formValue so that they do not clash on the JVM with
         * the hand-written getForm and setForm below.
         */
        @JvmName("formValue") get
        @JvmName("formValue") set

    //Permission
    private val requestStorage = registerForActivityResult(ActivityResultContracts.RequestPermission())
    { isGranted ->
        doPermissionStorageResult(isGranted)
    }

    /**
     * Like requestStorage, this launcher is registered in a field initializer because launchers
     * have to be registered before the activity is started.
     */
    private val requestNotification = registerForActivityResult(ActivityResultContracts.RequestPermission())
    { isGranted ->
        doPermissionNotificationResult(isGranted)
    }

    abstract fun initView()
    abstract fun initData()

    open fun initAD() {
    }

    /**
     * The colour resource of the navigation bar.
     */
    open fun initNavigationBarColor(): Int {
        // Subclasses return another colour resource to change the default.
        return R.color.white_base
    }

    open fun initNavigationBar() {
        // A failure, such as an override returning an invalid resource, is only logged and leaves
        // the bar's colour unchanged.
        try {
            window.navigationBarColor = ContextCompat.getColor(this, initNavigationBarColor())
        } catch (e: Exception) {
            Logger.warn("init navigation bar color error?", e)
        }
    }

    /**
     * The presenter to detach on destroy; read then, so one created in initData counts.
     */
    open fun initPresenter(): MvpPresenter? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNavigationBar()
        initView()
        initData()
        initAD()
    }

    override fun onResume() {
        super.onResume()
        // Back from the settings screen: the grant is read again and reported once.
        if (isWaitStorageSettings) {
            isWaitStorageSettings = false
            doPermissionStorageResult(isStorageGranted())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed first so that it does not outlive the screen.
        dismissDialogPermissionStorage()
        // When initPresenter returns null, both cancelSubscribe and detachView are skipped;
        // otherwise subscriptions are cancelled before the view is detached.
        val presenter = initPresenter()
        presenter?.cancelSubscribe()
        presenter?.detachView()
    }

    override fun onClick(v: View?) {
    }

    fun getForm(): String {
        return form
    }

    fun setForm(form: String) {
        this.form = form
    }

    // Transparent status bar with light icons, content laid out behind it
    fun makeStatusBarTransLight() {
        super.defaultInitStatusBar()
        val decorView = window.decorView
        // Only the light-status-bar bit is cleared and every other flag is kept. Without that bit
        // the status bar icons are drawn light.
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    // Transparent status bar with dark icons, content laid out behind it
    fun makeStatusBarTransDark() {
        // Only the base setup runs, so the light-status-bar flag is left as defaultInitStatusBar
        // sets it.
        super.defaultInitStatusBar()
    }

    fun gc() {
        // This only asks the runtime for a collection; it does not force one.
        System.gc()
    }

    open fun showToast(resID: Int) {
        Toast.makeText(this, resID, Toast.LENGTH_LONG).show()
    }

    open fun showToast(des: String) {
        Toast.makeText(this, des, Toast.LENGTH_LONG).show()
    }

    open fun doPermissionStorageResult(result: Boolean) {
    }

    open fun doPermissionStorageCancel() {
    }

    open fun doPermissionNotificationResult(result: Boolean) {
    }

    private fun isStorageGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From R on, only all-files access counts, and the write permission is not consulted.
            Environment.isExternalStorageManager()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ContextCompat.checkSelfPermission(this, WRITE_STORAGE) == PackageManager.PERMISSION_GRANTED
        } else {
            // Below M, storage permissions are granted at install time, so this always reports
            // granted.
            true
        }
    }

    /**
     * Returns true when storage access is already granted. Otherwise it asks for it and returns
     * false; the outcome arrives later in doPermissionStorageResult, or doPermissionStorageCancel
     * when the dialog is cancelled.
     */
    fun checkPermissionOfStorage(): Boolean {
        if (isStorageGranted()) {
            return true
        }
        // From R on, access means all-files access, granted only on the settings screen. On M..Q
        // the system asks directly while the rationale flag is set; otherwise (before the first
        // request or after a permanent denial) the dialog leads to the app's settings.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R
            && ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_STORAGE)) {
            // The system's answer arrives in requestStorage's callback and from there in
            // doPermissionStorageResult.
            requestStorage.launch(WRITE_STORAGE)
        } else {
            showDialogPermissionStorage()
        }
        // The method returns false even after a request is launched, because the outcome comes
        // only later through a callback.
        return false
    }

    /**
     * Notifications need a runtime grant from TIRAMISU on; below it this returns true. Otherwise
     * it asks and returns false, and the answer arrives in doPermissionNotificationResult.
     */
    fun checkPermissionOfNotification(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return true
        }
        // From TIRAMISU on, an existing grant returns true without asking again.
        if (ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        requestNotification.launch(POST_NOTIFICATIONS)
        // The answer reaches doPermissionNotificationResult through the requestNotification
        // callback.
        return false
    }

    private fun dismissDialogPermissionStorage() {
        try {
            // When no dialog is tracked, nothing happens; otherwise the field is cleared whether
            // or not the dialog was showing.
            if (dialogPermissionStorage == null) return
            if (dialogPermissionStorage!!.isShowing) {
                // Dismissing with state loss allowed lets this run from onDestroy, after the state
                // has been saved.
                dialogPermissionStorage!!.dismissAllowingStateLoss()
            }
            dialogPermissionStorage = null
        } catch (e: Exception) {
            Logger.error("dismiss permission dialog storage error?", e)
        }
    }

    private fun showDialogPermissionStorage() {
        try {
            // Any earlier dialog is dismissed first, so at most one is tracked at a time.
            dismissDialogPermissionStorage()

            dialogPermissionStorage = PermissionStorageDialog.newInstance("")
            dialogPermissionStorage!!.apply {
                // false is the setting button: the all-files screen on R and above (with the
                // guide that shows which switch to turn on), otherwise the app details page.
                setOnClickListener { isCancel ->
                    if (isCancel) {
                        // Cancel reports only doPermissionStorageCancel, not a storage result.
                        doPermissionStorageCancel()
                        return@setOnClickListener
                    }
                    val isOpen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        IntentHelper.openAllFilesAccessSettings(this@BaseActivity)
                    } else {
                        IntentHelper.openAppDetailsSettings(this@BaseActivity)
                    }
                    // If the settings screen could not be opened, the current grant is reported at
                    // once instead of waiting for onResume.
                    if (!isOpen) {
                        doPermissionStorageResult(isStorageGranted())
                        return@setOnClickListener
                    }
                    // This flag makes the next onResume read the grant again and report it once.
                    isWaitStorageSettings = true
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // The guide opens only on R and above, the case where the all-files
                        // settings screen was opened.
                        startActivity(Intent(this@BaseActivity, PermissionGuideActivity::class.java))
                    }
                }
                show(supportFragmentManager, PermissionStorageDialog::class.java.simpleName)
            }
        } catch (e: Exception) {
            // A failure is only logged, and no storage callback follows.
            Logger.error("show permission dialog storage error?", e)
        }
    }

    companion object {
        private const val WRITE_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
        private const val POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS"
    }
}
