/*
 * Shows one chosen video, read from the launching intent, with its file name, size and dimensions,
 * a thumbnail, and four compression levels to pick from before moving on. initView inflates the
 * layout and wires the click listeners, then initData reads the parcelable, fills the views and
 * highlights the level already stored in it. onClick maps each level row to a number and has the
 * bottom button forward the bean to CompressVideoActivity. The bean is shared state:
 * dealCompressLevel both redraws the four icons and writes bean.level, so the level that leaves
 * this screen is the last one tapped.
 */
package app.ui

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.ui.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.config.AdConfig
import app.databinding.VideoAdBinding
import i.e.v.x.a.R
import app.clean.model.VideoCompressBean
import unnamed.showAd
import app.util.AdGate
import app.util.EventLogger
import app.util.PageCache
import java.io.File

class VideoPreviewActivity : BaseActivity() {

    /**
     * Assigned in initView; initData, initAD and dealCompressLevel all read it, so initView has to
     * run before them.
     */
    private lateinit var binding: VideoAdBinding

    /**
     * Assigned only after a non-null extra is read; when initData finishes early it stays
     * unassigned.
     */
    private lateinit var bean: VideoCompressBean

    override fun defaultInitStatusBar() {
        makeStatusBarTransDark()
    }

    override fun initData() {
        val intent = intent
        if (intent == null) {
            finish()
            return
        }
        // From API 33 the typed getParcelableExtra overload is used; older versions fall back to
        // the generic one.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra_parcelable_data", VideoCompressBean::class.java)
        } else {
            intent.getParcelableExtra<VideoCompressBean>("extra_parcelable_data")
        }
        // With no extra there is nothing to show, so the screen closes instead of rendering empty
        // fields.
        if (result == null) {
            finish()
            return
        }
        bean = result
        // A null path falls back to "/" so File can still be built; the label then shows no file
        // name.
        binding.videoNameTv.text = File(bean.filePath ?: "/").name
        binding.videoDesTv.text = "${bean.desFileSize} | ${bean.width} x ${bean.height}"

        // The options cache both source and transformed images on disk, allow 30 seconds for the
        // load, show the same drawable while loading and on failure, and center-crop into the
        // view.
        RequestOptions().apply {
            this.diskCacheStrategy(DiskCacheStrategy.ALL)
                .timeout(30000)
                .placeholder(R.drawable.icon_dcuefault_icumage)
                .error(R.drawable.icon_dcuefault_icumage)
                .centerCrop()
        }.let {
            // Glide loads the local file path into the thumbnail view and ties the request to this
            // activity's lifecycle.
            Glide.with(this).load(bean.filePath).apply(it).into(binding.topDesIv)
        }

        // Starts with the level the bean arrived with, so re-entering the screen keeps the earlier
        // pick.
        dealCompressLevel(bean.level)

        EventLogger.logEvent(150050)
    }

    override fun initNavigationBarColor(): Int = R.color.bg_gray_content

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ccuompress_vcuideo_pcureview)

        binding.backIv.setOnClickListener(this)
        binding.typeHighestContainerRl.setOnClickListener(this)
        binding.typeHighContainerRl.setOnClickListener(this)
        binding.typeNormalContainerRl.setOnClickListener(this)
        binding.typeLowContainerRl.setOnClickListener(this)
        binding.bottomBt.setOnClickListener(this)
    }

    override fun initAD() {
        // An ad that is not ready or already shown leaves the container hidden
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady() && binding.mCvpADContainerFl.childCount == 0) {
            // The ad container and its divider line are shown or hidden together.
            showAd(this, binding.mCvpADContainerFl, 4)
            binding.mCvpADContainerFl.visibility = View.VISIBLE
            binding.gapLineIv.visibility = View.VISIBLE
        } else {
            binding.mCvpADContainerFl.visibility = View.GONE
            binding.gapLineIv.visibility = View.GONE
        }
    }

    override fun initADLocation(): String = "FunctionAd"


    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.mCvpBackIv -> {
                finish()
            }

            // The bean passed on carries bean.level from the most recent dealCompressLevel call;
            // afterwards PageCache is asked to finish the page stored under the key that
            // VideoSelectActivity registers itself with.
            R.id.mCvpBottomBt -> {
                val intent = Intent(this, CompressVideoActivity::class.java)
                intent.putExtra("extra_parcelable_data", bean)
                startActivity(intent)
                finish()

                PageCache.finishPage("page_compress_video_select")
                EventLogger.logEvent(150051)
            }

            // Each row maps to a fixed level: highest 3, high 2, normal 1, low 0.
            R.id.mCvpTypeHighestContainerRl -> {
                dealCompressLevel(3)
            }

            R.id.mCvpTypeHighContainerRl -> {
                dealCompressLevel(2)
            }

            R.id.mCvpTypeNormalContainerRl -> {
                dealCompressLevel(1)
            }

            R.id.mCvpTypeLowContainerRl -> {
                dealCompressLevel(0)
            }

            else -> {
            }
        }
    }

    // Level: 3 highest, 2 high, 1 normal, 0 low
    private fun dealCompressLevel(level: Int = 1) {
        // For level 2, only typeHighIv gets the selected drawable and the other three get the
        // unselected one; a value outside 0 to 3 leaves all four unselected but is still stored in
        // bean.level.
        binding.typeHighestIv.setImageResource(
            if (level == 3) R.drawable.icon_ccuompress_icumage_kcueep_scuelect else R.drawable.icon_ccuompress_icumage_kcueep_ucunselect
        )

        binding.typeHighIv.setImageResource(
            if (level == 2) R.drawable.icon_ccuompress_icumage_kcueep_scuelect else R.drawable.icon_ccuompress_icumage_kcueep_ucunselect
        )

        binding.typeNormalIv.setImageResource(
            if (level == 1) R.drawable.icon_ccuompress_icumage_kcueep_scuelect else R.drawable.icon_ccuompress_icumage_kcueep_ucunselect
        )

        binding.typeLowIv.setImageResource(
            if (level == 0) R.drawable.icon_ccuompress_icumage_kcueep_scuelect else R.drawable.icon_ccuompress_icumage_kcueep_ucunselect
        )
        bean.level = level
    }
}
