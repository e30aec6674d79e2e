/*
 * Runs a deep-clean menu screen that starts a storage query and five category scans (photos,
 * videos, large files, audio, APKs) through one presenter, and fills in each category row when its
 * callback arrives. initView puts every row in a scanning state. initData empties the matching
 * FileCache slots and fires the queries. Each success callback replaces its cache slot, then
 * refreshes its row from the cache. Each failure callback only logs and refreshes from the cache
 * as it stands. A row's size text becoming visible is what lets onClick open that category's
 * detail screen.
 */
package app.ui

import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import app.base.ui.BaseActivity
import app.clean.contract.QueryMediaContract
import app.clean.model.AudioInfo
import app.clean.model.BigFileInfo
import app.clean.model.JunkCategory
import app.clean.model.JunkGroup
import app.clean.model.PhotoInfo
import app.clean.model.StorageInfo
import app.clean.presenter.DeepCleanPresenter
import app.config.AdConfig
import app.databinding.DeepCleanBinding
import app.common.Logger
import app.util.AdGate
import app.util.FileCache
import app.util.PageCache
import i.e.v.x.a.R
import unnamed.showAd

class DeepCleanActivity : BaseActivity(), QueryMediaContract.View {

  /**
   * Created and assigned in initData. Only the storage query is called on the new instance
   * directly; the other five go through safe calls on this field.
   */
  private var presenter: DeepCleanPresenter? = null
  private lateinit var binding: DeepCleanBinding

  /**
   * Starts the animation resource with a linear interpolator so it runs at a constant rate. The
   * matching update method stops it with clearAnimation once that category's result is shown.
   */
  private fun setCircleAnim(view: View) {
    val mAnim = AnimationUtils.loadAnimation(this, R.anim.anim_scuimple_lcuoading_ccuircle)
    mAnim.interpolator = LinearInterpolator()
    view.startAnimation(mAnim)
  }

  override fun defaultInitStatusBar() {
    makeStatusBarTransDark()
  }

  /**
   * The failure path still calls the update method, so the row leaves its scanning state and
   * becomes clickable. It shows whatever FileCache holds for APKs, which initData cleared.
   */
  override fun doQueryApkInfoFailed(e: Throwable) {
    Logger.d("do query all apk error?", e)
    updateResultQueryApk()
  }

  override fun doQueryApkInfoSuccess(info: JunkCategory) {
    // Clearing before saving leaves the slot holding only this scan's result. The same
    // clear-then-save order is used by the other four success callbacks.
    FileCache.clearInfoApks()
    FileCache.saveInfoApks(info)
    updateResultQueryApk()
  }

  override fun doQueryAudioInfoFailed(e: Throwable) {
    Logger.d("do query all audio error?", e)
    updateResultQueryAudio()
  }

  override fun doQueryAudioInfoSuccess(info: AudioInfo) {
    FileCache.clearInfoAudios()
    FileCache.saveInfoAudios(info)
    updateResultQueryAudio()
  }

  override fun doQueryBigFilesFailed(e: Throwable) {
    Logger.d("do query big file error?", e)
    updateResultQueryBigFiles()
  }

  override fun doQueryBigFilesSuccess(info: BigFileInfo) {
    FileCache.clearInfoBigFiles()
    FileCache.saveInfoBigFiles(info)
    updateResultQueryBigFiles()
  }

  override fun doQueryPhotoFailed(e: Throwable) {
    Logger.d("do query all photo error?", e)
    updateResultQueryPhoto()
  }

  override fun doQueryPhotoSuccess(info: PhotoInfo) {
    FileCache.clearInfoPhotos()
    FileCache.saveInfoPhotos(info)
    updateResultQueryPhoto()
  }

  /**
   * Unlike the category failures, this only logs. The storage texts keep their layout contents and
   * the progress bar is not animated.
   */
  override fun doQueryStorageInfoFailed(e: Throwable) {
      Logger.d("do query storage info error?", e)
  }

  override fun doQueryStorageInfoSuccess(info: StorageInfo) {
    // The same progressSD value drives both the bar animation and the numeric label.
    updateStorageProgress(info.progressSD)
    binding.mSdProgressTv.text = info.progressSD.toString()
    binding.mSdPercentTv.text = info.desSDPercent
    binding.mStorageTv.text = info.desStorage
  }

  override fun doQueryVideoFailed(e: Throwable) {
    Logger.d("do query all video error?", e)
    updateResultQueryVideo()
  }

  override fun doQueryVideoSuccess(info: JunkGroup) {
    FileCache.clearInfoVideos()
    FileCache.saveInfoVideos(info)
    updateResultQueryVideo()
  }

