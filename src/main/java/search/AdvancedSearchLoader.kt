package search

import android.util.Log

/** Debug log of a scan's count under the scanning component's tag. */
object AdvancedSearchLoader {
    @JvmStatic
    fun logCount(count: Int, message: String, tag: String) {
        Log.d(tag, message + count)
    }
}
