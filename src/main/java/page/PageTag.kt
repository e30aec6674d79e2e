/*
 * Process-wide string slot that starts empty, where the last set wins.
 */
package page

/**
 * The ad location of the screen in front, used to label ad events.
 */
object PageTag {

    private var tag = ""

    fun get(): String = tag

    fun set(tag: String) {
        this.tag = tag
    }
}
