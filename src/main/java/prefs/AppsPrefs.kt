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
}
