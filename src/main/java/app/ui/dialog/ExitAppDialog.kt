/*
 * Builds the exit dialog in three steps: newInstance puts function and isCancel into the
 * arguments, onCreate reads them back and turns function into menu by its position in
 * FlagStore.functions, and initView chooses the icon, tip and button for that menu and fills the
 * ad slot. onCreate runs before the view is made, so initView always sees the final menu. Each
 * button click dismisses the dialog first and only then calls the listener set through
 * setOnClickListener, passing the same menu the dialog showed.
 */
package app.ui.dialog

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.base.ui.BaseDialogFragment
import app.common.Logger
import app.config.AdConfig
import app.config.FlagStore
import app.util.AdGate
import app.util.CleanStateRefresher
import i.e.v.x.a.R
import unnamed.showAd

/**
 * Shown on back in the main tabs. "function" is the flag of the first function not used yet (see
 * FlagStore); the dialog suggests it with a tip and a button, in the menu order 0 junk clean,
 * 1 process, 2 battery, 3 cpu temperature, 4 clipboard, 5 empty folder. "is_unknown" suggests
 * nothing and leaves only the exit button and the ad. The listener gets (true, menu) for exit and
 * (false, menu) for the suggested function; the close icon only dismisses.
 */
class ExitAppDialog : BaseDialogFragment(), View.OnClickListener {

    /**
     * Null until setOnClickListener runs; with none set, the exit and suggestion buttons only
     * dismiss. It is held in a field, not in the arguments.
     */
    private var listener: ((select: Boolean, menu: Int) -> Unit)? = null
    /**
     * Falls back to "is_unknown" when the arguments lack it; any value not found in
     * FlagStore.functions ends as menu -1.
     */
    private var function = "is_unknown"
    /**
     * initView and onClick both read this value, so the tip shown and the menu reported to the
     * listener always agree.
     */
    private var menu = -1

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        // Plain inflation with no binding class; initView finds each view by its id.
        return inflater.inflate(R.layout.dialog_ecuxit_acupp, container, false)
    }

    override fun initView(view: View) {
        val iconIv = view.findViewById<ImageView>(R.id.ivIcon)
        val msgTv = view.findViewById<TextView>(R.id.tvMsg)
        val toBt = view.findViewById<TextView>(R.id.btnTo)
        val adFl = view.findViewById<FrameLayout>(R.id.mADContainerFl)
        // Example: a function at index 3 of FlagStore.functions shows the cpu icon and the live
        // temperature tip.
        when (menu) {
            0 -> {
                iconIv.setImageResource(R.drawable.icon_ecuxit_dcuialog_jcuunk_cculean)
                msgTv.setText(R.string.des_exit_tips_junk_clean)
            }
            1 -> {
                iconIv.setImageResource(R.drawable.icon_ecuxit_dcuialog_pcurocess)
                msgTv.setText(R.string.des_exit_tips_process_2)
            }
            2 -> {
                iconIv.setImageResource(R.drawable.icon_ecuxit_dcuialog_bcuattery)
                msgTv.setText(R.string.des_exit_tips_battery)
            }
            3 -> {
                iconIv.setImageResource(R.drawable.icon_ecuxit_dcuialog_ccupu_tcuemp)
                // Read once, when the view is built; it is 0 if CleanStateRefresher has not yet
                // read a temperature, so the tip can show 0.
                val temperature = CleanStateRefresher.getTemperature()
                try {
                    // The string takes the temperature text as its format argument and is parsed
                    // as HTML; if formatting throws, the fallback shows the bare reading, e.g.
                    // 42.5°C.
                    msgTv.text = Html.fromHtml(getString(R.string.des_exit_tips_cpu_temp, temperature.toString()))
                } catch (e: Exception) {
                    Logger.error("format exit cpu temp tip error?", e)
                    msgTv.text = "$temperature\u00B0C"
                }
            }
            4 -> {
                iconIv.setImageResource(R.drawable.icon_ecuxit_dcuialog_cculipboard)
                msgTv.setText(R.string.des_exit_tips_clipboard)
            }
            5 -> {
                iconIv.setImageResource(R.drawable.icon_ecuxit_dcuialog_ecumpty_fcuolder)
                msgTv.setText(R.string.des_exit_tips_empty_folder)
            }
            else -> {
                // Covers -1 and any index past 5, leaving only the exit button, the close icon and
                // the ad slot.
                iconIv.visibility = View.GONE
                msgTv.visibility = View.GONE
                toBt.visibility = View.GONE
            }
        }
        // A native ad goes into the empty slot when one is ready; otherwise the slot is hidden.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady() && adFl.childCount == 0) {
            // requireActivity throws when the dialog is not attached, so this runs only while it
            // is shown in an activity.
            showAd(requireActivity(), adFl, 2)
            adFl.visibility = View.VISIBLE
        } else {
            adFl.visibility = View.GONE
        }
        // All three targets share onClick, which tells them apart by view id; the suggestion
        // button is wired even when gone, and a gone view receives no clicks.
        toBt.setOnClickListener(this)
        view.findViewById<View>(R.id.btnExit).setOnClickListener(this)
        view.findViewById<View>(R.id.ivClose).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.ivClose -> dismissAllowingStateLoss()
            R.id.btnExit -> {
                // Dismissing first lets the listener open another screen or finish the activity
                // while this dialog is already leaving; AllowingStateLoss avoids an exception if
                // the activity has already saved its state.
                dismissAllowingStateLoss()
                listener?.invoke(true, menu)
            }
            R.id.btnTo -> {
                dismissAllowingStateLoss()
                listener?.invoke(false, menu)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScaleWidth(0.85F)
        setScaleHeight(0F)
        gravity = Gravity.CENTER
        // Defaults to true when the key or the whole arguments bundle is missing.
        isCancel = arguments?.getBoolean("isCancel", true) ?: true
        function = arguments?.getString("function", "is_unknown") ?: "is_unknown"
        // Example: with the flag at position 1 of FlagStore.functions, menu becomes 1 and the
        // process tip is shown; indexOf gives -1 when the flag is absent.
        menu = FlagStore.functions.indexOf(function)
        Logger.debug("exit dialog function: $function, menu: $menu")
    }

    fun setOnClickListener(listener: (select: Boolean, menu: Int) -> Unit) {
        this.listener = listener
    }

    companion object {
        /**
         * Both values travel in the arguments, so when the system rebuilds the dialog, onCreate
         * reads them again.
         */
        fun newInstance(function: String, isCancel: Boolean): ExitAppDialog {
            val bundle = Bundle()
            bundle.putString("function", function)
            bundle.putBoolean("isCancel", isCancel)
            val dialog = ExitAppDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
