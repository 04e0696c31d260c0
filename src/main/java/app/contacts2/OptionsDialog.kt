package app.contacts2

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.filebrowser.FileBrowserFragment2
import landatro.device.manager.R
import java.io.File

/**
 * The file browser's new-folder dialog: makes a folder, under the name the user gives, in the folder
 * handed over under "org.openintents.extra.DIR_PATH"; the browser it is attached to lists its
 * folder again once the new one exists.
 */
class OptionsDialog : DialogFragment() {
    private var browser: FileBrowserFragment2? = null

    fun attachTo(fragment: FileBrowserFragment2) {
        browser = fragment
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val path = requireArguments().getString("org.openintents.extra.DIR_PATH") ?: "/"
        val input = EditText(requireContext())
        input.setSingleLine()
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.folder_name)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val name = input.text.toString().trim()
                val folder = File(path, name)
                if (name.isNotEmpty() && folder.mkdirs()) {
                    browser?.startScan()
                } else {
                    Toast.makeText(requireContext(), R.string.create_file_error, Toast.LENGTH_SHORT).show()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
