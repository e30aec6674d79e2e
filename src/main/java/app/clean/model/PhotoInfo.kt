package app.clean.model

/**
 * The photos found by a scan, as day groups, with the photo count and their total length.
 */
data class PhotoInfo(
    var list: List<PhotoGroup> = ArrayList(),
    var count: Int = 0,
    var length: Long = 0L,
    var desLength: String = "0KB"
)
