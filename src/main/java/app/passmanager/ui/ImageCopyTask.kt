/*
 * Copies a picked image into the app's private images folder, records the copy's path on the
 * activity and shows it from the main thread. A pick result without a path returns with nothing
 * done.
 */
package app.passmanager.ui

import landatro.device.manager.passmanager.AddPasswordActivity
import app.databinding.FragmentEditorBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.vansuita.pickimage.bean.PickResult
import java.io.File

suspend fun copyImage(imageSource: PickResult, activity: AddPasswordActivity, binding: FragmentEditorBase) {
    val sourcePath = imageSource.path ?: return
    val sourceFile = File(sourcePath)
    val folder = activity.filesDir.absolutePath + "/images/"

    // Keeps only the file name; for example, /sdcard/a/pic.jpg becomes pic.jpg.
    val fileName = sourceFile.path.replace(sourceFile.parent + "/", "")
    val targetFile = File(folder + fileName)

    // Passing true overwrites an earlier copy with the same name.
    sourceFile.copyTo(targetFile, true)

    if (targetFile.exists()) {
        activity.imagePath = targetFile.absolutePath

        withContext(Dispatchers.Main) {
            loadPickedImageCoroutine(activity, targetFile, binding)
        }
    }
}
