/*
 * Mutable group of Boolean flags, all false by default, set individually after construction.
 */
package com.lordanix.toolbrary.bean

/**
 * Being a data class, equals, hashCode and copy cover every flag, so two instances match only when
 * all nineteen flags agree.
 */
data class StateBean(
    var isClean: Boolean = false,
    var isBoost: Boolean = false,
    var isCool: Boolean = false,
    var isBattery: Boolean = false,
    var isWifi: Boolean = false,
    var isCleanPhoto: Boolean = false,
    var isCleanFile: Boolean = false,
    var isAppManager: Boolean = false,
    var isVideoClean: Boolean = false,
    var isSimilar: Boolean = false,
    var isBlurry: Boolean = false,
    var isAppVideo: Boolean = false,
    var isHiddenImage: Boolean = false,
    var isHiddenVideo: Boolean = false,
    var isBigVideo: Boolean = false,
    var isBigPhoto: Boolean = false,
    var isCamera: Boolean = false,
    var isScreenShot: Boolean = false,
    var isDuplicate: Boolean = false
)
