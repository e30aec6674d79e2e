/*
 * Dialog base that spreads its setup over the DialogFragment lifecycle. onCreateDialog removes the
 * title and applies isCancel. onCreateView gets the subclass's view and wires it. onStart sizes
 * and places the window each time the dialog starts. Because each field is read in its own
 * callback, changes made after that callback take effect only when the dialog is next created or
 * started.
 */
package app.base.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment

/**
 * Base of the dialogs: the subclass inflates its layout in getLayout and wires it in initView. The
 * window gets a transparent background, the gravity, and a size taken as a share of the screen
 * (a scale of 0 or less wraps the content). Set scale, gravity and isCancel in onCreate.
 */
abstract class BaseDialogFragment : DialogFragment() {
    /**
     * Defaults: 85% of the screen width, with the height wrapping the content.
     */
    private var scaleWidth = 0.85f
    private var scaleHeight = 0f

    var gravity: Int = Gravity.CENTER

    /**
     * Whether back and a touch outside close the dialog.
     */
    var isCancel: Boolean = true

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    abstract fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View
    abstract fun initView(view: View)

    fun setScaleWidth(scale: Float) {
        scaleWidth = scale
    }

    fun setScaleHeight(scale: Float) {
        scaleHeight = scale
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // One flag drives both back-to-cancel and touch-outside-to-cancel, and it is read once,
        // when the dialog is created.
        isCancelable = isCancel
        dialog.setCanceledOnTouchOutside(isCancel)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = getLayout(inflater, container)
        // initView runs right after inflation, before the view is attached to the dialog window.
        initView(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog or window there is nothing to size, so the defaults stay.
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        // For example, a scale of 0.85 on a 1080 px wide screen gives a 918 px wide dialog.
        val width = if (scaleWidth > 0) (metrics.widthPixels * scaleWidth).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        // For example, a height scale of 0.5 on a 2400 px tall screen gives 1200 px; the default 0
        // wraps the content.
        val height = if (scaleHeight > 0) (metrics.heightPixels * scaleHeight).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        // The transparent window background lets the layout's own background and shape show
        // through.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(width, height)
        window.setGravity(gravity)
    }
}
