package app.contacts2

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.filebrowser.FileBrowserFragment2
import app.files.FileItem
import landatro.device.manager.R
import java.io.File

/**
 * Renames the one entry the file browser hands over under "org.openintents.extra.DIALOG_FILE"
 * (the browser sets itself as the target fragment) within its folder; the browser then lists the
 * folder again. A blank name, a name in use or a failed rename changes nothing and says so.
 */
class RenameDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val item: FileItem? = requireArguments().getParcelable("org.openintents.extra.DIALOG_FILE")
        val input = EditText(requireContext())
        input.setSingleLine()
        input.setText(item?.file?.name)
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.rename_title)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val source = item?.file ?: return@setPositiveButton
                val name = input.text.toString().trim()
                val target = File(source.parentFile, name)
                if (name.isEmpty() || target.exists() || !source.renameTo(target)) {
                    Toast.makeText(requireContext(), R.string.rename_failed, Toast.LENGTH_SHORT).show()
                    return@setPositiveButton
                }
                @Suppress("DEPRECATION")
                (targetFragment as? FileBrowserFragment2)?.restoreState()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
