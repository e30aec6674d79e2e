package app.clean.model

/**
 * An empty directory found by the empty folder scan.
 */
data class EmptyFolder(
    var path: String = "",
    var name: String = "",
    var isSelect: Boolean = false
)
