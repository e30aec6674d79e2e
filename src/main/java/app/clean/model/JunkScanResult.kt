/*
 * Pairs nested FileItem lists with a scan description; both start empty.
 */
package app.clean.model

import java.util.ArrayList

data class JunkScanResult(
        var data: List<List<FileItem>> = ArrayList(),
        var desScan: String = ""
)
