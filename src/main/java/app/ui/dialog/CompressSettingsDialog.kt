/*
 * Keeps the picked level in one field. onCreate sets it from the 'level' argument. selectLevel
 * changes it on every row click and repaints the four icons and the two texts. The two buttons
 * pass the current value on, and without arguments the level stays 1.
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
import app.databinding.ProgressBinding
import i.e.v.x.a.R

/**
 * Picks the image compress level: rows one to four are the levels 0 (low) to 3 (highest) of
 * CompressLevels. The two buttons dismiss the dialog and hand the picked level to the listener,
 * for the current image or for all of them.
 */
class CompressSettingsDialog : BaseDialogFragment(), View.OnClickListener {

    private lateinit var binding: ProgressBinding
    private var listener: OnSettingsChangeListener? = null
    /**
     * After onCreate this always holds a value from 0 to 3, and both the icon index and the when
     * branches rely on that range.
     */
    private var level = 1

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ccuompress_icumage_scuettings, container, false)
        return binding.root
    }

    override fun initView(view: View) {
        binding.mDcsConfigOneLl.setOnClickListener(this)
        binding.mDcsConfigTwoLl.setOnClickListener(this)
        binding.mDcsConfigThreeLl.setOnClickListener(this)
        binding.mDcsConfigFourLl.setOnClickListener(this)
        binding.mDcsCurrentBt.setOnClickListener(this)
        binding.mDcsAllBt.setOnClickListener(this)
        // Paints whatever level holds when the view is built, so the argument already shows as
        // picked.
        selectLevel(level)
    }

    private fun selectLevel(level: Int) {
        this.level = level
        // The array index equals the level, so exactly one icon shows as selected.
        val icons = arrayOf(binding.mDcsConfigOneIv, binding.mDcsConfigTwoIv, binding.mDcsConfigThreeIv, binding.mDcsConfigFourIv)
        for (i in icons.indices) {
            icons[i].setImageResource(
                if (i == level) R.drawable.icon_ccuompress_scuettings_scuelect
                else R.drawable.icon_ccuompress_scuettings_ucunselect
            )
        }
        when (level) {
            0 -> {
                binding.mDcsConfigTv.setText(R.string.des_compress_config_low)
                binding.mDcsConfigExTv.setText(R.string.des_compress_config_ex_low)
            }
            1 -> {
                binding.mDcsConfigTv.setText(R.string.des_compress_config_normal)
                binding.mDcsConfigExTv.setText(R.string.des_compress_config_ex_normal)
            }
            2 -> {
                binding.mDcsConfigTv.setText(R.string.des_compress_config_high)
                binding.mDcsConfigExTv.setText(R.string.des_compress_config_ex_high)
            }
            else -> {
                // Reached for level 3, and for any value outside 0 to 2.
                binding.mDcsConfigTv.setText(R.string.des_compress_config_highest)
                binding.mDcsConfigExTv.setText(R.string.des_compress_config_ex_highest)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.mDcsConfigOneLl -> selectLevel(0)
            R.id.mDcsConfigTwoLl -> selectLevel(1)
            R.id.mDcsConfigThreeLl -> selectLevel(2)
            R.id.mDcsConfigFourLl -> selectLevel(3)
            R.id.mDcsCurrentBt -> {
                // The dialog is dismissed before the callback runs. With no listener set, the pick
                // is simply not passed on.
                dismissAllowingStateLoss()
                listener?.onSettingsApplyCurrent(level)
            }
            R.id.mDcsAllBt -> {
                dismissAllowingStateLoss()
                listener?.onSettingsApplyAll(level)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScaleWidth(1F)
        setScaleHeight(0F)
        gravity = Gravity.BOTTOM
        isCancel = true
        // An unknown level shows as the nearest one, as CompressLevels reads it.
        val arg = arguments?.getInt("level", 1) ?: 1
        // For example, 7 becomes 3 and -2 becomes 0; a missing key or missing arguments give 1.
        level = arg.coerceIn(0, 3)
        Logger.debug("compress settings dialog level: $level")
    }

    fun setOnSettingsChangeListener(listener: OnSettingsChangeListener) {
        // The listener is held only in this field; the arguments bundle carries the level alone.
        this.listener = listener
    }

    interface OnSettingsChangeListener {
        fun onSettingsApplyCurrent(level: Int)

        fun onSettingsApplyAll(level: Int)
    }

    companion object {
        /**
         * The level is stored here without checks; onCreate clamps it when the dialog is created.
         */
        fun newInstance(level: Int): CompressSettingsDialog {
            val bundle = Bundle()
            bundle.putInt("level", level)
            val dialog = CompressSettingsDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
