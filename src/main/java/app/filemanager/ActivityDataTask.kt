/*
 * Runs MediaFolderDeleteTask for the activity on the IO dispatcher, and execute suspends the
 * caller until it finishes.
 */
package app.filemanager

import landatro.device.manager.filemanager.activity.MediaFolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ActivityDataTask(
    private val activity: MediaFolderActivity
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            MediaFolderDeleteTask(activity).run()
        }
    }
}
