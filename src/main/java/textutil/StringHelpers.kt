package textutil

import android.net.Uri

/**
 * Text helpers of the screens.
 */
object StringHelpers {
    /**
     * The parts joined in order; a null part adds "null".
     */
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("")

    /**
     * The URI made of the prefix and the value, e.g. "package:" and a package name.
     */
    @JvmStatic
    fun uriFrom(prefix: String, value: String?): Uri = Uri.parse(prefix + value)
}
