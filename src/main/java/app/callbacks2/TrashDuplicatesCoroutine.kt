package app.callbacks2

import app.drive.loadAlbums
import app.filemodel.FileMetadata
import app.media.MediaUtils
import kotlinx.coroutines.CoroutineScope
import landatro.device.manager.activity.DuplicateFileActivity
import kotlin.coroutines.Continuation

/**
 * Plays a tapped audio duplicate (ItemClickListener, type 0) in the app's player: the files of the
 * duplicates screen's results become the playlist, and index (the tapped file's place in results)
 * the track to start with, as the media folder screen does (MediaPathCollectTask).
 */
class TrashDuplicatesCoroutine(
    private val activity: DuplicateFileActivity,
    private val index: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val paths = ArrayList(activity.results.map { (it as FileMetadata).filePath })
        val items = loadAlbums(activity.context, paths)
        MediaUtils.getOrCreateAppController().updateItems(ArrayList<Any>(items), index)
    }
}
