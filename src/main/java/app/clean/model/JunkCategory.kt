/*
 * Holds a file list with its count, total length and size text.
 */
package app.clean.model

import java.util.ArrayList

data class JunkCategory(
        var count: Int = 0,
        var length: Long = 0L,
        var desLength: String = "0KB",
        var list: List<FileItem> = ArrayList()
)
