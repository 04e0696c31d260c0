package fileutil

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.files.FileItem
import java.io.File
import java.util.Locale

/** The file a file:// (or scheme-less path) URI names; null for no URI or another scheme. */
fun uriToFile(uri: Uri?): File? {
    if (uri == null) return null
    val scheme = uri.scheme
    if (scheme != null && scheme != "file") return null
    val path = uri.path ?: return null
    return File(path)
}

/** Opens the item's file in the app the system picks for its type (nothing happens when none can). */
fun openFileWithIntent(item: FileItem, context: Context) {
    val file = item.file
    val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase(Locale.ROOT)) ?: "*/*"
    val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}
