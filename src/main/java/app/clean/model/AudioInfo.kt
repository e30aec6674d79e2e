package app.clean.model

/**
 * The audio files found by a scan, with their count and total length.
 */
data class AudioInfo(
    var list: List<FileItem> = ArrayList(),
    var count: Int = 0,
    var length: Long = 0L,
    var desLength: String = "0KB"
)
