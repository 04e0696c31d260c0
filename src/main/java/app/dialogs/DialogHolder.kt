package app.dialogs

import android.app.Dialog
import app.dialog3.DialogUtils

/**
 * The shared dialog the delayed dismiss tasks close: the same one DialogUtils keeps as textDialog,
 * which the app screens also dismiss directly.
 */
object DialogHolder {
    @JvmStatic
    var dialog: Dialog?
        get() = DialogUtils.textDialog
        set(value) {
            DialogUtils.textDialog = value
        }
}
