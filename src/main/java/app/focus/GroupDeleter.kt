/*
 * Deletes the app-lock group with the given id through the DAO, and once that returns, runs
 * OnGroupDeleted on the main thread.
 */
package app.focus

import landatro.device.manager.ui.focus_mode.AppsGroupActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GroupDeleter(activity: AppsGroupActivity, groupId: String) {
    activity.digitalWellbeingDatabase.appLockGroupDao().delete(groupId)
    withContext(Dispatchers.Main, OnGroupDeleted(activity))
}
