/*
 * Describes a video offered for compression and passes it between pages as a Parcelable. The
 * fields are written and read in one fixed order: nullable strings go as they are, and isSelect
 * goes as a 1 or 0 int. The two lists must change together.
 */
package app.clean.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One video offered for compression, with its media store row id, file, size, frame size,
 * duration and the chosen level (3 highest, 2 high, 1 normal, 0 low).
 */
data class VideoCompressBean(
    var id: Long = -1L,
    var filePath: String? = null,
    var displayName: String? = null,
    var mimeType: String? = null,
    var fileSize: Long = 0L,
    var desFileSize: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var duration: Long = 0L,
    var level: Int = 1,
    var isSelect: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readInt(),
        parcel.readLong(), parcel.readInt(), parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(filePath)
        parcel.writeString(displayName)
        parcel.writeString(mimeType)
        parcel.writeLong(fileSize)
        parcel.writeString(desFileSize)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeLong(duration)
        parcel.writeInt(level)
        // The last field written; the constructor's final readInt must match it.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VideoCompressBean> {
        override fun createFromParcel(parcel: Parcel): VideoCompressBean = VideoCompressBean(parcel)

        override fun newArray(size: Int): Array<VideoCompressBean?> = arrayOfNulls(size)
    }
}
