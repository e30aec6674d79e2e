package app.clean.model

/**
 * A running app of the process manager: package and label.
 */
data class RunningAppInfo(
    var packageName: String = "",
    var name: String = ""
)
