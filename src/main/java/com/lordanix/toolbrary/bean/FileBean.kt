/*
 * Pairs a file with a selection flag; the flag starts unchecked and there is no file until one is
 * assigned.
 */
package com.lordanix.toolbrary.bean

import java.io.File

class FileBean {
    var file: File? = null
    var isCheck = false
}
