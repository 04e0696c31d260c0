package app.contacts2

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.files.FileItem
import landatro.device.manager.R

/**
 * Asks before deleting the files selected in the file browser, which hands them over under
 * "org.openintents.extra.DIALOG_FILE" and sets itself as the target fragment. OK deletes them in
 * the background (ContactsImportTask, mode 0), which then has the browser list its folder again.
 */
class BatchActionDialog : DialogFragment() {
    val fileItems: ArrayList<FileItem>
        get() = requireArguments().getParcelableArrayList<FileItem>("org.openintents.extra.DIALOG_FILE") ?: ArrayList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.delete_files)
            .setMessage(R.string.sure_to_delete)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                // The task's delete mode takes its parameters as a Void array, as Java callers pass
                // it (a spread arrayOf() here would reach it as an Object array).
                val none: Array<Void> = emptyArray()
                ContactsImportTask(this).execute(*none)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
