package mediatype

import java.util.Locale

/**
 * Tells the image format of a file from its name's extension.
 */
object MediaTypeResolver {
    const val TYPE_UNKNOWN = 0
    const val TYPE_JPEG = 1
    const val TYPE_PNG = 2
    const val TYPE_WEBP = 3
    const val TYPE_GIF = 4
    const val TYPE_BMP = 5
    const val TYPE_HEIF = 6

    @JvmStatic
    fun resolve(path: String?): Int {
        // A null path returns TYPE_UNKNOWN here, and a name without a dot gives "" and falls to
        // the else branch. Locale.ROOT keeps "IMG.JPG" mapping to "jpg" under any device locale.
        val ext = path?.substringAfterLast('.', "")?.lowercase(Locale.ROOT) ?: return TYPE_UNKNOWN
        return when (ext) {
            "jpg", "jpeg" -> TYPE_JPEG
            "png" -> TYPE_PNG
            "webp" -> TYPE_WEBP
            "gif" -> TYPE_GIF
            "bmp" -> TYPE_BMP
            "heic", "heif" -> TYPE_HEIF
            else -> TYPE_UNKNOWN
        }
    }

    @JvmStatic
    fun mimeType(type: Int): String = when (type) {
        TYPE_JPEG -> "image/jpeg"
        TYPE_PNG -> "image/png"
        TYPE_WEBP -> "image/webp"
        TYPE_GIF -> "image/gif"
        TYPE_BMP -> "image/bmp"
        TYPE_HEIF -> "image/heif"
        else -> "image/*"
    }
}
