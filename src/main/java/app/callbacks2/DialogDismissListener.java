/*
 * Dismisses the dialog whose button was pressed. The mode given at construction picks a branch,
 * but every branch, including any mode other than 0 and 1, ends the same way by calling dismiss.
 * The pressed button index is never read.
 */
package app.callbacks2;

import android.content.DialogInterface;

import landatro.device.manager.activity.CustomizeDashboardActivity;
import landatro.device.manager.activity.MainActivity;
import landatro.device.manager.activity.VaultLockedGallery;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogDismissListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                int i2 = CustomizeDashboardActivity.$stable;
                dialogInterface.dismiss();
                break;
            case 1:
                int i3 = MainActivity.ZERO;
                dialogInterface.dismiss();
                break;
            default:
                int i4 = VaultLockedGallery.DEFAULT_INDEX;
                dialogInterface.dismiss();
                break;
        }
    }
}