  override fun initAD() {
    // The ad is added only when the config flag and the gate both allow it and the container has
    // no children yet. Every other case hides the container.
    if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
      if (binding.mADContainerFl.childCount == 0) {
        showAd(this, binding.mADContainerFl, 4)
        binding.mADContainerFl.visibility = View.VISIBLE
        return
      }
    }

    binding.mADContainerFl.visibility = View.GONE
  }

  override fun initADLocation(): String {
    return "FunctionAd"
  }

  override fun initData() {

    // All five slots are emptied before any query starts. Each row is then filled from this
    // screen's own scan, or from an empty slot if that scan fails.
    FileCache.clearInfoPhotos()
    FileCache.clearInfoVideos()
    FileCache.clearInfoBigFiles()
    FileCache.clearInfoAudios()
    FileCache.clearInfoApks()
    // Builds the presenter, stores it in the field, then starts the storage query on it. The
    // following calls rely on that assignment having happened first.
    DeepCleanPresenter(this).also { presenter = it }.doQueryStorageInfo(this)
    presenter?.doQueryPhoto(this)
    presenter?.doQueryVideo(this)
    presenter?.doQueryBigFile(this)
    presenter?.doQueryAudio(this)
    presenter?.doQueryApk(this)

    // Registers this activity under the key that onDestroy removes.
    PageCache.putPage("page_deep_clean_menu", this)
  }

  override fun initNavigationBarColor(): Int {
    return R.color.bg_gray
  }

  override fun initView() {
    // binding is assigned only here, and every callback writes through it. Results arriving before
    // this line runs would hit an uninitialized lateinit property.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_dcueep_cculean_mcuenu)

    binding.mBackLl.setOnClickListener(this)
    binding.mBackIv.setOnClickListener(this)
    setCircleAnim(binding.mCirclePhotoIv)
    setCircleAnim(binding.mCircleVideoIv)
    setCircleAnim(binding.mCircleAudioIv)
    setCircleAnim(binding.mCircleApkIv)
    setCircleAnim(binding.mCircleLargeIv)
    // Rows begin with the scanning label and hidden size text. Hidden size text keeps onClick from
    // opening a category that has no result yet.
    binding.mPhotoResultTv.setText(R.string.des_scanning)
    binding.mVideoResultTv.setText(R.string.des_scanning)
    binding.mAudioResultTv.setText(R.string.des_scanning)
    binding.mApkResultTv.setText(R.string.des_scanning)
    binding.mLargeResultTv.setText(R.string.des_scanning)
    binding.mPhotoSizeTv.visibility = View.GONE
    binding.mVideoSizeTv.visibility = View.GONE
    binding.mAudioSizeTv.visibility = View.GONE
    binding.mApkSizeTv.visibility = View.GONE
    binding.mLargeSizeTv.visibility = View.GONE
    binding.mMenuPhotoLl.setOnClickListener(this)
    binding.mMenuVideoLl.setOnClickListener(this)
    binding.mMenuAudioLl.setOnClickListener(this)
    binding.mMenuApkLl.setOnClickListener(this)
    binding.mMenuLargeLl.setOnClickListener(this)
  }

  override fun onClick(v: View?) {
    // The base class handles the click first. The view checks below then run independently.
    super.onClick(v)

    if (v == null) return

    val id = v.id

    // finish() does not return from onClick. The remaining checks compare other ids, so none of
    // them match a back click.
    if (id == R.id.mBackIv || id == R.id.mBackLl) {
      finish()
    }

    // A category opens only once its scan result is shown
    if (id == R.id.mMenuPhotoLl) {
      if (binding.mPhotoSizeTv.visibility == View.VISIBLE) {
        val intent = Intent(this, PhotoCleanListActivity::class.java)
        intent.putExtra("extra_use_cache", true)
        intent.putExtra("extra_from_deep_clean", true)
        startActivity(intent)
      }
    }

    if (id == R.id.mMenuVideoLl) {
      if (binding.mVideoSizeTv.visibility == View.VISIBLE) {
        val intent = Intent(this, VideoCleanActivity::class.java)
        intent.putExtra("extra_use_cache", true)
        intent.putExtra("extra_from_deep_clean", true)
        startActivity(intent)
      }
    }

    if (id == R.id.mMenuLargeLl) {
      if (binding.mLargeSizeTv.visibility == View.VISIBLE) {
        val intent = Intent(this, BigFileCleanActivity::class.java)
        intent.putExtra("extra_use_cache", true)
        intent.putExtra("extra_from_deep_clean", true)
        startActivity(intent)
      }
    }

    // The audio and APK rows open the same activity. They differ only in the string put under the
    // "form" key.
    if (id == R.id.mMenuAudioLl) {
      if (binding.mAudioSizeTv.visibility == View.VISIBLE) {
        val intent = Intent(this, DownloadFolderActivity::class.java)
        intent.putExtra("form", "page_audio_clean_list")
        intent.putExtra("extra_from_deep_clean", true)
        startActivity(intent)
      }
    }
    if (id == R.id.mMenuApkLl) {
      if (binding.mApkSizeTv.visibility == View.VISIBLE) {
        val intent = Intent(this, DownloadFolderActivity::class.java)
        intent.putExtra("form", "page_apk_clean_list")
        intent.putExtra("extra_from_deep_clean", true)
        startActivity(intent)
      }
    }
  }

  /**
   * Drops the registration made in initData once the activity is destroyed.
   */
  override fun onDestroy() {
    super.onDestroy()
    PageCache.removePage("page_deep_clean_menu")
  }

  /**
   * Reads from FileCache rather than taking the callback value, so the success and failure paths
   * share one refresh. Making the size text visible unlocks this row in onClick. The spinning view
   * is then replaced by a static drawable.
   */
  private fun updateResultQueryApk() {
    val infoApk = FileCache.getInfoApks()
    binding.mApkResultTv.text = "Found ${infoApk.count} APKs"
    binding.mApkSizeTv.text = infoApk.desLength
    binding.mApkSizeTv.visibility = View.VISIBLE
    binding.mCircleApkIv.clearAnimation()
    binding.mCircleApkIv.setImageResource(R.drawable.icon_tcuab_tcuools_acurrow_rcuight)
  }

  /**
   * Same refresh as the APK row, applied to the audio views and the audio cache slot.
   */
  private fun updateResultQueryAudio() {
    val infoAudio = FileCache.getInfoAudios()
    binding.mAudioResultTv.text = "Found ${infoAudio.count} audios"
    binding.mAudioSizeTv.text = infoAudio.desLength
    binding.mAudioSizeTv.visibility = View.VISIBLE
    binding.mCircleAudioIv.clearAnimation()
    binding.mCircleAudioIv.setImageResource(R.drawable.icon_tcuab_tcuools_acurrow_rcuight)
  }

  /**
   * Same refresh pattern for large files. It unlocks the mMenuLargeLl branch of onClick.
   */
  private fun updateResultQueryBigFiles() {
    val infoBigFile = FileCache.getInfoBigFiles()
    binding.mLargeResultTv.text = "Found ${infoBigFile.count} large files"
    binding.mLargeSizeTv.text = infoBigFile.desLength
    binding.mLargeSizeTv.visibility = View.VISIBLE
    binding.mCircleLargeIv.clearAnimation()
    binding.mCircleLargeIv.setImageResource(R.drawable.icon_tcuab_tcuools_acurrow_rcuight)
  }

  /**
   * Same refresh pattern for photos. It unlocks the photo list branch of onClick.
   */
  private fun updateResultQueryPhoto() {
    val infoPhoto = FileCache.getInfoPhotos()
    binding.mPhotoResultTv.text = "Found ${infoPhoto.count} photos"
    binding.mPhotoSizeTv.text = infoPhoto.desLength
    binding.mPhotoSizeTv.visibility = View.VISIBLE
    binding.mCirclePhotoIv.clearAnimation()
    binding.mCirclePhotoIv.setImageResource(R.drawable.icon_tcuab_tcuools_acurrow_rcuight)
  }

  /**
   * Same refresh pattern for videos. It unlocks the video branch of onClick.
   */
  private fun updateResultQueryVideo() {
    val infoVideo = FileCache.getInfoVideos()
    binding.mVideoResultTv.text = "Found ${infoVideo.count} videos"
    binding.mVideoSizeTv.text = infoVideo.desLength
    binding.mVideoSizeTv.visibility = View.VISIBLE
    binding.mCircleVideoIv.clearAnimation()
    binding.mCircleVideoIv.setImageResource(R.drawable.icon_tcuab_tcuools_acurrow_rcuight)
  }

  private fun updateStorageProgress(progress: Int = 0) {
    // A zero or negative value skips the animation entirely, leaving the bar at its initial
    // progress.
    if (progress <= 0) {
      return
    }
    // For example, progress 45 animates from 0 to 45 over 3000 × 0.45 = 1350 ms. Values above 100
    // run longer than 3 s.
    try {
      // Animation length scales with the percentage: 3 s for a full bar
      val valueAnimator = ValueAnimator.ofInt(0, progress).setDuration((3000 * (progress / 100.0f)).toLong())
      // Each frame copies the animator's current integer value into the progress bar.
      valueAnimator.addUpdateListener { valueAnimator ->
        binding.mStorageProgressBar.progress = valueAnimator.animatedValue as Int
      }
      valueAnimator.start()
    } catch (e: Exception) {
      Logger.d("update storage progress error?", e)
    }
  }
}
