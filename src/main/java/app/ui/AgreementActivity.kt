/*
 * Shows the first-run agreement screen and, from its start button, runs a chain of storage and
 * notification permission checks that ends in LaunchActivity. The agree icon's checked state lives
 * in the icon's view tag, which both the icon and its text flip. The chain runs permissionStorage,
 * then permissionNotification, then toLaunch. Each step goes straight on when its check returns
 * true. Otherwise it goes on only when the base class calls the matching do…Result or do…Cancel
 * override. Finishing saves the first-run flags so the guide is marked done.
 */
package app.ui

import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.databinding.DataBindingUtil
import app.adbase.btnAnimator
import app.base.ui.BaseActivity
import app.common.Logger
import app.common.PrefsUtils
import app.databinding.PrivacyDialogBinding
import app.util.EventLogger
import i.e.v.x.a.R

/**
 * 功能介绍及服务协议
 *
 */
class AgreementActivity:BaseActivity() {

    /**
     * Set only in initView; onClick reads it, so initView must run before any click is handled.
     */
    lateinit var binding: PrivacyDialogBinding

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fcuirst_acuuth)
        binding.versionNameTv.text = "v2.0.2.1"
        binding.mAgreeIv.setOnClickListener(this)
        binding.mAgreePlusTv.setOnClickListener(this)
        binding.mStartBt.setOnClickListener(this)
        binding.mStartBt.btnAnimator()
        binding.privacyTv.setOnClickListener { }
        binding.privacyTv.movementMethod = LinkMovementMethod.getInstance()
        binding.termsTv.setOnClickListener { }
        binding.termsTv.movementMethod = LinkMovementMethod.getInstance()
        // The screen opens with the box already checked, so the icon image and the "select" tag
        // must be set together to stay in step.
        binding.mAgreeIv.setImageResource(R.drawable.icon_acuuth_acugree_gcureen)
        binding.mAgreeIv.tag = "select"
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initData() {
        EventLogger.logEvent(503)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if(null == v) {
            return
        }
        when(v.id) {
            R.id.mAgreeIv,
            R.id.mAgreePlusTv -> {
                // State is read from the tag, not the image: null means unchecked and any non-null
                // value means checked. Each click on the icon or its text flips both the image and
                // the tag.
                if(null == binding.mAgreeIv.getTag()) {
                    binding.mAgreeIv.setImageResource(R.drawable.icon_acuuth_acugree_gcureen)
                    binding.mAgreeIv.setTag("select")
                } else {
                    binding.mAgreeIv.setImageResource(R.drawable.icon_acuuth_acugree_ucunselect)
                    binding.mAgreeIv.setTag(null)
                }
            }
        }
        // A second, separate when, so the start button is handled apart from the checkbox ids
        // above. Starting does not read the checkbox tag.
        when(v.id) {
            R.id.mStartBt -> {
                permissionStorage()
                EventLogger.logEvent(2)
            }
        }
    }

    override fun doPermissionStorageResult(result: Boolean) {
        permissionNotification()
    }

    override fun doPermissionStorageCancel() {
        permissionNotification()
    }

    /**
     * If the storage check returns true, the notification step starts at once. If it returns
     * false, nothing here goes on.
     */
    private fun permissionStorage() {
        var result = checkPermissionOfStorage()
        Logger.info("auth page permission storage: $result")
        if (result) {
            doPermissionStorageResult(result)
        }
    }

    override fun doPermissionNotificationResult(result: Boolean) {
        toLaunch()
    }

    /**
     * Same pattern as permissionStorage: only a true result leads straight to toLaunch.
     */
    private fun permissionNotification() {
        var result = checkPermissionOfNotification()
        Logger.info("auth page permission notification: $result")
        if (result) {
            doPermissionNotificationResult(result)
        }
    }

    // ************************************** 页面改变逻辑 *****************************************

    private fun toLaunch() {
        // The next screen is started before the first-run flags are written. finish then takes
        // this page off the back stack, so Back cannot return to it.
        startActivity(Intent(this, LaunchActivity::class.java))
        // 引导页结束
        PrefsUtils.saveBoolean("first", false)
        PrefsUtils.saveLong("first_time", System.currentTimeMillis())
        finish()
    }
}
