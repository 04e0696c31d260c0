/*
 * Loads a folder for the activity: it shows the loading bar, runs MediaScanTask on the IO
 * dispatcher, then adjusts the selection and redraws the content before hiding the bar.
 */
package app.filemanager

import android.view.View
import landatro.device.manager.R
import landatro.device.manager.filemanager.activity.MediaFolderActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FolderLoadTask(
    private val activity: MediaFolderActivity,
    private val path: File,
    private val isRefresh: Int
) {
    suspend fun execute() {
        // Views are changed here and again after the IO block, so execute has to start on the main
        // thread.
        activity.binding.loadingBar.visibility = View.VISIBLE
        withContext(Dispatchers.IO) {
            MediaScanTask(
                isRefresh,
                null,
                activity, path
            ).execute()
        }
        if (activity.currentTitle
                .equals(activity.getString(R.string.all_files), true)
        ) {
            if (activity.selectedPosition != 0) activity.selectedPosition--
        }
        activity.updateContentView(isRefresh, activity.currentTitle)
        activity.binding.loadingBar.visibility = View.GONE
    }
}
