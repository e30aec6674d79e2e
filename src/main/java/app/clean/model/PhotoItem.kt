package app.clean.model

/**
 * One photo of the photo clean list: its path, byte size, time taken and selection state.
 */
data class PhotoItem(
    var filePath: String = "",
    var fileSize: Long = 0L,
    var time: Long = 0L,
    var isSelect: Boolean = false
)
