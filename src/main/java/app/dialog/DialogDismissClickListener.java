/*
 * Closes the given dialog when a view is clicked. Every kind, including the default, only calls
 * dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import landatro.device.manager.activity.TabHostViewActivity;

import app.filemanager.ToolbarClickListener;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogDismissClickListener(int i, Dialog dialog) {
        this.kind = i;
        this.dialog = dialog;
    }

    /**
     * Keeps only the dialog and fixes the kind at 0. The toolbar listener argument does not affect
     * behaviour.
     */
    public DialogDismissClickListener(ToolbarClickListener toolbarClickListener, Dialog dialog) {
        this.kind = 0;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read once before the switch. It must be non-null, because each branch dismisses it
        // without a check.
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                int i = TabHostViewActivity.DEFAULT_TAB_INDEX;
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
