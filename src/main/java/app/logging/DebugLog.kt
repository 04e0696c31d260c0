package app.logging

import android.util.Log

/** Debug trace of the file scans. */
object DebugLog {
    @JvmStatic
    fun log(message: String) {
        Log.d("FileScan", message)
    }
}
