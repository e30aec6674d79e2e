/*
 * Describes an image and its compress settings, and travels between pages as a Parcelable. The
 * Parcel constructor reads the twelve fields in exactly the order writeToParcel writes them, with
 * booleans as 1 or 0 ints. Adding a field means adding it at the same place in both. mimeType is
 * derived from mediaType on every read and is not parcelled.
 */
package app.clean.model

import android.os.Parcel
import android.os.Parcelable
import mediatype.MediaTypeResolver

/**
 * One image of the media store, with the settings the compress pages keep for it: the level
 * (CompressLevels), the encoding quality and whether the original file is kept.
 */
data class ImageInfo(
    var id: Long = -1L,
    var path: String = "",
    var width: Int = -1,
    var height: Int = -1,
    var fileSize: Long = 0L,
    var mediaType: Int = MediaTypeResolver.TYPE_UNKNOWN,
    var dateAdded: Long = 0L,
    var dateModified: Long = 0L,
    var quality: Int = 80,
    var compressLevel: Int = 1,
    var keepOrigin: Boolean = false,
    var isSelect: Boolean = false
) : Parcelable {

    val mimeType: String
        get() = MediaTypeResolver.mimeType(mediaType)

    constructor(parcel: Parcel) : this(
        parcel.readLong(), parcel.readString() ?: "", parcel.readInt(), parcel.readInt(),
        parcel.readLong(), parcel.readInt(), parcel.readLong(), parcel.readLong(),
        parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(path)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeLong(fileSize)
        parcel.writeInt(mediaType)
        parcel.writeLong(dateAdded)
        parcel.writeLong(dateModified)
        parcel.writeInt(quality)
        parcel.writeInt(compressLevel)
        // Written as 1 or 0 because the constructor reads the booleans back as ints.
        parcel.writeInt(if (keepOrigin) 1 else 0)
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ImageInfo> {
        override fun createFromParcel(parcel: Parcel): ImageInfo = ImageInfo(parcel)

        override fun newArray(size: Int): Array<ImageInfo?> = arrayOfNulls(size)
    }
}
