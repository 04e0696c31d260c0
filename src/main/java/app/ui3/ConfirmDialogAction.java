package app.ui3;

import android.view.View;

import landatro.device.manager.activity.TabHostViewActivity;

/**
 * The buttons of the Drive backup tab's confirm dialog. kind 0 is Cancel: the dialog is already
 * dismissed, nothing is left to do. kind 1 is re-sign-in: the host asks for Drive access again.
 */
public final class ConfirmDialogAction implements View.OnClickListener {
    public final DriveBackupFragment fragment;
    public final int kind;

    public ConfirmDialogAction(DriveBackupFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                return;
            default:
                if (fragment.getActivity() instanceof TabHostViewActivity) {
                    ((TabHostViewActivity) fragment.getActivity()).requestDriveAccess();
                }
                return;
        }
    }
}
