package encoding

import com.google.common.io.BaseEncoding

/**
 * Base64 text encodings of byte arrays.
 */
enum class Base64Encoding(private val encoding: BaseEncoding) {
    BASE64(BaseEncoding.base64());

    fun encode(bytes: ByteArray): String = encoding.encode(bytes)
}
