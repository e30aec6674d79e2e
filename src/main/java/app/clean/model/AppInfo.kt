package app.clean.model

/**
 * An installed app that can be uninstalled: package, label and the size of its package files.
 */
data class AppInfo(
    var packageName: String = "",
    var name: String = "",
    var fileSize: Long = 0L
)
