/*
 * Lists the FunctionItem tags of the result page and reports taps together with the page type.
 * setData copies the list and redraws every row. convert picks the icon and texts from the tag; on
 * the first row it also starts the flash once through ViewAnimUtils, passing this adapter as the
 * callback. That callback is where notifyAnimFlash keeps the animator that pauseAnim and
 * resumeAnim use. A tap on the row and a tap on its bottomBt child end in the same callback.
 */
package app.clean.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import app.base.adapter.BaseRecyclerAdapter
import app.base.adapter.BaseViewHolder
import app.callback.ActivityCallback
import app.clean.model.FunctionItem
import app.databinding.ItemResultBinding
import app.util.CleanStateRefresher
import app.util.ViewAnimUtils
import i.e.v.x.a.R

/**
 * The further functions the result page suggests, one row per tag. type is the list kind the page
 * built (1 photo, 2 video, 9 other) and is handed back with the position of the tapped row. The
 * first row is the recommended one: it shows the tag and a light flash over its button.
 */
class ResultAdapter(private val context: Context, private val type: Int) :
    BaseRecyclerAdapter<FunctionItem, ResultAdapter.InnerViewHolder>(
        R.layout.item_ccuommon_rcuesult,
        ArrayList()
    ), ActivityCallback {

    /**
     * Receives (type, position), where position indexes the list last given to setData. Taps do
     * nothing until setOnItemCheckListener is called.
     */
    private var onItemCheckListener: ((Int, Int) -> Unit)? = null
    /**
     * Stays null until notifyAnimFlash stores an animator; pauseAnim and resumeAnim pass it on as
     * it is.
     */
    private var animFlash: ObjectAnimator? = null
    /**
     * Set once and never cleared, so setAnimFlash runs at most once for this adapter, however
     * often row 0 is rebound.
     */
    private var isFlashSet = false

    init {
        // The child listener below calls this same object, so both tap targets report identically.
        val rowListener = object : OnItemClickListener<FunctionItem> {
            override fun onItemClick(adapter: BaseRecyclerAdapter<FunctionItem, *>, view: View?, position: Int) {
                onItemCheckListener?.invoke(type, position)
            }
        }
        setOnItemClickListener(rowListener)
        // A tap on the row's bottomBt reports the same (type, position) as a tap on the row.
        addOnItemChildClickListener(R.id.bottomBt, object : OnItemChildClickListener<FunctionItem> {
            override fun onItemChildClick(adapter: BaseRecyclerAdapter<FunctionItem, *>, view: View?, position: Int) {
                rowListener.onItemClick(adapter, view, position)
            }
        })
    }

    fun setData(data: List<FunctionItem>) {
        // Copies data, so later changes to the caller's list do not reach the adapter until
        // setData is called again.
        setMList(ArrayList(data))
        notifyDataSetChanged()
    }

    fun setOnItemCheckListener(onItemCheckListener: (type: Int, position: Int) -> Unit) {
        this.onItemCheckListener = onItemCheckListener
    }

    fun pauseAnim() {
        ViewAnimUtils.pauseAnim(animFlash)
    }

    fun resumeAnim() {
        ViewAnimUtils.resumeAnim(animFlash)
    }

    /**
     * Receives the animator through the ActivityCallback interface and keeps it for pauseAnim and
     * resumeAnim.
     */
    override fun notifyAnimFlash(anim: ObjectAnimator?) {
        animFlash = anim
    }

    override fun viewHolder(view: View): InnerViewHolder {
        return InnerViewHolder(view)
    }

    class InnerViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ItemResultBinding = ItemResultBinding.bind(view)
    }

    override fun convert(holder: InnerViewHolder, data: FunctionItem, position: Int) {
        val binding = holder.binding
        // An unknown tag matches no branch, so a recycled view keeps the icon and texts it last
        // held.
        when (data.tag) {
            "isProcess" -> show(binding, R.drawable.icon_ccuommon_rcuesult_pcurocess, R.string.tab_home_menu_process, R.string.des_exit_tips_process_2, R.string.bt_manage)
            "isCpuTempClean" -> {
                // Passes msg 0 so show leaves the message alone; the next line fills it with the
                // temperature.
                show(binding, R.drawable.icon_ccuommon_rcuesult_ccupu_tcuemp, R.string.tab_home_menu_temp_detect, 0, R.string.bt_detect)
                // The temperature is read at bind time, so each rebind shows the value
                // CleanStateRefresher holds at that moment.
                binding.msgText.text = context.getString(R.string.des_exit_tips_cpu_temp_2, CleanStateRefresher.getTemperature().toString())
            }
            "isBattery" -> show(binding, R.drawable.icon_ccuommon_rcuesult_bcuattery, R.string.tab_home_menu_battery, R.string.des_exit_tips_battery, R.string.bt_check)
            "isClipboardClean" -> show(binding, R.drawable.icon_ccuommon_rcuesult_cculipboard, R.string.tab_home_menu_clean_clipboard, R.string.des_exit_tips_clipboard, R.string.bt_clean)
            "isCleaned" -> show(binding, R.drawable.icon_ccuommon_rcuesult_jcuunk_cculean, R.string.title_junk_clean, R.string.des_exit_tips_junk_clean, R.string.bt_clean)
            "isEmptyFolderClean" -> show(binding, R.drawable.icon_ccuommon_rcuesult_ecumpty_fcuolder, R.string.tab_home_menu_clean_empty_folder, R.string.des_exit_tips_empty_folder, R.string.bt_clean)
            "isCleanFile" -> show(binding, R.drawable.icon_ccuommon_rcuesult_lcuarge_fcuile, R.string.tab_home_menu_clean_large_files, R.string.notification_function_large_files, R.string.bt_check)
            "isSimilar" -> show(binding, R.drawable.icon_tcuab_tcuools_ncuew_pcuhoto_scuimilar, R.string.des_cr_title_photo_similar, R.string.des_cr_des_photo_similar, R.string.des_cr_bt_optmuze)
            "isDuplicate" -> show(binding, R.drawable.icon_tcuab_tcuools_ncuew_pcuhoto_dcuuplicate, R.string.des_cr_title_photo_duplicate, R.string.des_cr_des_photo_duplicate, R.string.des_cr_bt_optmuze)
            "isBlurry" -> show(binding, R.drawable.icon_tcuab_tcuools_ncuew_pcuhoto_bculurry, R.string.des_cr_title_photo_blurry, R.string.des_cr_des_photo_blurry, R.string.des_cr_bt_optmuze)
            "isScreenShot" -> show(binding, R.drawable.icon_tcuab_tcuools_ncuew_pcuhoto_scucreenshot, R.string.des_cr_title_photo_screenshot, R.string.des_cr_des_photo_screenshot, R.string.des_cr_bt_optmuze)
            "isBigPhoto" -> show(binding, R.drawable.icon_tcuab_tcuools_ncuew_pcuhoto_bcuig, R.string.des_cr_title_photo_big, R.string.des_cr_des_photo_big, R.string.des_cr_bt_optmuze)
            "isHiddenImage" -> show(binding, R.drawable.icon_tcuab_tcuools_ncuew_pcuhoto_hcuidden, R.string.des_cr_title_hidden_image, R.string.des_cr_des_hidden_image, R.string.des_cr_bt_optmuze)
            "isCompressPhoto" -> show(binding, R.drawable.icon_tcuab_tcuools_ncuew_pcuhoto_ccuompress, R.string.des_cr_title_compress_photo, R.string.des_cr_des_compress_photo, R.string.des_cr_bt_optmuze)
            "isVideoAllClean" -> show(binding, R.drawable.icon_dcueep_cculean_vcuideo, R.string.des_cr_title_video_all, R.string.des_cr_des_video_all, R.string.des_cr_bt_optmuze)
            "isBigVideo" -> show(binding, R.drawable.icon_tcuab_tcuools_ncuew_vcuideo_bcuig, R.string.des_cr_title_video_big, R.string.des_cr_des_video_big, R.string.des_cr_bt_optmuze)
            "isCompressVideo" -> show(binding, R.drawable.icon_tcuab_tcuools_ncuew_vcuideo_ccuompress, R.string.des_cr_title_compress_video, R.string.des_cr_des_compress_video, R.string.des_cr_bt_optmuze)
            "isHiddenVideo" -> show(binding, R.drawable.icon_tcuab_tcuools_ncuew_vcuideo_hcuidden, R.string.des_cr_title_hidden_video, R.string.des_cr_des_hidden_video, R.string.des_cr_bt_optmuze)
        }
        // Only the first row is recommended; its flash runs from the first bind until the page
        // goes away, paused and resumed with the page.
        if (position == 0) {
            // The recommendation depends on position, not tag, so the order given to setData
            // decides which function is flagged.
            binding.tagText.visibility = View.VISIBLE
            binding.animLayout.visibility = View.VISIBLE
            if (!isFlashSet) {
                isFlashSet = true
                // Starts the flash on this row's animLayout and bottomFrame, with this adapter as
                // the callback.
                ViewAnimUtils.setAnimFlash(binding.animLayout, binding.bottomFrame, this)
            }
        } else {
            // A recycled view may have been row 0, so the other rows must hide the tag and flash
            // layer explicitly.
            binding.tagText.visibility = View.GONE
            binding.animLayout.visibility = View.GONE
        }
    }

    private fun show(binding: ItemResultBinding, icon: Int, title: Int, msg: Int, button: Int) {
        binding.icon.setImageResource(icon)
        binding.titleText.setText(title)
        // With msg 0 the message is left as it was; the caller then sets msgText itself.
        if (msg != 0) binding.msgText.setText(msg)
        binding.bottomButton.setText(button)
    }
}
