package base;

import android.content.DialogInterface;

import app.dialog.DialogActionListener;
import landatro.device.manager.activity.JunkFilesActivity;

/**
 * The junk screen's storage-access explanation: going on through the dialog starts the scan;
 * cancelling it closes the screen.
 */
public final class PermissionListener implements DialogActionListener {
    public final JunkFilesActivity activity;
    public final int kind;

    public PermissionListener(JunkFilesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!activity.isFinishing()) {
            activity.refreshJunkFiles(false);
        }
    }
}
