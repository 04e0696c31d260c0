package app.filemanager

import app.data.CompositeWorker
import java.io.File
import landatro.device.manager.R
import landatro.device.manager.filemanager.activity.MediaFolderActivity
import landatro.device.manager.room.main.tables.mediaModel

/**
 * Copies every path of the clipboard text (paths joined by the activity's separator) into the
 * picked document folder. True only when every file was copied, so a cut deletes no source of a
 * failed copy.
 */
internal fun pasteFiles(dataList: String, activity: MediaFolderActivity, repository: CompositeWorker): Boolean {
    var pasted = true
    for (path in dataList.split(activity.separator)) {
        if (path.isEmpty()) continue
        try {
            if (!MediaFolderActivity.copyFileToDocument(File(path), repository, activity)) pasted = false
        } catch (e: Exception) {
            e.printStackTrace()
            pasted = false
        }
    }
    return pasted
}

/**
 * Ends a delete on the main thread: the deleted entries leave mediaList and the view is rebuilt.
 * In the pager the position steps back one page (never below 0), and a pager left empty closes.
 */
internal fun finishDeletion(activity: MediaFolderActivity, deletedFileList: ArrayList<mediaModel>) {
    activity.mediaList.removeAll(deletedFileList.toSet())
    if (activity.currentTitle.equals(activity.getString(R.string.media_folder_label), true)) {
        if (activity.mediaList.isEmpty()) {
            activity.onBackPressed()
            return
        }
        if (activity.selectedPosition != 0) activity.selectedPosition--
    }
    activity.updateContentView(activity.folderType, activity.currentTitle)
}
