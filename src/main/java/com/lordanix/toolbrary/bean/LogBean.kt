/*
 * Mutable log record whose fields all default to zero or empty strings.
 */
package com.lordanix.toolbrary.bean

data class LogBean(
    var index: Int = 0,
    var class_name: String = "",
    var element: String = "",
    var event_name: String = "",
    var event_param: String = "",
    var value: String = ""
)
