/*
 * Exports the chosen contacts to a VCF target and removes the output if the export fails. It
 * uploads the file when that is allowed, then reports the outcome on the main thread. The success
 * flag lives in a BooleanRef so the timed block can set it and the result task can read it.
 */
package app.callbacks2

import android.net.Uri
import android.provider.DocumentsContract
import landatro.device.manager.activity.ExportContactsActivity
import app.drivebackup.VcfUploadTask
import app.util3.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.system.measureTimeMillis

class ExportContactsTask2(private val activity: ExportContactsActivity, private val path: String, private val uri: Uri?, private val files: ArrayList<Any?>, private val fileRef: Ref.ObjectRef<File?>) {
    suspend fun export() {
        val ok = Ref.BooleanRef()
        measureTimeMillis {
            // Any throwable from the export counts as a failure instead of escaping.
            ok.element = try {
                AppUtils.exportContactsToVcf(activity.getContext(), uri, files)
            } catch (e: Throwable) { false }

            // Remove the partially written output when the export failed
            if (!ok.element) {
                try {
                    val file = fileRef.element
                    // A local file is deleted when one was set; otherwise the document at uri is
                    // removed through the content resolver, with errors ignored.
                    if (file != null) file.delete() else if (uri != null) {
                        val context = activity.getContext()
                        try { DocumentsContract.deleteDocument(context.contentResolver, uri) } catch (e: Exception) {}
                    }
                } catch (e: Throwable) {}
            }
        }

        // The upload runs only if the export succeeded and the contacts permission check passes;
        // otherwise uploadReady is false.
        val canResume = activity.checkContactsPermission() && ok.element

        val uploadReady = if (!canResume) false else withContext(Dispatchers.IO) {
            VcfUploadTask(uri, activity.getContext(), activity.getPrefs(), path).run()
        } as Boolean

        withContext(Dispatchers.Main) {
            ExportResultTask(ok, activity, uploadReady, files, uri)()
        }
    }
}
