package app.helper

/**
 * Memory sizes arrive from ActivityManager.MemoryInfo as Float or Double byte counts; these turn
 * them back into the whole byte count that AppUtils.formatFileSize prints.
 */
object CollectionHelper {
    @JvmStatic
    fun convertSize(bytes: Float): Long = bytes.toLong()

    @JvmStatic
    fun convertSizeDouble(bytes: Double): Long = bytes.toLong()
}
