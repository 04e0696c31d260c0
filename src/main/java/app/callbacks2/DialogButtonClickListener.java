/*
 * Handles the two buttons of the usage-access prompt. Either button first dismisses the dialog and
 * then reports the user's choice to the DriveSignInHandler: action 0 means agreed and any other
 * action means declined.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import landatro.device.manager.activity.TabHostViewActivity;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;
    public final DriveSignInHandler driveHandler;

    public DialogButtonClickListener(AlertDialog alertDialog, DriveSignInHandler driveSignInHandler, int i) {
        this.action = i;
        this.dialog = alertDialog;
        this.driveHandler = driveSignInHandler;
    }

    @Override
    public final void onClick(View view) {
        DriveSignInHandler driveSignInHandler = this.driveHandler;
        Dialog dialog = this.dialog;
        switch (this.action) {
            case 0:
                int i = TabHostViewActivity.DEFAULT_TAB_INDEX;
                dialog.dismiss();
                driveSignInHandler.onUsageAccessResult(true);
                return;
            default:
                int i2 = TabHostViewActivity.DEFAULT_TAB_INDEX;
                // Dismissing before the callback means the dialog is already gone when the handler
                // opens settings or shows its toast.
                dialog.dismiss();
                driveSignInHandler.onUsageAccessResult(false);
                return;
        }
    }
}
