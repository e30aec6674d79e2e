/*
 * onCreate reads des from the arguments and makes the dialog a full-width, bottom-placed,
 * cancelable sheet. getLayout inflates the binding, and initView picks the logo from des and wires
 * three click targets. onClick hands des back through OnVipListener, so one listener can serve
 * dialogs for different functions and tell them apart by des. A dismissal by back or by an outside
 * touch calls neither listener method, because only onClick calls them.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.ui.BaseDialogFragment
import app.common.Logger
import app.databinding.VipBottomBindingBase
import i.e.v.x.a.R

/**
 * Offers to unlock a function ("des") by watching a rewarded ad. The watch button and the cancel
 * text dismiss the dialog, then report des to the listener.
 */
class VipFeatureDialog : BaseDialogFragment(), View.OnClickListener {

    /**
     * Assigned in getLayout before initView reads it.
     */
    private lateinit var binding: VipBottomBindingBase
    private var listener: OnVipListener? = null
    /**
     * Empty when the dialog was built without newInstance. initView compares it against exact
     * English strings, so any other spelling keeps the layout's logo.
     */
    private var des = ""

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_vcuip_fcuunction, container, false)
        return binding.root
    }

    override fun initView(view: View) {
        // The logo of the function being unlocked; other functions keep the layout's logo.
        when (des) {
            "Duplicate File Cleaner" -> binding.mVipLogoIv.setImageResource(R.drawable.icon_vcuip_dcuuplicate_fcuile)
            "Deep Clean" -> binding.mVipLogoIv.setImageResource(R.drawable.icon_vcuip_dcueep_cculean)
        }
        binding.mBottomBt.setOnClickListener(this)
        // The button and the bottom container both count as watching, so a tap anywhere on the bar
        // takes the same path.
        binding.mBottomLl.setOnClickListener(this)
        binding.mCancelTv.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.mBottomBt, R.id.mBottomLl -> {
                dismissAllowingStateLoss()
                listener?.onVipControlWatch(des)
            }
            R.id.mCancelTv -> {
                dismissAllowingStateLoss()
                listener?.onVipControlCancel(des)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScaleWidth(1F)
        setScaleHeight(0F)
        gravity = Gravity.BOTTOM
        isCancel = true
        des = arguments?.getString("des", "") ?: ""
        Logger.debug("vip feature dialog des: $des")
    }

    fun setOnVipListener(listener: OnVipListener) {
        this.listener = listener
    }

    /**
     * Both methods receive the des of the dialog that fired, and they are always called after the
     * dialog is dismissed.
     */
    interface OnVipListener {
        fun onVipControlCancel(des: String)

        fun onVipControlWatch(des: String)
    }

    companion object {
        fun newInstance(des: String): VipFeatureDialog {
            val bundle = Bundle()
            bundle.putString("des", des)
            val dialog = VipFeatureDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
