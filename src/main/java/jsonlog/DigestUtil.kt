package jsonlog

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Hex digests of text.
 */
object DigestUtil {
    /**
     * The digest of the text's UTF-8 bytes as lower-case hex, or null when the algorithm is not
     * available.
     */
    @JvmStatic
    fun hash(text: String, algorithm: String): String? {
        return try {
            val digest = MessageDigest.getInstance(algorithm).digest(text.toByteArray(Charsets.UTF_8))
            digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
        } catch (e: NoSuchAlgorithmException) {
            null
        }
    }
}
