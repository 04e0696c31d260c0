/*
 * Reloads the folder at path through MediaFolderActivity.loadFolderContent, using the activity's
 * current folderType.
 */
package app.filemanager

import landatro.device.manager.filemanager.activity.MediaFolderActivity
import java.io.File

internal class FolderRefreshTask(
    private val activity: MediaFolderActivity,
    private val path: File
) {
    suspend fun execute() {
        MediaFolderActivity.loadFolderContent(activity, path, activity.folderType)
    }
}
