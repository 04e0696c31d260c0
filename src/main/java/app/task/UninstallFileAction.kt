/*
 * Adapts UninstallAppsActivity.uploadAppBackup into a callable on a file, so that FileProcessor
 * can run it as the action for one app model.
 */
package app.task

import landatro.device.manager.room.main.tables.AppsModel
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity
import java.io.File

class UninstallFileAction(
    private val activity: UninstallAppsActivity,
    private val model: AppsModel
) {
    suspend operator fun invoke(file: File): ThreatLevel {
        return UninstallAppsActivity.uploadAppBackup(activity, model, file)
    }
}
