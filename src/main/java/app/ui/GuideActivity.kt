/*
 * Base screen for the feature guides, where subclasses override the open getters to choose its
 * content. initView binds the layout, loads the backgrounds, description and button text from
 * those getters, then starts the looping animations. initData logs the show event and registers
 * the page in PageCache under getPageTag(), and onDestroy removes that entry. The close icon and
 * the back key lead to MainTabActivity, possibly after an interstitial ad, while the bottom button
 * opens getJumpClass() and logs the click event. The three animators held in fields are paused in
 * onPause and resumed in onResume.
 */
package app.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import i.e.v.x.a.R
import app.base.ui.BaseActivity
import app.callback.ActivityCallback
import app.databinding.GuideActivityBinding
import app.common.Logger
import app.util.AdGate
import app.util.EventLogger
import app.util.FileSizeUtils
import app.util.PageCache
import app.util.StringUtils
import app.util.ViewAnimUtils

/**
 * 引导页基类
 */
open class GuideActivity : BaseActivity(),ActivityCallback{


    private lateinit var binding:GuideActivityBinding
    /**
     * Set only through notifyAnimFlash; it stays null until that callback runs.
     */
    private var animFlash: ObjectAnimator? = null
    /**
     * Created by setButtonAnim and setFlashAnim and kept so the lifecycle methods can pause and
     * resume these endless animations.
     */
    private var animButton: AnimatorSet? = null
    private var animContainer: AnimatorSet? = null


    override fun defaultInitStatusBar() {
        this.makeStatusBarTransLight()
    }

    override fun initADLocation(): String {
        return "BackAd"
    }

    override fun initData() {
        EventLogger.logEvent(analyzeEventOfShow())
        // 记录当前页面
        PageCache.putPage(getPageTag(), this)
        FileSizeUtils.prepare();
    }

    override fun initNavigationBarColor(): Int {
        return R.color.white_base
    }

    /**
     * Event ids logged on button click and on page setup; each subclass returns its own pair.
     */
    open fun analyzeEventOfClick(): Int {
        return 150085
    }

    open fun analyzeEventOfShow(): Int {
        return 150084
    }

    open fun getButtonDes(): Int {
        return R.string.bt_junk_clean
    }

    open fun getJumpClass(): Class<*> {
        return JunkScanActivity::class.java
    }

    open fun getPageBackground(): Int {
        return R.drawable.bg_gcuuide_fcuorce_jcuunk_cculean
    }

    open fun getPageBg(): Int {
        return R.drawable.bg_fcuorce_gcuuide_jcuunk_cculean
    }

    /**
     * page描述语
     */
    open fun getPageDes(): Int {
        return R.string.des_guide_junk_clean
    }

    /**
     * An empty result means unset, so initPageDes falls through to getPageDes unless this returns
     * non-empty text.
     */
    open fun getPageDesText(): String {
        return ""
    }

    /**
     * Highest-priority description source: a non-null value overrides both getPageDesText and
     * getPageDes.
     */
    open fun getPageDesSpanned(): Spanned? {
        return null
    }

    open fun getPageTag(): String {
        return "page_guide_junk_clean"
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gcuuide_jcuunk_cculean)
        binding.topCloseIv.setOnClickListener(this)
        binding.mBottomBt.setOnClickListener(this)

        // Catching Error as well as Exception, for example an OutOfMemoryError while loading the
        // large image, lets setup continue without this background.
        try {
            binding.backgroundImage.setImageResource(getPageBg())
        } catch (e: Error) {
            Logger.log("set guide bg error!", e)
            gc()
        } catch (e1: Exception) {
            Logger.log("set guide bg error!!", e1)
            gc()
        }
        initPageDes()

        binding.mBottomBt.setText(getButtonDes())

        binding.backgroundLayout.setBackgroundResource(getPageBackground())

