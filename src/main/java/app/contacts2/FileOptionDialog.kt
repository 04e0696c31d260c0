package app.contacts2

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.filebrowser.FileBrowserFragment
import app.files.FileItem
import landatro.device.manager.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Compresses the files selected in the file browser's action row, handed over under
 * "org.openintents.extra.DIALOG_FILE" (the browser sets itself as the target fragment), into one
 * zip of the name the user gives, in the folder of the first file; the browser then lists its
 * folder again. A blank name or a name in use changes nothing and says so.
 */
class FileOptionDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val items: ArrayList<FileItem> =
            requireArguments().getParcelableArrayList<FileItem>("org.openintents.extra.DIALOG_FILE") ?: ArrayList()
        val input = EditText(requireContext())
        input.setSingleLine()
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.zip)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val folder = items.firstOrNull()?.file?.parentFile ?: return@setPositiveButton
                val name = input.text.toString().trim()
                val target = File(folder, if (name.endsWith(".zip")) name else "$name.zip")
                if (name.isEmpty() || target.exists()) {
                    Toast.makeText(requireContext(), R.string.rename_failed, Toast.LENGTH_SHORT).show()
                    return@setPositiveButton
                }
                ZipOutputStream(FileOutputStream(target)).use { zip ->
                    for (item in items) addToZip(zip, item.file, item.file.name)
                }
                Toast.makeText(requireContext(), R.string.zip_done, Toast.LENGTH_SHORT).show()
                @Suppress("DEPRECATION")
                (targetFragment as? FileBrowserFragment)?.refreshVisibleFiles(true)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private fun addToZip(zip: ZipOutputStream, file: File, path: String) {
        if (file.isDirectory) {
            zip.putNextEntry(ZipEntry("$path/"))
            zip.closeEntry()
            file.listFiles()?.forEach { addToZip(zip, it, path + "/" + it.name) }
            return
        }
        zip.putNextEntry(ZipEntry(path))
        FileInputStream(file).use { it.copyTo(zip) }
        zip.closeEntry()
    }
}
