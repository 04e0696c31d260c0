package app.contacts2

import android.app.Dialog
import android.os.Bundle
import android.text.format.DateFormat
import android.text.format.Formatter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.files.FileItem
import landatro.device.manager.R
import java.util.Date

/**
 * Shows the name, folder, size and last change of the one entry the file browser hands over under
 * "org.openintents.extra.DIALOG_FILE".
 */
open class FileDetailsDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val item: FileItem? = requireArguments().getParcelable("org.openintents.extra.DIALOG_FILE")
        val file = item?.file
        val details = if (file == null) "" else listOf(
            file.name,
            file.parent ?: "/",
            Formatter.formatFileSize(requireContext(), file.length()),
            DateFormat.getDateFormat(requireContext()).format(Date(file.lastModified())) + " " +
                DateFormat.getTimeFormat(requireContext()).format(Date(file.lastModified())),
        ).joinToString("\n")
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.file_properties_title)
            .setMessage(details)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
