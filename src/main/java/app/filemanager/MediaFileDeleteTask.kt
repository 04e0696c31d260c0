/*
 * Deletes the activity's selected files and reports progress for each index on the main thread. It
 * then drops the deleted files from the activity's three lists and refreshes the view.
 */
package app.filemanager

import landatro.device.manager.filemanager.activity.MediaActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MediaFileDeleteTask(
    private val activity: MediaActivity
) {
    suspend fun execute() {
        val deleteList: MutableList<File> = ArrayList()
        val count = activity.selectedFiles.size
        for (i in 0 until count) {
            try {
                // Only files whose delete returns true are recorded, but a failed delete still
                // gets a progress report for its index.
                if (activity.selectedFiles[i].delete())
                    deleteList.add(activity.selectedFiles[i])
                withContext(Dispatchers.Main) {
                    DeleteProgressCoroutine(activity, i, null).execute()
                }
            } catch (ex: Exception) {
                // An exception is logged and the loop goes on to the next file.
                ex.printStackTrace()
            }
        }
        activity.selectedFiles.removeAll(deleteList)
        activity.mediaFiles.removeAll(deleteList)
        activity.allMediaFiles.removeAll(deleteList)
        withContext(Dispatchers.Main) {
            RefreshMediaCoroutine(activity, null).execute()
        }

    }
}
