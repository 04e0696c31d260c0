/*
 * Builds one MediaItem per audio path, holding the path, its file name and the album and artist
 * read from a cursor that AudioMetadataLoader opens on the IO dispatcher. Paths are queried one
 * after another, not in parallel.
 */
package app.drive

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.auth.LockUtils.Companion.getColumnString
import app.playback.MediaItem
import landatro.device.manager.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAlbums(appContext: Context, paths: ArrayList<String>): ArrayList<MediaItem> {
    val mediaItems = ArrayList<MediaItem>()
    // album and artist are reset for each path, so a cursor with no rows gets the unknown
    // placeholders.
    var album: String?
    var artist: String?
    for (path in paths) {
        album = appContext.getString(R.string.unknown)
        artist = appContext.getString(R.string.unknown_artist)
        val cursor: Cursor? =
            withContext(Dispatchers.IO, AudioMetadataLoader(null, appContext, path) as suspend CoroutineScope.() -> Cursor?)

        // A null cursor adds no item, so the result can be shorter than paths and its indexes need
        // not line up with them.
        cursor?.use {
            // When several rows match, the last row's values win.
            while (it.moveToNext()) {
                album = getColumnString(it, MediaStore.Audio.AudioColumns.ALBUM)
                artist = getColumnString(it, MediaStore.Audio.AudioColumns.ARTIST)
            }
            // The name is the text after the last slash: /sdcard/Music/a.mp3 gives a.mp3, and a
            // path with no slash is used whole.
            val split = path.split("/")
            mediaItems.add(
                MediaItem(
                    path,
                    split[split.lastIndex],
                    album,
                    artist
                )
            )
        }
    }
    return mediaItems
}
