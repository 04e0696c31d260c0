/*
 * Wires HomeFragment2 as the file producer and UninstallFileAction as the action for one app, and
 * returns the ScanResult that FileProcessor builds from them.
 */
package app.task

import landatro.device.manager.room.main.tables.AppsModel
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity

class UninstallTask(
    private val activity: UninstallAppsActivity,
    private val model: AppsModel
) {
    suspend fun run(): ScanResult {
        return FileProcessor.processFile(
            producer = HomeFragment2(activity, model),
            action = UninstallFileAction(activity, model)
        )
    }
}
