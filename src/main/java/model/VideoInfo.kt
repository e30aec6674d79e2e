/*
 * Plain mutable holder that is filled field by field; id stays -1 and the strings stay empty until
 * they are set.
 */
package model

/**
 * One row of the media store video table, dates in milliseconds.
 */
class VideoInfo {
    var id: Long = -1L
    var size: Long = 0L
    var width: Int = 0
    var height: Int = 0
    var path: String = ""
    var displayName: String = ""
    var mimeType: String = ""
    var duration: Long = 0L
    var dateAdded: Long = 0L
    var dateModified: Long = 0L
}
