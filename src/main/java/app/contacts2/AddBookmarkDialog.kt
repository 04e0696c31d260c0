package app.contacts2

import android.app.Dialog
import android.content.ContentValues
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.files.bookmarks.BookmarkProvider
import landatro.device.manager.R
import java.io.File

/**
 * Bookmarks the folder the file browser hands over under "org.openintents.extra.DIR_PATH", under
 * the name the user gives (the folder's own name to start with); the bookmark list reads it back
 * from BookmarkProvider.
 */
class AddBookmarkDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val path = requireArguments().getString("org.openintents.extra.DIR_PATH") ?: "/"
        val input = EditText(requireContext())
        input.setSingleLine()
        input.setText(File(path).name)
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.add_bookmark_title)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val values = ContentValues()
                values.put("name", input.text.toString().trim().ifEmpty { File(path).name })
                values.put("path", path)
                requireContext().contentResolver.insert(BookmarkProvider.CONTENT_URI, values)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
