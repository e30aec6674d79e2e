/*
 * Carries the selected images across pages as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order: count, fileSize, desFileSize, then the typed
 * ImageInfo list.
 */
package app.clean.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The images picked for compression, with their count and total size, passed between the
 * compress pages.
 */
data class CompressSelectSummary(
    var count: Int = 0,
    var fileSize: Long = 0L,
    var desFileSize: String = "0KB",
    var list: MutableList<ImageInfo>? = ArrayList()
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readLong(), parcel.readString() ?: "0KB",
        parcel.createTypedArrayList(ImageInfo.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeLong(fileSize)
        parcel.writeString(desFileSize)
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CompressSelectSummary> {
        override fun createFromParcel(parcel: Parcel): CompressSelectSummary = CompressSelectSummary(parcel)

        override fun newArray(size: Int): Array<CompressSelectSummary?> = arrayOfNulls(size)
    }
}
