/*
 * Gathers the ticked apps and checks the drive through BackupAppsDataTask. It then either uploads
 * each app and shows the tally, or asks for a drive login. The uploads stay in the caller's
 * context.
 */
package app.backup

import app.drive.BackupAppsDataTask
import response.ApiResponse
import landatro.device.manager.room.main.tables.AppsModel
import landatro.device.manager.ui.backup_apps.BackupAppsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Backs up every selected application. The drive lookup runs on
 * [Dispatchers.IO] and UI work on [Dispatchers.Main].
 */
class BackupAppsTask(private val activity: BackupAppsActivity) {

    suspend fun run() {
        val defaultFlags = BackupAppsActivity.defaultFlags
        val apiResponse = activity.backupViewModel.apps.value
        val items = apiResponse?.items

        val selectedList: List<AppsModel>? = if (apiResponse == null || items == null) {
            null
        } else {
            // A null mutableCheck value counts as unticked.
            items.filter { it.mutableCheck.value == true }
        }

        // With nothing ticked the task ends before any drive lookup or message.
        if (selectedList == null || selectedList.isEmpty()) return

        val sharedPrefs = activity.prefs
        val result = withContext(Dispatchers.IO) {
            BackupAppsDataTask(sharedPrefs, activity)
        }
        if (result.first) {
            withContext(Dispatchers.Main) {
                ShowMessageCoroutine(activity)
            }
            // A failed or throwing upload is only left out of the tally, so with 5 ticked and 2
            // failing the tally holds 3 of 5.
            val tally = AppsFilter.filterAll(selectedList) { item ->
                BackupAppTask(activity, result).run(item)
            }
            withContext(Dispatchers.Main) {
                ShowTallyResultCoroutine(activity, tally)
            }
        } else {
            withContext(Dispatchers.Main) {
                ShowDriveLoginCoroutine(activity)
            }
        }
    }
}

/** The response's list, under the name this task reads. */
private val <T> ApiResponse<T>.items get() = data
