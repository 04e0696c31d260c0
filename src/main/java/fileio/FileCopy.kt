package fileio

import java.io.File

/**
 * Copies [source] to [target], replacing what [target] held; the parent folders are made as needed.
 * An IOException (a missing source, a full disk) reaches the caller.
 */
fun copyFile(source: File, target: File) {
    source.copyTo(target, overwrite = true)
}

/** The same copy under the object name some callers use. */
object FileUtilsCopy {
    @JvmStatic
    fun copyFile(source: File, target: File) = fileio.copyFile(source, target)
}
