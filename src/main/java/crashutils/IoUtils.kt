package crashutils

import android.util.Log
import java.io.Closeable
import java.io.IOException
import java.io.InputStream

/**
 * Stream helpers of the crash reporter.
 */
object IoUtils {
    /**
     * Reads the whole stream as UTF-8 text.
     */
    @JvmStatic
    fun streamToString(stream: InputStream): String = stream.readBytes().toString(Charsets.UTF_8)

    /**
     * Closes the stream, if any; a failure to close is only logged with the message.
     */
    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                Log.e("FirebaseCrashlytics", message, e)
            }
        }
    }
}
