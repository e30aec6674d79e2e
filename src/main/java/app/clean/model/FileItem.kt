package app.clean.model

/**
 * One file of a scan list: its path, name, byte length, selection state, time and the display
 * texts for length and time. thumbnail is an optional image path for the row icon.
 */
data class FileItem(
    var path: String = "",
    var name: String = "",
    var length: Long = 0L,
    var isSelect: Boolean = false,
    var time: Long = 0L,
    var desLength: String = "",
    var desTimeModified: String = "",
    var thumbnail: String? = null
)
