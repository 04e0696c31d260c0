package app.backup

import kotlinx.coroutines.CoroutineScope
import landatro.device.manager.ui.backup_apps.BackupAppsActivity
import kotlin.coroutines.Continuation

/**
 * The backup of the selected apps (BackupAppsTask) as the coroutine body the backup screen
 * launches once the user confirms (BackupAppsInitializer, action 1).
 */
class UploadCoroutine(
    private val activity: BackupAppsActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BackupAppsTask(activity).run()
    }
}
