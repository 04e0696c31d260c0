/*
 * Collects the file path of each item in the activity's mediaList and converts the list through
 * loadAlbums. The result goes, with index, to the shared app controller.
 */
package app.filemanager

import landatro.device.manager.filemanager.activity.MediaFolderActivity
import app.media.MediaUtils
import app.drive.loadAlbums

internal class MediaPathCollectTask(
    private val activity: MediaFolderActivity,
    private val index: Int
) {
    suspend fun execute() {
        val appController = MediaUtils.getOrCreateAppController()
        val paths = activity.mediaList.map { it.filePath }
        val convertedPaths = loadAlbums(activity, ArrayList(paths))
        appController.updateItems(ArrayList<Any>(convertedPaths), index)
    }
}