        // Colored button shadows exist only from API 28 (P), so older devices keep the default
        // shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val shadowColor = ContextCompat.getColor(
                this,
                R.color.bt_guide_red
            )
            binding.mBottomBt.outlineAmbientShadowColor = shadowColor
            binding.mBottomBt.outlineSpotShadowColor = shadowColor
        }
        //start anim
        ViewAnimUtils.setAnimFlash(binding.flashIcon, binding.mBottomBt, this@GuideActivity)
        setButtonAnim(binding.mBottomBt)
        // 动画
        setFlashAnim(binding.mBottomLl)
    }

    /**
     * Precedence: a Spanned from getPageDesSpanned, then a non-empty getPageDesText, then a
     * positive resource id from getPageDes, else the common welcome text.
     */
    private fun initPageDes() {
        val spanned = getPageDesSpanned()
        if (spanned != null) {
            binding.desText.text = spanned
            return
        }

        val desText = getPageDesText()
        if (StringUtils.isNotEmpty(desText)) {
            binding.desText.text = desText
            return
        }

        val stringRes = getPageDes()
        if (stringRes > 0) {
            binding.desText.setText(stringRes)
            return
        }
        binding.desText.setText(R.string.des_common_welcome);
    }

    private fun jumpMainPage() {
        // 如果允许且广告准备就绪，则展示
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this);
        }
        this@GuideActivity.startActivity(Intent(this, MainTabActivity::class.java))
        this@GuideActivity.finish()
    }

    override fun notifyAnimFlash(anim: ObjectAnimator?) {
        this.animFlash = anim
    }

    /**
     * 按钮放大动画
     */
    private fun setButtonAnim(moveView: View) {
        // Scales from 1.0 up to 1.05 and back over each 1600 ms cycle, repeating forever; X and Y
        // play together so the button pulses evenly.
        val scaleXAnim = ObjectAnimator.ofFloat(moveView, "scaleX", 1.0f, 1.05f, 1.0f)
        scaleXAnim.duration = 1600;
        scaleXAnim.repeatCount = ValueAnimator.INFINITE;
        val scaleYAnim = ObjectAnimator.ofFloat(moveView, "scaleY", 1.0f, 1.05f, 1.0f)
        scaleYAnim.duration = 1600
        scaleYAnim.repeatCount = ValueAnimator.INFINITE;
        animButton = AnimatorSet()
        animButton?.play(scaleXAnim)?.with(scaleYAnim)
        animButton?.start()
    }

    /**
     * 容器放大缩小动画
     */
    private fun setFlashAnim(container:View) {
        // Same 1.0 to 1.05 to 1.0 pulse as setButtonAnim, applied to the bottom container and
        // stored in animContainer.
        val scaleXAnim = ObjectAnimator.ofFloat(container, "scaleX", 1.0f, 1.05f, 1.0f)
        scaleXAnim.duration = 1600;
        scaleXAnim.repeatCount = ValueAnimator.INFINITE;
        val scaleYAnim = ObjectAnimator.ofFloat(container, "scaleY", 1.0f, 1.05f, 1.0f)
        scaleYAnim.duration = 1600
        scaleYAnim.repeatCount = ValueAnimator.INFINITE;
        animContainer = AnimatorSet()
        animContainer?.play(scaleXAnim)?.with(scaleYAnim);
        animContainer?.start()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) {
            return
        }

        when (v.id) {
            R.id.mTopCloseIv -> {
                // 关闭
                this.jumpMainPage()
            }
            R.id.mBottomBt -> {
                // The click event is logged after finish(), which only schedules destruction, so
                // the log call still runs.
                startActivity(Intent(this, this.getJumpClass()));
                finish();
                // 点击统计
                EventLogger.logEvent(analyzeEventOfClick())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the entry made in initData under the same tag, so getPageTag must return the
        // same value both times.
        PageCache.removePage(getPageTag())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var result = false
        // Back always goes to the main tab page and returns true to consume the key; other keys
        // get the default handling.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                jumpMainPage()
                result = true
            }
            else -> {
                result = super.onKeyDown(keyCode, event)
            }
        }
        return result
    }

    override fun onPause() {
        super.onPause()
        // Stops the looping animations while the page is not in the foreground; onResume restarts
        // them.
        ViewAnimUtils.pauseAnim(animFlash)
        ViewAnimUtils.pauseAnim(animButton)
        ViewAnimUtils.pauseAnim(animContainer)
    }

    override fun onResume() {
        super.onResume()
        ViewAnimUtils.resumeAnim(animFlash)
        ViewAnimUtils.resumeAnim(animButton)
        ViewAnimUtils.resumeAnim(animContainer)
    }
}
