package app.task

import app.core.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import landatro.device.manager.room.main.tables.AppsModel
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity

/**
 * Makes the recycle-bin copy of an app before it is uninstalled: its installed APK is copied into
 * the app folder as "<package>_<version>.apk". Null when the APK can't be found.
 */
class HomeFragment2(
    private val activity: UninstallAppsActivity,
    private val model: AppsModel
) {
    suspend operator fun invoke(): File? = withContext(Dispatchers.IO) {
        val source = model.filePath?.let { File(it) }
        if (source == null || !source.exists()) return@withContext null
        source.copyTo(FileUtils.getApkFile(model.packageName + "_" + model.versionName), true)
    }
}
