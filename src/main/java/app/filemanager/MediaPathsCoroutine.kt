/*
 * Gathers the paths of all loaded media files, runs them through loadAlbums and passes the result,
 * with the media type, to the shared app controller.
 */
package app.filemanager

import app.media.MediaUtils
import app.drive.loadAlbums
import landatro.device.manager.filemanager.activity.MediaActivity

internal suspend fun mediaPathsCoroutine(activity: MediaActivity, mediaType: Int) {
    val paths = activity.allMediaFiles.map { it.path }

    val appController = MediaUtils.getOrCreateAppController()

    val processedPaths = loadAlbums(activity, ArrayList(paths))

    appController.updateItems(ArrayList<Any>(processedPaths), mediaType)
}
