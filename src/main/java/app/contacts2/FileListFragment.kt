package app.contacts2

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.files.FileItem
import app.task.DialogClickListener
import landatro.device.manager.R

/**
 * Asks before deleting the one file the file browser hands over under
 * "org.openintents.extra.DIALOG_FILE" (the browser sets itself as the target fragment). OK
 * (DialogClickListener, variant 2) deletes it in the background with ContactsImportTask (mode 1),
 * which then has the browser list its folder again.
 */
class FileListFragment : DialogFragment() {
    @JvmField
    var selectedItem: FileItem? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        selectedItem = requireArguments().getParcelable("org.openintents.extra.DIALOG_FILE")
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.delete_option)
            .setMessage(R.string.msg_confirm_delete_file)
            .setPositiveButton(android.R.string.ok, DialogClickListener(this, 2))
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
