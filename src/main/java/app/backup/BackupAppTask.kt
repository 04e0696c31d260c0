package app.backup

import landatro.device.manager.room.main.tables.AppsModel
import landatro.device.manager.ui.backup_apps.BackupAppsActivity

/**
 * Backs up a single application using the drive lookup result obtained in
 * [BackupAppsTask]. Used as the per-item action of [AppsFilter.filterAll].
 */
class BackupAppTask(
    private val activity: BackupAppsActivity,
    private val result: Pair<*, *>
) {

    /**
     * A non-String second value throws ClassCastException here, which filterAll counts as a failed
     * item.
     */
    suspend fun run(item: AppsModel) =
        BackupAppsActivity.uploadBackup(activity, item, result.second as String)
}
