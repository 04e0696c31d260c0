/*
 * Runs MediaFolderPasteTask with the activity and the given CompositeWorker state on the main
 * dispatcher, and execute suspends until its run returns.
 */
package app.filemanager

import app.data.CompositeWorker
import landatro.device.manager.filemanager.activity.MediaFolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ActivityUpdateTask(
    private val activity: MediaFolderActivity,
    private val state: CompositeWorker
) {
    suspend fun execute() {
        withContext(Dispatchers.Main) {
            MediaFolderPasteTask(activity, state).run()
        }
    }
}
