package app.model

/**
 * Which functions have been used (their preference flags), emitted by checkState.
 */
data class AppStateEvent(
    var isClean: Boolean = false,
    var isProcess: Boolean = false,
    var isBattery: Boolean = false,
    var isCpuTemp: Boolean = false,
    var isClipboard: Boolean = false,
    var isCleanPhoto: Boolean = false,
    var isCleanFile: Boolean = false,
    var isDownloadFolder: Boolean = false,
    var isVideoClean: Boolean = false,
    var isBoost: Boolean = false,
    var isCool: Boolean = false,
    var isWifi: Boolean = false,
    var isAppVideo: Boolean = false,
    var isBlurry: Boolean = false,
    var isSimilar: Boolean = false,
)
