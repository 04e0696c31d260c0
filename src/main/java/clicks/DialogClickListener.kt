package clicks

import android.content.DialogInterface
import android.view.View

/**
 * A dialog button that hands the click on to action: kind 0 to a dialog listener, kind 1 to a
 * view click listener (the dialog's button has no view of the screen, so it gets none).
 */
class DialogClickListener(private val kind: Int, private val action: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> (action as DialogInterface.OnClickListener).onClick(dialog, which)
            else -> (action as View.OnClickListener).onClick(null)
        }
    }
}
