package app.clean.model

/**
 * The files found in a folder scan, with their total length and its text.
 */
data class FolderScanResult(
    var files: MutableList<FileItem> = ArrayList(),
    var folderLength: Long = 0L,
    var desFolderLength: String = "0KB"
)
