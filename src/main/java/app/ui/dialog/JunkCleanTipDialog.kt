/*
 * A tip dialog that shows how much junk a clean would remove and asks whether to clean or leave.
 * newInstance stores the size text in the arguments. onCreate copies it into size, and then
 * initView picks either the formatted size message or a plain fallback layout. Every click
 * dismisses the dialog; exit and clean also call the OnBackLeaveListener set by the host.
 * Animators are kept in fields so onPause can pause them.
 */
package app.ui.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.callback.ActivityCallback
import app.base.ui.BaseDialogFragment
import app.common.AppContextHolder
import app.common.Logger
import app.databinding.DialogCculeanTcuipBinding
import app.util.ViewAnimUtils
import i.e.v.x.a.R

class JunkCleanTipDialog : BaseDialogFragment(), View.OnClickListener, ActivityCallback {

    private lateinit var binding: DialogCculeanTcuipBinding
    /**
     * Set by setButtonAnim and setFlashAnim, and animFlash by notifyAnimFlash. They are kept only
     * so onPause can pause them.
     */
    private var animButton: AnimatorSet? = null
    private var animContainer: AnimatorSet? = null
    private var animFlash: ObjectAnimator? = null

    private var listener: OnBackLeaveListener? = null
    /**
     * Placeholder until onCreate reads the real value from the arguments.
     */
    private var size = "0KB"

    /**
     * Pulses the view to 102% and back on both axes over 1600 ms, repeating forever. Stopping it
     * is left to pausing through onPause.
     */
    private fun setButtonAnim(targetView: View) {
        val gradientStatus1 = ObjectAnimator.ofFloat(targetView, "scaleX", 1.0f, 1.02f, 1f)
        gradientStatus1.duration = 1600
        gradientStatus1.repeatCount = ValueAnimator.INFINITE

        val gradientStatus2 = ObjectAnimator.ofFloat(targetView, "scaleY", 1.0f, 1.02f, 1f)
        gradientStatus2.duration = 1600
        gradientStatus2.repeatCount = ValueAnimator.INFINITE

        animButton = AnimatorSet()
        animButton?.play(gradientStatus1)?.with(gradientStatus2)
        animButton?.start()
    }

    /**
     * Same endless pulse as setButtonAnim, but kept in animContainer.
     */
    private fun setFlashAnim(targetView: View) {
        val gradientStatus1 = ObjectAnimator.ofFloat(targetView, "scaleX", 1.0f, 1.02f, 1f)
        gradientStatus1.duration = 1600
        gradientStatus1.repeatCount = ValueAnimator.INFINITE

        val gradientStatus2 = ObjectAnimator.ofFloat(targetView, "scaleY", 1.0f, 1.02f, 1f)
        gradientStatus2.duration = 1600
        gradientStatus2.repeatCount = ValueAnimator.INFINITE

        animContainer = AnimatorSet()
        animContainer?.play(gradientStatus1)?.with(gradientStatus2)
        animContainer?.start()
    }

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_cculean_tcuip, container, false)
        return binding.root
    }

    override fun initView(view: View) {
        // The match ignores case, so "0kb" also counts; both zero spellings lead to the plain tip.
        if (size.equals("0KB", true) || size.equals("0.0KB", true)) {
            // No size known: show the plain tip and let the button fill the row
            binding.ceuDrcdlSdeo.setText(R.string.des_junk_clean_tip_2)
            // The cast assumes the button's parent is a LinearLayout; weight 100 lets it take the
            // space left by the hidden view.
            val params = binding.cdnuIfobSu.layoutParams as LinearLayout.LayoutParams
            params.weight = 100f
            binding.cdnuIfobSu.layoutParams = params
            binding.bteraaMcu.visibility = View.GONE
        } else {
            try {
                // The string resource takes the size as a format argument and is parsed as HTML.
                // Any failure falls back to the plain tip.
                val formattedText = AppContextHolder.getContext().getString(R.string.des_junk_clean_tip, size)
                binding.ceuDrcdlSdeo.text = Html.fromHtml(formattedText)
            } catch (e: Exception) {
                Logger.error("format tip back error?", e)
                binding.ceuDrcdlSdeo.setText(R.string.des_junk_clean_tip_2)
            }
        }
        // onClick dispatches by view id, so these views act only if their ids are ivClose, tvExit
        // or btnTo.
        binding.cdvruheSskwaa.setOnClickListener(this)
        binding.bteraaMcu.setOnClickListener(this)
        binding.cdnuIfobSu.setOnClickListener(this)
    }

    /**
     * Keeps the caller's animator so onPause can pause it too.
     */
    override fun notifyAnimFlash(anim: ObjectAnimator?) {
        animFlash = anim
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        val id = v.id

        // Close only dismisses and does not call the listener.
        if (id == R.id.ivClose) {
            // tip close
            dismissAllowingStateLoss()
        }

        // Dismisses first, then notifies; with no listener set, the tap just closes the dialog.
        if (id == R.id.tvExit) {
            dismissAllowingStateLoss()
            listener?.onBackLeave()
        }

        if (id == R.id.btnTo) { // go back clean
            dismissAllowingStateLoss()
            listener?.onBackClean()
        }
    }

    /**
     * Full width and height, centered and cancelable. The `?: "0KB"` also covers a dialog created
     * without arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScaleWidth(1F)
        setScaleHeight(1F)
        gravity = Gravity.CENTER
        isCancel = true
        size = arguments?.getString("size", "0KB") ?: "0KB"
        Logger.debug("tip dialog size: $size")
    }

    /**
     * Any of the three animators may still be null here if it was never started or supplied.
     */
    override fun onPause() {
        super.onPause()
        ViewAnimUtils.pauseAnim(animFlash)
        ViewAnimUtils.pauseAnim(animButton)
        ViewAnimUtils.pauseAnim(animContainer)
    }

    /**
     * The listener is held in a plain field, not the arguments, so a recreated dialog has none
     * until it is set again.
     */
    fun setOnBackLeaveListener(listener: OnBackLeaveListener) {
        this.listener = listener
    }

    interface OnBackLeaveListener {
        fun onBackClean()

        fun onBackLeave()
    }

    companion object {
        /**
         * Passing the size through arguments lets it survive the fragment being recreated; the
         * default leads to the plain tip.
         */
        fun newInstance(size: String = "0KB"): JunkCleanTipDialog {
            val bundle = Bundle()
            bundle.putString("size", size)
            val dialog = JunkCleanTipDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
