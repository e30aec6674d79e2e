package app.clean.model

/**
 * A running app of the process manager: package and label.
 */
data class AppInfo2(
    var packageName: String = "",
    var name: String = ""
)
