/*
 * Gathers device facts and shared UI helpers. The screen resolution is stored on the AdApplication
 * singleton, and external storage totals are read through StatFs. Images are loaded into views
 * with Glide, and a set of feature flags kept in PrefsUtils is either snapshotted into an
 * AppStateEvent and emitted, or reset to false. checkState and clearSp use the same preference
 * keys, so a key renamed in one must also be renamed in the other and in whatever code writes
 * those flags.
 */
package unnamed

import app.adbase.AdApplication
import android.app.Activity
import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.util.DisplayMetrics
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import app.model.AppStateEvent
import app.common.PrefsUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

fun getPhoneDisplay(context: Activity) {
    val wm = context.window.windowManager
    val metrics = DisplayMetrics()
    // getRealMetrics reports the full physical panel, including system bars, so a 1080x2400 screen
    // is stored as "1080*2400" even when the app window is smaller.
    wm.defaultDisplay.getRealMetrics(metrics)
    AdApplication.getInstance().display = "${metrics.widthPixels}*${metrics.heightPixels}"
}

val sdCardSize: Float
    get() {
    var sdCardSize = 0f
    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        val sdcardDir = Environment.getExternalStorageDirectory()
        val sf = StatFs(sdcardDir.path)
        val blockSize = sf.blockSizeLong
        val blockCount = sf.blockCountLong
        // The block product stays a Long, so large volumes don't overflow Int, and the three
        // divisions by 1024f give gibibytes: 4096-byte blocks times 15,625,000 blocks comes to
        // about 59.6. The getter returns 0 when storage isn't mounted.
        sdCardSize = (blockCount * blockSize / 1024f / 1024f / 1024f)
    }
    return sdCardSize
}

val freeSize: Float
    get() {
    var freeSize = 0f
    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        val sdcardDir = Environment.getExternalStorageDirectory()
        val sf = StatFs(sdcardDir.path)
        val blockSize = sf.blockSizeLong
        // This works like sdCardSize but counts only the blocks available to the app, so it never
        // exceeds that total for the same volume.
        val blockCount = sf.availableBlocksLong
        freeSize = (blockCount * blockSize / 1024f / 1024f / 1024f)
    }
    return freeSize
}

fun <T> imageLoad(
    context: Context,
    data: T,
    imageView: ImageView,
    radius: Int = 1
) {
    // Clearing first cancels any earlier request on this view, so a reused view can't later show
    // the image from its previous load.
    Glide.with(context).clear(imageView)
    // CenterCrop runs before RoundedCorners, so the image is first cropped to the view's shape and
    // then radius pixels are rounded off the corners of the cropped result.
    val requestOptions: RequestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(radius))
    Glide.with(context)
        .applyDefaultRequestOptions(requestOptions)
        .load(data)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(imageView)
}

fun <T> imageLoadWithPlaceholder(
    context: Context,
    data: T,
    imageView: ImageView,
    radius: Int = 1,
    placeholder: Int = 0
) {
    Glide.with(context).clear(imageView)
    val requestOptions: RequestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(radius))
    Glide.with(context)
        .setDefaultRequestOptions(RequestOptions().timeout(2000))
        .applyDefaultRequestOptions(requestOptions)
        .load(data)
        .placeholder(placeholder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(imageView)
}

fun checkState() {
    val state = AppStateEvent().apply {
        // Several keys differ from their field names ("isCleaned" feeds isClean, and isCpuTemp,
        // isClipboard and isDownloadFolder read "...Clean" keys), and a flag that was never saved
        // reads as false.
        isClean = PrefsUtils.getBoolean("isCleaned", false)
        isProcess = PrefsUtils.getBoolean("isProcess", false)
        isBattery = PrefsUtils.getBoolean("isBattery", false)
        isCpuTemp = PrefsUtils.getBoolean("isCpuTempClean", false)
        isClipboard = PrefsUtils.getBoolean("isClipboardClean", false)
        isCleanPhoto = PrefsUtils.getBoolean("isCleanPhoto", false)
        isCleanFile = PrefsUtils.getBoolean("isCleanFile", false)
        isDownloadFolder = PrefsUtils.getBoolean("isDownloadFolderClean", false)
        isVideoClean = PrefsUtils.getBoolean("isVideoClean", false)
        isBoost = PrefsUtils.getBoolean("isBoost", false)
        isCool = PrefsUtils.getBoolean("isCool", false)
        isWifi = PrefsUtils.getBoolean("isWifi", false)
        isAppVideo = PrefsUtils.getBoolean("isAppVideo", false)
        isBlurry = PrefsUtils.getBoolean("isBlurry", false)
        isSimilar = PrefsUtils.getBoolean("isSimilar", false)
    }

    // tryEmit publishes the snapshot without suspending, and its Boolean result is ignored.
    AdApplication.getInstance().stateEvent.tryEmit(state)


}

fun clearSp() {
    // Every flag is written back to false, including keys that checkState never reads, such as
    // isDuplicate, isScreenShot and isEmptyFolderClean.
    PrefsUtils.saveBoolean("isCleaned", false)
    PrefsUtils.saveBoolean("isProcess", false)
    PrefsUtils.saveBoolean("isBattery", false)
    PrefsUtils.saveBoolean("isCpuTempClean", false)

    PrefsUtils.saveBoolean("isCleanPhoto", false)
    PrefsUtils.saveBoolean("isClipboardClean", false)
    PrefsUtils.saveBoolean("isDownloadFolderClean", false)
    PrefsUtils.saveBoolean("isCleanFile", false)
    PrefsUtils.saveBoolean("isVideoClean", false)
    PrefsUtils.saveBoolean("isEmptyFolderClean", false)

    PrefsUtils.saveBoolean("isCool", false)
    PrefsUtils.saveBoolean("isBoost", false)
    PrefsUtils.saveBoolean("isWifi", false)

    PrefsUtils.saveBoolean("isSimilar", false)
    PrefsUtils.saveBoolean("isBlurry", false)
    PrefsUtils.saveBoolean("isDuplicate", false)

    PrefsUtils.saveBoolean("isScreenShot", false)
    PrefsUtils.saveBoolean("isBigPhoto", false)
    PrefsUtils.saveBoolean("isHiddenImage", false)
    PrefsUtils.saveBoolean("isCompressPhoto", false)

    PrefsUtils.saveBoolean("isVideoAllClean", false)
    PrefsUtils.saveBoolean("isBigVideo", false)
    PrefsUtils.saveBoolean("isCompressVideo", false)
    PrefsUtils.saveBoolean("isHiddenVideo", false)

    PrefsUtils.saveBoolean("isAppVideo", false)
    // Besides the preferences, the random junk and app counters on the application singleton are
    // zeroed and the cached junk bean is dropped.
    AdApplication.getInstance().randomJunk = 0
    AdApplication.getInstance().randomApps = 0
    AdApplication.getInstance().randomJunkBean = null
}

fun DecimalFormat.setSymbols() {
    val symbols = DecimalFormatSymbols()
    // Only the decimal separator is forced to '.', while grouping and other symbols keep the
    // default locale, so under a comma-decimal locale 1.5 still prints as "1.5".
    symbols.decimalSeparator = '.'
    decimalFormatSymbols = symbols
}
