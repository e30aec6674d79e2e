/*
 * A file row that can be sent between pages. path, length and name are read from file once, at
 * construction, and are plain fields after that.
 */
package app.clean.model

import android.app.Activity
import java.io.File
import java.io.Serializable

/**
 * A file picked for cleaning. List pages fill file (or only path and length); grouped pages also
 * use date (the grouping key text), name, subtitle, subItems and isSubFlag for their header and
 * child rows. Serializable, so a list of them can travel in an intent.
 */
class CleanFileItem(
    var file: File? = null,
    var date: String? = null,
    var isCheck: Boolean = false,
    var isVideo: Boolean = false,
    var timeCreate: Long = 0L,
    var hash: String = ""
) : Serializable {
    var path: String? = file?.path
    /**
     * Read at construction: a null file, or a file that does not exist, gives 0.
     */
    var length: Long = file?.length() ?: 0L
    var name: String? = file?.name
    var iconPath: String? = null
    var subtitle: String? = null
    var subItems: MutableList<CleanFileItem>? = null
    var isSubFlag: Boolean = false

    constructor(activity: Activity) : this()

    constructor(activity: Activity, file: File) : this(file)
}
