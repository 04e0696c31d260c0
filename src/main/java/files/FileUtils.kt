package files

import java.io.File

/** File-name helpers of the file tools. */
object FileUtils {
    /** The text after the last dot of the name ("" when there is none). */
    @JvmStatic
    fun getFileExtension(file: File): String = file.extension

    /** True when the path is empty or no file stands at it. */
    @JvmStatic
    fun isMissing(path: String?): Boolean = path.isNullOrEmpty() || !File(path).exists()
}
