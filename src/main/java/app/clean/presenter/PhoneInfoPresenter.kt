/*
 * Gathers a StorageInfo snapshot of the device on the io scheduler and delivers it to the view on
 * the main thread. doQueryInfo wires QueryInfoSubscribe into an Observable. The subscriber takes
 * the activity from a SoftReference and calls queryStorageInfo, which Java can also call directly
 * through @JvmStatic. Any exception, including a reclaimed activity, reaches the view as
 * doQueryInfoFailed.
 */
package app.clean.presenter

import android.app.Activity
import android.content.Context
import android.os.Build
import app.base.BasePresenter
import app.clean.contract.QueryInfoContract
import app.clean.model.StorageInfo
import app.util.DeviceUtils
import app.util.FileSizeUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.SoftReference

/**
 * Reads the phone's name, cpu, ram, storage, screen and system version.
 */
class PhoneInfoPresenter(view: QueryInfoContract.View) :
    BasePresenter<QueryInfoContract.View>(view), QueryInfoContract.Presenter {

    override fun doQueryInfo(activity: Activity) {
        addSubscribe(Observable.create(QueryInfoSubscribe(SoftReference(activity)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.doQueryInfoSuccess(it) }, { view?.doQueryInfoFailed(it) }))
    }

    class QueryInfoSubscribe(private val sr: SoftReference<Activity>) : ObservableOnSubscribe<StorageInfo> {
        override fun subscribe(emitter: ObservableEmitter<StorageInfo>) {
            try {
                val context = sr.get() ?: throw RuntimeException("a null context for query phone info?")
                emitter.onNext(queryStorageInfo(context))
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    companion object {
        /**
         * Used share of total, in whole percent; 0 when the total is unknown.
         */
        private fun percent(used: Long, total: Long): Int =
            if (total > 0) (used * 100 / total).toInt().coerceIn(0, 100) else 0

        @JvmStatic
        fun queryStorageInfo(context: Context): StorageInfo {
            val totalRam = DeviceUtils.getTotalRam(context)
            // RAM used is the total minus what is available. For example, 8 GiB total with 3 GiB
            // available gives 5 * 100 / 8 = 62 after integer division. An available figure above
            // the total makes used negative, which is clamped to 0.
            val ramPercent = percent(totalRam - DeviceUtils.getAvailableRam(context), totalRam)
            val totalSd = DeviceUtils.getSdcardTotalSize()
            // The same used figure feeds both the storage text and sdPercent, so the two always
            // agree.
            val usedSd = totalSd - DeviceUtils.getSdcardAvailableSize()
            val sdPercent = percent(usedSd, totalSd)
            // name is trimmed so that an empty brand or model leaves no stray space. cpu joins
            // Build.HARDWARE with the processor count the runtime reports to this process.
            return StorageInfo(
                name = "${DeviceUtils.getBrand()} ${DeviceUtils.getModel()}".trim(),
                cpu = "${Build.HARDWARE} ${Runtime.getRuntime().availableProcessors()} cores",
                desRam = FileSizeUtils.formatSize(totalRam),
                desStorage = "${FileSizeUtils.formatSize(usedSd)} / ${FileSizeUtils.formatSize(totalSd)}",
                desResolution = DeviceUtils.getScreenResolution(context),
                desVersion = "Android ${Build.VERSION.RELEASE}",
                desRAMPercent = "$ramPercent%",
                progressRAM = ramPercent,
                desSDPercent = "$sdPercent%",
                progressSD = sdPercent
            )
        }
    }
}
