package app.callbacks2

import android.net.Uri
import landatro.device.manager.R
import landatro.device.manager.activity.ExportContactsActivity
import kotlin.jvm.internal.Ref

/**
 * Main-thread end of a contacts export: closes the progress and reports whether the .vcf was
 * written, and whether it also went to Drive.
 */
class ExportResultTask(private val ok: Ref.BooleanRef, private val activity: ExportContactsActivity, private val uploaded: Boolean, private val files: ArrayList<Any?>, private val uri: Uri?) {
    operator fun invoke() {
        activity.dismissProgressDialog()
        // A failed export reports the error; a successful one says where the file went.
        val message = when {
            !ok.element -> R.string.error_create_vcf
            uploaded -> R.string.contacts_export_gd
            else -> R.string.vcf_created
        }
        activity.showToast(activity.getString(message))
    }
}
