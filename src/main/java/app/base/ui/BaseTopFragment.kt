/*
 * Base fragment that routes view creation and setup through abstract hooks and checks storage
 * access before file work. onCreateView hands off to initView. onActivityCreated runs initData,
 * then posts a DelayRunnable that later sets up the status bar and calls the initDelay hook.
 * checkAllFile picks a check by API level; when access is missing it either shows a
 * PermissionStorageDialog that leads to a settings screen or launches the runtime permission
 * request, and a grant reaches requestPermissionStorageGranted. A single field holds the dialog,
 * which is replaced on each show and dismissed in onDestroyView.
 */
package app.base.ui

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.util.EventLogger
import app.util.IntentHelper
import app.common.Logger
import app.page.TopPage
import app.status.StatusFragment
import app.status.WeakRunnable
import app.ui.dialog.PermissionStorageDialog
import app.util.DisplayUtil
import kotlinx.coroutines.launch

abstract class BaseTopFragment : StatusFragment(), TopPage, View.OnClickListener {
    // Dialog
    private var dialogPermissionStorage: PermissionStorageDialog? = null

    //Permission
    @RequiresApi(Build.VERSION_CODES.M)
    private val requestRead = registerForActivityResult(ActivityResultContracts.RequestPermission())
    { isGranted ->
        if (isGranted) {
            // The grant callback runs the hook inside lifecycleScope, so the work is tied to this
            // fragment's lifecycle and is cancelled when it is destroyed.
            lifecycleScope.launch {
                requestPermissionStorageGranted()
            }
        }
    }

    abstract fun initData()
    abstract fun initView(inflater: LayoutInflater, container: ViewGroup?): View?

    open fun initDelay() {
    }

    private fun dealDelay() {
        try {
            // When the fragment is already detached, both the status bar setup and the subclass
            // initDelay are skipped without any log.
            val activity = getCurActivity() ?: return

            DisplayUtil.statusBarInit(activity)
            initDelay()
        } catch (throwable: Throwable) {
            Logger.error("base top fragment deal delay error?", throwable)
            EventLogger.logError(throwable)
        }
    }

    private fun dismissDialogPermissionStorage() {
        try {
            if (dialogPermissionStorage == null) return
            if (dialogPermissionStorage!!.isShowing) {
                // The state-loss variant lets this run from onDestroyView even after the host
                // state has been saved.
                dialogPermissionStorage!!.dismissAllowingStateLoss()
            }
            // The reference is cleared even when the dialog was not showing, so the next show
            // always creates a new instance.
            dialogPermissionStorage = null
        } catch (e: Exception) {
            Logger.error("dismiss permission dialog storage error?", e)
        }
    }

    private fun innerDelay() {
        try {
            val activity = getCurActivity() ?: return

            val handler = DisplayUtil.handler(activity)
            // Even with a zero delay, dealDelay runs as a later message, after onActivityCreated
            // has returned.
            handler.postDelayed(DelayRunnable(this), 0)
        } catch (throwable: Throwable) {
            Logger.error("base top fragment inner delay error?", throwable)
            EventLogger.logError(throwable)
        }
    }

    @Deprecated("Deprecated in Java")
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initData runs before the delayed setup, and the view from initView already exists at
        // this point.
        initData()

        innerDelay()
    }

    override fun onClick(v: View?) {
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // This is final, so subclasses supply their view only through initView, and
        // savedInstanceState is not passed on.
        return initView(inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        dismissDialogPermissionStorage()
    }

    open fun requestPermissionStorageGranted() {
    }

    private fun showDialogPermissionStorage(name: String = "") {
        try {
            dismissDialogPermissionStorage()

            dialogPermissionStorage = PermissionStorageDialog.newInstance(name)
            dialogPermissionStorage!!.apply {
                setData(name)
                // Only a false result opens a settings screen: the all-files access page on
                // Android 11 and later, otherwise the app details page. A true result does nothing
                // here.
                setOnClickListener { isApply ->
                    if (!isApply) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            IntentHelper.openAllFilesAccessSettings(this@BaseTopFragment.activity)
                        } else {
                            IntentHelper.openAppDetailsSettings(this@BaseTopFragment.activity)
                        }
                    }
                }

                val fragmentManager = this@BaseTopFragment.requireActivity().supportFragmentManager
                this.show(fragmentManager, PermissionStorageDialog::class.java.simpleName)
            }
        } catch (e: Exception) {
            Logger.error("show permission dialog storage error?", e)
        }
    }

    // Returns true when storage access is already granted; otherwise asks for it and returns false.
    fun checkAllFile(name: String): Boolean {
        // On Android 11 and later, all-files access replaces the write permission. From 6 to 10
        // the runtime WRITE_EXTERNAL_STORAGE grant is checked. Below 6 the permission is granted
        // at install time, so the result is simply true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                showDialogPermissionStorage(name)
                return false
            }
            true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val check =
                ContextCompat.checkSelfPermission(requireActivity(), WRITE_STORAGE)
            if (check == PackageManager.PERMISSION_DENIED) {
                val isShown = ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    WRITE_STORAGE
                )
                // The rationale flag is false both before the first request and after the user has
                // chosen not to be asked again, so in those cases the dialog is shown instead of
                // the system prompt. Here the dialog gets the default name.
                if (!isShown) {
                    showDialogPermissionStorage()
                } else {
                    requestRead.launch(WRITE_STORAGE)
                }
                // False is returned while a request may still be pending; a later grant arrives
                // only through requestRead.
                false
            } else {
                true
            }
        } else {
            true
        }
    }

    override fun getCurActivity(): Activity? {
        return activity
    }

    override fun getCurFragment(): Fragment? {
        return this
    }

    open fun showToast(resID: Int) {
        Toast.makeText(activity, resID, Toast.LENGTH_LONG).show()
    }

    open fun showToast(des: String) {
        Toast.makeText(activity, des, Toast.LENGTH_LONG).show()
    }

    // Class
    class DelayRunnable(fragment: BaseTopFragment) :
        WeakRunnable<BaseTopFragment?>(fragment) {
        override fun dealRun(t: BaseTopFragment?) {
            // A null target means nothing runs.
            t?.dealDelay()
        }
    }

    companion object {
        private const val WRITE_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
    }
}
