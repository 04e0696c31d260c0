package app.storage.util

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * The removable (secondary) external storage, e.g. an SD card: whether one is mounted and its root
 * path. The primary shared storage is not counted here.
 */
object StorageHelper {

    private fun secondaryRoot(context: Context): File? {
        val dirs = context.getExternalFilesDirs(null)
        // Index 0 is the primary shared storage; later entries are removable volumes.
        for (i in 1 until dirs.size) {
            val dir = dirs[i] ?: continue
            if (Environment.getExternalStorageState(dir) != Environment.MEDIA_MOUNTED) continue
            val path = dir.absolutePath
            val cut = path.indexOf("/Android/data")
            return File(if (cut > 0) path.substring(0, cut) else path)
        }
        return null
    }

    @JvmStatic
    fun isExternalAvailable(context: Context): Boolean = secondaryRoot(context) != null

    @JvmStatic
    fun externalPath(context: Context): String =
        secondaryRoot(context)?.path ?: throw IllegalStateException("no removable storage mounted")
}
