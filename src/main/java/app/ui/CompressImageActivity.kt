/*
 * Runs a photo compression pass on the image list passed in the launching intent, shows its
 * progress, then hands the outcome to a result screen. initData reads the CompressSelectSummary
 * extra, copies its list into images, creates a CompressPresenter and starts doCompress. The
 * presenter reports back through doCompressProgress, then through doCompressSuccess or
 * doCompressFailed. Either outcome hides the progress views and plays the lottieView animation,
 * whose end calls doJumpResultPage with desCount and desFreeUp. binding is lateinit, so initView
 * must run before initData or any presenter callback touches it.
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
import app.base.mvp.MvpPresenter
import app.base.ui.BaseActivity
import app.clean.contract.CompressContract
import app.clean.model.CompressSelectSummary
import app.clean.model.ImageInfo
import app.clean.presenter.CompressPresenter
import app.common.Logger
import app.common.PrefsUtils
import app.databinding.CompressImageBinding
import app.util.AdGate
import app.util.EventLogger
import app.util.ViewAnimUtils

/**
 * 压缩照片
 */
class CompressImageActivity : BaseActivity(), CompressContract.View, Animator.AnimatorListener {

    private lateinit var binding: CompressImageBinding
    /**
     * Parcel read from the intent; if it is null, initData finishes the screen before any
     * compression starts.
     */
    private var data: CompressSelectSummary? = null
    /**
     * Copy of data.list whose size is the denominator of the progress label; an absent list leaves
     * it empty, so the label reads "0/0".
     */
    private val images = ArrayList<ImageInfo>()

    /**
     * Stays null until initData creates it, so initPresenter and the back button's cancel see null
     * before that point.
     */
    private var presenter: CompressPresenter? = null

    /**
     * Last count reported by doCompressProgress; it is sent on as "count" even when compression
     * fails.
     */
    private var desCount: Int = 0
    /**
     * Size text sent on as "free"; doCompressFailed sets it to "0KB" because no size comes back on
     * failure.
     */
    private var desFreeUp: String? = null

    private lateinit var mCircleAnim: Animation

    override fun defaultInitStatusBar() {
        makeStatusBarTransLight()
    }

    override fun initADLocation(): String {
        return "ResultAd"
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        view ?: return
        when (view.id) {
            R.id.mCiaBackIv -> {
                presenter?.cancel()
            }
        }
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun initPresenter(): MvpPresenter? {
        return presenter
    }

    override fun initData() {
        val intent = intent
        if (intent == null) {
            finish()
            return
        }
        // The typed getParcelableExtra overload exists only from API 33, so older devices use the
        // deprecated untyped one.
        data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra_parcelable_data", CompressSelectSummary::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("extra_parcelable_data")
        }
        if (data == null) {
            finish()
            return
        }
        Logger.log("select data images count: ${data?.list?.size ?: -1}")
        images.clear()
        images.addAll(data?.list ?: ArrayList())

        binding.progressText.text = "0/${images.size}"
        presenter = CompressPresenter(this)
        presenter?.init(this)

        // 开始压缩
        presenter?.doCompress(this, images)

        // 是否已经压缩过照片
        PrefsUtils.saveBoolean("isCompressPhoto", true)

        EventLogger.logEventTag(150052, "Photo")
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ccuompress_icumage_acunim)

        mCircleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_scuimple_lcuoading_ccuircle)
        mCircleAnim.interpolator = LinearInterpolator()
        binding.loadingCircle.startAnimation(mCircleAnim)

        binding.cancelButton.setOnClickListener(this)
    }

    /**
     * Example: with 12 images and a count of 5, the label reads "5/12".
     */
    override fun doCompressProgress(count: Int) {
        desCount = count
        binding.progressText.text = "$count/${images.size}"
    }

    override fun doCompressSuccess(freeUp: String) {
        desFreeUp = freeUp

        binding.progressGroup.visibility = View.GONE
        binding.previewImage.visibility = View.GONE
        binding.lottieView.visibility = View.VISIBLE
        // The listener is attached only when an outcome arrives, so the animation ending is what
        // leads to doJumpResultPage.
        binding.lottieView.addAnimatorListener(this)
        binding.lottieView.playAnimation()
    }

    override fun doCompressFailed(throwable: Throwable) {
        Logger.logError("compress images failed?", throwable)

        desFreeUp = "0KB"
        binding.progressGroup.visibility = View.GONE
        binding.previewImage.visibility = View.GONE
        binding.lottieView.visibility = View.VISIBLE
        binding.lottieView.addAnimatorListener(this)
        binding.lottieView.playAnimation()
    }

    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * This is the only path in the class to the result page, because the back key is swallowed and
     * no outcome method navigates.
     */
    override fun onAnimationEnd(animation: Animator) {
        Logger.log("compress end anim end.")
        doJumpResultPage()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 拦截返回键
            true
        } else {
            // Keys other than back keep their default handling.
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees both animated views when the screen is destroyed.
        ViewAnimUtils.recycle(binding.lottieView)
        ViewAnimUtils.recycle(binding.previewImage)
    }

    private fun doJumpResultPage() {
        // The ad call happens only when both AdGate checks pass; the result page opens either way.
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this@CompressImageActivity)
        }
        val intent = Intent(this, CommonResultActivity::class.java)
        intent.putExtra("form", "page_compress_image_anim")
        intent.putExtra("count", desCount)
        intent.putExtra("free", desFreeUp)
        startActivity(intent)
        // Finishing removes this screen, so pressing back on the result page does not return to a
        // finished compression.
        finish()
        EventLogger.logEventTag(150053, "Photo")
    }
}
