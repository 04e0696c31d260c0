package dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.dialog.DialogActionListener

/**
 * Explains why storage access is needed (the "message" argument). Its listener hears whether the
 * user went on (dismissed through the button) or cancelled.
 */
class StoragePermissionDialog : DialogFragment() {
    var actionListener: DialogActionListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString("message"))
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        actionListener?.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        actionListener?.onDismiss(dialog)
    }

    fun showDialog(context: Context, fragmentManager: FragmentManager) {
        if (!fragmentManager.isStateSaved) show(fragmentManager, "StoragePermissionDialog")
    }
}
