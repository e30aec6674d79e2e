/*
 * Sets itself up in onCreate from the arguments (full width, centred, not cancelable, plus the
 * name). Then getLayout inflates the binding, and initView applies the name and wires both buttons
 * to onClick. setData can change the name before the view is made; once initView has run, a new
 * name reaches only the field and the arguments, not the title on screen.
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
import app.databinding.PermissionDialogBinding
import i.e.v.x.a.R

/**
 * Asks for storage access. The listener gets isCancel: true for the cancel button, false for the
 * setting button; the dialog is dismissed before the listener runs. Back and outside touches do
 * not close it, so one of the two answers always comes.
 */
class PermissionStorageDialog : BaseDialogFragment(), View.OnClickListener {

    /**
     * Assigned in getLayout; initView and onClick rely on getLayout having run first.
     */
    private lateinit var binding: PermissionDialogBinding
    private var listener: ((isCancel: Boolean) -> Unit)? = null

    /**
     * The function that needs the access, shown as the title; empty keeps the layout's title.
     */
    private var name = ""

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pcuermission_scutorage, container, false)
        return binding.root
    }

    override fun initView(view: View) {
        if (name.isNotEmpty()) {
            binding.titleText.text = name
        }
        // onClick matches these views by their ids tvCancel and tvSetting, so renaming an id in
        // the layout means changing onClick as well.
        binding.cancelText.setOnClickListener(this)
        binding.settingText.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.tvCancel -> {
                dismissAllowingStateLoss()
                listener?.invoke(true)
            }
            R.id.tvSetting -> {
                dismissAllowingStateLoss()
                listener?.invoke(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScaleWidth(1F)
        setScaleHeight(0F)
        gravity = Gravity.CENTER
        isCancel = false
        // Read here so that a name from newInstance or setData survives the system rebuilding the
        // dialog.
        name = arguments?.getString("name", "") ?: ""
        Logger.debug("permission storage dialog name: $name")
    }

    /**
     * Writes both the field and the arguments, so the name also survives re-creation; when the
     * dialog has no arguments bundle, only the field changes.
     */
    fun setData(name: String) {
        this.name = name
        arguments?.putString("name", name)
    }

    fun setOnClickListener(listener: (isCancel: Boolean) -> Unit) {
        this.listener = listener
    }

    companion object {
        /**
         * Always attaches a bundle, so a later setData has a place to store its name.
         */
        fun newInstance(name: String = ""): PermissionStorageDialog {
            val bundle = Bundle()
            bundle.putString("name", name)
            val dialog = PermissionStorageDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
