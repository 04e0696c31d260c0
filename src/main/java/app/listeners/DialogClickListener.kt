package app.listeners

import android.app.Dialog
import android.view.View

/**
 * A click on a dialog's button; kind selects what the click does to the dialog it was given
 * (2: the close button dismisses it).
 */
class DialogClickListener(private val kind: Int, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> dialog.dismiss()
        }
    }
}
