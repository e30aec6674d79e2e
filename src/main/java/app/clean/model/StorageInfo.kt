package app.clean.model

/**
 * The phone's name, cpu, ram, storage, screen and system version as display texts, with the used
 * share of ram and storage in percent.
 */
data class StorageInfo(
    var name: String = "",
    var cpu: String = "",
    var desRam: String = "",
    var desStorage: String = "",
    var desResolution: String = "",
    var desVersion: String = "",
    var desRAMPercent: String = "",
    var progressRAM: Int = 0,
    var desSDPercent: String = "",
    var progressSD: Int = 0
)
