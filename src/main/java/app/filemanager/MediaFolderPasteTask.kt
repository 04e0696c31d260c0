/*
 * Pastes the activity's clipboard paths into the current folder on the IO dispatcher, then reports
 * the outcome on the calling context. On failure it hides the action layout, shows an error toast
 * and stops. On success it may remove the source paths, reloads the folder listing, switches the
 * empty-state views and replaces the system clipboard with an empty plain-text clip.
 */
package app.filemanager

import landatro.device.manager.R
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.data.CompositeWorker
import landatro.device.manager.activity.FileManagerActivity
import landatro.device.manager.filemanager.activity.MediaFolderActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaFolderPasteTask(private val activity: MediaFolderActivity, private val repository: CompositeWorker) {
    suspend fun run() {
        val dataList = activity.clipboardText
        val boolean = withContext(Dispatchers.IO) {
            pasteFiles(dataList, activity, repository)
        }
        // A false result returns early, so the listing is not reloaded and the system clipboard
        // keeps its contents.
        if (!boolean) {
            activity.binding.actionLayout.visibility = View.GONE
            Toast.makeText(activity.context, activity.context.resources.getString(R.string.paste_error), Toast.LENGTH_LONG).show()
            return
        }
        // Source paths are deleted only when select-all mode is off.
        if (!MediaFolderActivity.selectAllMode) {
            MediaFolderActivity.deleteSeparatedPaths(activity, activity.clipboardText)
        }
        Toast.makeText(activity.context, activity.context.resources.getString(R.string.paste_done), Toast.LENGTH_SHORT).show()
        MediaFolderActivity.loadFolderContent(
            activity, File(
                activity.folderPath
            ), activity.folderType
        )
        val clipboardActive = FileManagerActivity.DEFAULT_CAPACITY
        activity.binding.emptyStateBinding.titleText.visibility = View.GONE
        activity.binding.emptyStateBinding.contentLayout.visibility = View.VISIBLE
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val newClip = ClipData.newPlainText("", "")
        clipboard.setPrimaryClip(newClip)
    }
}
