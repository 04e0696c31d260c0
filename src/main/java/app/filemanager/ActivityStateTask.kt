/*
 * Runs moveFilesCoroutine for the activity on the main dispatcher, suspending the calling
 * coroutine until that call completes.
 */
package app.filemanager

import landatro.device.manager.filemanager.activity.MediaFolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ActivityStateTask(
    private val activity: MediaFolderActivity
) {
    suspend fun execute() {
        withContext(Dispatchers.Main) {
            moveFilesCoroutine(activity)
        }
    }
}
