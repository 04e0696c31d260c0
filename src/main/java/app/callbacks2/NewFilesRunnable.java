/*
 * Work posted back to the new-files screen. Modes 0 and 1 both show the same short toast from a
 * string resource, and any other mode reloads the file list.
 */
package app.callbacks2;

import android.widget.Toast;

import landatro.device.manager.activity.NewFilesActivity;

public final class NewFilesRunnable implements Runnable {
    public final int mode;
    public final NewFilesActivity activity;

    public NewFilesRunnable(NewFilesActivity newFilesActivity, int i) {
        this.mode = i;
        this.activity = newFilesActivity;
    }

    @Override
    public final void run() {
        NewFilesActivity newFilesActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = NewFilesActivity.UNUSED_FLAG;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(newFilesActivity.getContext(), newFilesActivity.getString(2131953499), 0).show();
                break;
            case 1:
                int i2 = NewFilesActivity.UNUSED_FLAG;
                Toast.makeText(newFilesActivity.getContext(), newFilesActivity.getString(2131953499), 0).show();
                break;
            default:
                int i3 = NewFilesActivity.UNUSED_FLAG;
                newFilesActivity.reloadFiles();
                break;
        }
    }
}
