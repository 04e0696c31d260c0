package fileops

import java.io.File
import java.util.Locale

/**
 * The kinds the new-files screen opens differently, by extension (case ignored): 0 image, 1 audio,
 * 2 video, 3 installer (APK), 4 anything else.
 */
object FileTypes {
    private val image = setOf("jpg", "jpeg", "png", "bmp", "webp", "gif", "heic")
    private val audio = setOf("mp3", "wav", "ogg", "m4a", "aac", "flac", "amr", "opus")
    private val video = setOf("mp4", "mkv", "mov", "3gp", "avi", "webm", "m4v")

    @JvmStatic
    fun getType(file: File): Int {
        val extension = file.extension.lowercase(Locale.ROOT)
        return when {
            extension in image -> 0
            extension in audio -> 1
            extension in video -> 2
            extension == "apk" -> 3
            else -> 4
        }
    }
}
