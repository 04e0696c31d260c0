@file:JvmName("MediaFiles")

package media

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.drive.loadAlbums
import app.media.MediaUtils
import java.io.File

/**
 * Plays the files with the app's audio player, starting at index: their album and artist are
 * read, and they become the player's list.
 */
suspend fun openFiles(owner: LifecycleOwner, context: Context, files: ArrayList<File>, index: Int) {
    val items = loadAlbums(context.applicationContext, ArrayList(files.map { it.path }))
    MediaUtils.getOrCreateAppController().updateItems(ArrayList<Any>(items), index)
}
