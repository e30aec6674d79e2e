/*
 * Runs the video compression screen. initData reads a VideoCompressBean from the intent and hands
 * it to CompressVideoPresenter, which reports back through the contract callbacks for progress,
 * success or failure. Success and failure both hide the loading views, store a count and a
 * freed-space text, and play the finish animation. When that animation ends, onAnimationEnd opens
 * CommonResultActivity with those values and closes this screen. The callbacks and onDestroy all
 * read binding, so initView must have set it first.
 */
package app.ui

import android.animation.Animator
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import i.e.v.x.a.R
import app.base.ui.BaseActivity
import app.clean.contract.CompressVideoContract
import app.clean.model.VideoCompressBean
import app.clean.presenter.CompressVideoPresenter
import app.databinding.CompressVideoBinding
import app.common.Logger
import app.common.PrefsUtils
import app.util.EventLogger
import app.util.ViewAnimUtils

class CompressVideoActivity : BaseActivity(), CompressVideoContract.View,
    Animator.AnimatorListener {

    private lateinit var binding: CompressVideoBinding
    private lateinit var mCircleAnim: Animation
    private lateinit var presenter: CompressVideoPresenter
    /**
     * Count handed to the result page: 1 after success, 0 after failure.
     */
    private var desCount: Int = 0
    /**
     * Freed-space text passed to the result page; it stays null until a success or failure
     * callback sets it.
     */
    private var desFreeUp: String? = null
    private lateinit var bean: VideoCompressBean

    /**
     * Runs only from onAnimationEnd, so the result page opens after the finish animation. finish()
     * removes this screen, so going back from the result does not return here.
     */
    private fun doJumpResultPage() {
        startActivity(Intent(this, CommonResultActivity::class.java).apply {
            putExtra("form", "page_compress_video_anim")
            putExtra("count", desCount)
            putExtra("free", desFreeUp)
        })
        finish()
        EventLogger.logEventTag(150053, "Video")
    }

    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    /**
     * A failure still plays the finish animation and reaches the result page, only with a count of
     * 0 and "0KB".
     */
    override fun doCompressVideoFailed(throwable: Throwable) {
        Logger.d("do compress video failed!", throwable)
        desFreeUp = "0KB"
        desCount = 0
        binding.loadingGroup.visibility = View.GONE
        binding.loadingAnimView.visibility = View.GONE
        binding.finishAnimView.visibility = View.VISIBLE
        // Registering this activity as listener is what lets onAnimationEnd trigger the jump to
        // the result page.
        binding.finishAnimView.addAnimatorListener(this)
        binding.finishAnimView.playAnimation()
    }

    override fun doCompressVideoProgress(progress: String) {
        binding.progressText.text = progress
    }

    override fun doCompressVideoSuccess(free: String) {
        desFreeUp = free
        desCount = 1
        binding.loadingGroup.visibility = View.GONE
        binding.loadingAnimView.visibility = View.GONE
        binding.finishAnimView.visibility = View.VISIBLE
        binding.finishAnimView.addAnimatorListener(this)
        binding.finishAnimView.playAnimation()
    }

    override fun initADLocation(): String {
        return "ResultAd"
    }

    override fun initData() {
        if (intent == null) {
            finish()
            return
        }

        // API 33 and later use the typed overload, and older versions use the generic one. If the
        // extra is missing on either path, the elvis branch finishes and returns before a
        // presenter is created.
        bean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra_parcelable_data", VideoCompressBean::class.java)
        } else {
            intent.getParcelableExtra<VideoCompressBean>("extra_parcelable_data")
        } ?: let {
            finish()
            return
        }

        // init is called on the presenter before doCompressVideo starts the work with the bean.
        presenter = CompressVideoPresenter(this)
        presenter.init(this)
        presenter.doCompressVideo(this, bean)
        // This flag is saved as soon as compression starts, before any result arrives.
        PrefsUtils.saveBoolean("isCompressVideo", true)
        EventLogger.logEventTag(150052, "Video")
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun initView() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_ccuompress_vcuideo_acunim)
        mCircleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_scuimple_lcuoading_ccuircle)
        mCircleAnim.interpolator = LinearInterpolator()
        // The spinner starts as soon as the layout is set. The linear interpolator keeps its speed
        // even.
        binding.circleView.startAnimation(mCircleAnim)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    /**
     * Only the end event acts; the cancel, repeat and start callbacks do nothing.
     */
    override fun onAnimationEnd(animation: Animator) {
        doJumpResultPage()
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Both animation views are released after the base class teardown.
        ViewAnimUtils.recycle(binding.finishAnimView)
        ViewAnimUtils.recycle(binding.loadingAnimView)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed so the user cannot leave mid-compression; all other keys get
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
