package actions

import android.content.DialogInterface

/**
 * A dialog button that does only what its kind says; kind 13 (the new-files delete dialog's
 * cancel) closes the dialog.
 */
class DispatchAction(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            13 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
