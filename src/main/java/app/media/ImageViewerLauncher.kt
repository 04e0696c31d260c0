@file:JvmName("ImageViewerLauncher")

package app.media

import android.app.Activity
import android.content.Context
import app.util3.AppUtils
import java.io.File
import java.io.IOException

/**
 * Shows the images in the image viewer at index; when the viewer can't show them, the tapped
 * image is opened in another app.
 */
fun openImageViewer(activity: Activity, context: Context, files: List<File>, index: Int) {
    if (!AppUtils.openImageViewer(context, files, index) && index in files.indices) {
        try {
            AppUtils.openFile(context, files[index])
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
