/*
 * Holds count, total length and size text for nested CleanFileItem lists.
 */
package app.clean.model

import java.util.ArrayList

data class JunkGroup(
        var count: Int = 0,
        var length: Long = 0L,
        var desLength: String = "0KB",
        var list: List<List<CleanFileItem>> = ArrayList()
)
