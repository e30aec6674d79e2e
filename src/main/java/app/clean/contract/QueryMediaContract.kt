/*
 * Merges the photo, video and big-file contracts into one presenter and one view, and adds APK,
 * audio and storage queries, each with its own success and failure callbacks.
 */
package app.clean.contract

import android.app.Activity
import app.clean.model.AudioInfo
import app.clean.model.JunkCategory
import app.clean.model.StorageInfo

interface QueryMediaContract {
    /**
     * An implementing class must also supply doQueryPhoto, doQueryVideo and doQueryBigFile, each
     * taking an Activity.
     */
    interface Presenter : QueryPhotoContract.Presenter, QueryVideoContract.Presenter,
        QueryBigFileContract.Presenter {
        fun doQueryApk(activity: Activity)
        fun doQueryAudio(activity: Activity)
        fun doQueryStorageInfo(activity: Activity)
    }

    /**
     * Implementers also receive every callback of the three parent views.
     */
    interface View : QueryPhotoContract.View, QueryVideoContract.View, QueryBigFileContract.View {
        fun doQueryApkInfoFailed(e: Throwable)
        fun doQueryApkInfoSuccess(info: JunkCategory)

        fun doQueryAudioInfoFailed(e: Throwable)
        fun doQueryAudioInfoSuccess(info: AudioInfo)

        fun doQueryStorageInfoFailed(e: Throwable)
        fun doQueryStorageInfoSuccess(info: StorageInfo)
    }

}
