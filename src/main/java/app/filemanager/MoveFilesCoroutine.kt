/*
 * Moves every path listed in the activity's clipboard text into the current folder, then refreshes
 * the folder view and clears the clipboard. The loop stops at the first path that equals its
 * destination, is missing, or fails with an IOException. Files moved before that stay moved, and
 * the clean-up steps are skipped.
 */
package app.filemanager

import org.apache.commons.io.FileUtils
import landatro.device.manager.R
import landatro.device.manager.filemanager.activity.MediaFolderActivity
import android.content.ClipData
import android.view.View
import android.widget.Toast
import java.io.File
import java.io.IOException

internal suspend fun moveFilesCoroutine(activity: MediaFolderActivity) {

    if (activity.binding.actionLayout.visibility == View.GONE) {
        activity.binding.actionLayout.visibility = View.VISIBLE
    }

    val temp = activity.clipboardText.split(activity.separator).toTypedArray()
    if (temp.isEmpty()) return

    for (copyFilePath in temp) {

        val temp1 = copyFilePath.split("/").toTypedArray()
        // The destination keeps the source's last path segment: "/a/b/photo.jpg" moved into
        // folderPath "/c" becomes "/c/photo.jpg".
        val copyDirectoryPath = "${activity.folderPath}/${temp1[temp1.size - 1]}"

        try {
            val file = File(copyFilePath)
            if (file.exists() && copyFilePath != copyDirectoryPath) {
                // Commons IO moveFile throws if the destination already exists, and that ends the
                // loop through the catch below.
                FileUtils.moveFile(file, File(copyDirectoryPath))
            } else if (copyFilePath == copyDirectoryPath) {
                // Messages are posted through runOnUiThread; code 0 is the same-place case and 1
                // is the missing-file case.
                activity.runOnUiThread(ShowMessageRunnable(activity, 0))
                return
            } else {
                activity.runOnUiThread(ShowMessageRunnable(activity, 1))
                return
            }
        } catch (e: IOException) {
            return
        }

    }

    activity.binding.actionLayout.visibility = View.GONE

    if (!MediaFolderActivity.selectAllMode) {
        // Outside select-all mode, the full clipboard text is passed to deleteSeparatedPaths.
        MediaFolderActivity.deleteSeparatedPaths(activity, activity.clipboardText)
    }

    Toast.makeText(activity.context, activity.getString(R.string.move_successfully), Toast.LENGTH_SHORT).show()


    val toGoFile = File(activity.folderPath)
    MediaFolderActivity.loadFolderContent(activity, toGoFile, activity.folderType)
    activity.binding.emptyStateBinding.apply {
        titleText.visibility = View.GONE
        contentLayout.visibility = View.VISIBLE
    }
    // Replaces the primary clip with an empty plain-text one, clearing the list of paths just
    // moved.
    val clip = ClipData.newPlainText("", "")
    activity.clipboardManager.value.setPrimaryClip(clip)
}
