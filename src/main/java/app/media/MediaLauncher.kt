package app.media

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.drive.loadAlbums
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import landatro.device.manager.room.main.tables.mediaModel

/** Starts the audio player on a file list: the audio files of the list become the playlist. */
object MediaLauncher {
    /**
     * Plays models[index]: the list's audio files (type 0) are read for album and artist off the
     * main thread and handed to the app controller as the playlist, at the tapped file's position.
     */
    @JvmStatic
    fun playAudio(owner: LifecycleOwner, context: Context, models: List<mediaModel>, index: Int) {
        val audio = models.filter { it.type == 0 }
        val position = audio.indexOf(models[index]).coerceAtLeast(0)
        val appContext = context.applicationContext
        owner.lifecycleScope.launch(Dispatchers.IO) {
            val playlist = loadAlbums(appContext, ArrayList(audio.map { it.filePath }))
            MediaUtils.getOrCreateAppController().updateItems(ArrayList<Any>(playlist), position)
        }
    }
}
