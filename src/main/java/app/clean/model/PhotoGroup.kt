package app.clean.model

/**
 * The photos of one day: the day text, how many photos and how many are selected, their total
 * length and its text, and whether the group is unfolded.
 */
data class PhotoGroup(
    var desTimestamp: String = "",
    var countAll: Int = 0,
    var countSelect: Int = 0,
    var length: Long = 0L,
    var desLength: String = "0KB",
    var isOpen: Boolean = false,
    var photos: MutableList<PhotoItem> = ArrayList()
)
