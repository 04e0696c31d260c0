package prefs

import java.io.File

/** Sizes on disk for the junk scan. */
object AppsPrefs {
    /** Bytes of the file at path, or of everything under it for a folder (0 when missing). */
    @JvmStatic
    fun getFileSize(path: String): Double = sizeOf(File(path)).toDouble()

    private fun sizeOf(file: File): Long {
        if (!file.isDirectory) return if (file.exists()) file.length() else 0L
        return file.listFiles()?.sumOf { sizeOf(it) } ?: 0L
    }

    /** A byte count for display, e.g. "1.5 MB". */
    @JvmStatic
    fun formatSize(size: Long): String {
        if (size <= 0) return "0 B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val group = minOf((Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt(), units.size - 1)
        return java.text.DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, group.toDouble())) + " " + units[group]
    }
}
