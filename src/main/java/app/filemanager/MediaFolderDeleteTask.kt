/*
 * Deletes every selected entry of the activity's media list from disk, then hands the successfully
 * deleted entries to finishDeletion on the main thread. A file that refuses deletion triggers a
 * toast, and a thrown exception is logged and reported through ShowMessageRunnable on the UI
 * thread; either way the loop continues with the next entry.
 */
package app.filemanager

import landatro.device.manager.R
import android.util.Log
import android.widget.Toast
import landatro.device.manager.filemanager.activity.MediaFolderActivity
import landatro.device.manager.room.main.tables.mediaModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaFolderDeleteTask(private val activity: MediaFolderActivity) {
    suspend fun run() {
        val deletedFileList = ArrayList<mediaModel>()
        val iterator: Iterator<mediaModel> = activity.mediaList.iterator()
        while (true) {
            while (true) {
                var medModel: mediaModel
                // The inner do-while skips unselected entries, and running out of entries is the
                // only way out of both loops.
                do {
                    if (!iterator.hasNext()) {
                        withContext(Dispatchers.Main) {
                            finishDeletion(activity, deletedFileList)
                        }
                        return
                    }
                    medModel = iterator.next()
                } while (!medModel.isSelected)
                try {
                    val deletedFile = File(medModel.filePath).absoluteFile
                    if (deletedFile.delete()) {
                        deletedFileList.add(medModel)
                    } else {
                        Toast.makeText(activity.context, activity.getString(R.string.error) + "", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    Log.e("deleting_exception ", e.toString())
                    activity.runOnUiThread(ShowMessageRunnable(activity, 2))
                }
            }
        }
    }
}
