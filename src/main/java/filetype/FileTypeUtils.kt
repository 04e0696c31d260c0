package filetype

import java.io.File
import java.util.Locale

/**
 * The file categories of the file screens, by extension (case ignored): 0 audio, 1 video, 2 image,
 * 3 installer (APK), 4 document, 5 compressed, 6 animated GIF, 7 anything else.
 */
object FileTypeUtils {
    private val audio = setOf("mp3", "wav", "ogg", "m4a", "aac", "flac", "amr", "opus")
    private val video = setOf("mp4", "mkv", "mov", "3gp", "avi", "webm", "m4v")
    private val image = setOf("jpg", "jpeg", "png", "bmp", "webp", "heic")
    private val document = setOf("pdf", "txt", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "odt", "rtf", "csv")
    private val compressed = setOf("zip", "rar", "7z", "tar", "gz")

    @JvmStatic
    fun getFileCategory(file: File): Int {
        val extension = file.extension.lowercase(Locale.ROOT)
        return when {
            extension in audio -> 0
            extension in video -> 1
            extension in image -> 2
            extension == "apk" -> 3
            extension in document -> 4
            extension in compressed -> 5
            extension == "gif" -> 6
            else -> 7
        }
    }
}
