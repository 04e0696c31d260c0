/*
 * One click handler for the file-log screen, with type choosing the action. Type 0 starts a
 * DeleteFilesTask. Types 1, 2 and any other value pick sort modes 11, 1 and 2 from the sort popup.
 */
package app.callbacks2;

import android.view.View;

import landatro.device.manager.activity.FileLogsActivity;

public final class FileLogsClickListener2 implements View.OnClickListener {
    public final int type;
    public final FileLogsActivity activity;

    public FileLogsClickListener2(FileLogsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final FileLogsActivity activity = this.activity;
        switch (type) {

            case 0:
                final int n = FileLogsActivity.DEFAULT_ZERO;
                activity.getClass();
                final Void[] v = new Void[0];
                final DeleteFilesTask task = new DeleteFilesTask(activity);
                task.execute(v);
                break;

            case 1:
                // The popup closes on every choice, but the list reloads only when the mode
                // changes, so picking the current mode starts no new load.
                activity.sortPopup.dismiss();
                if (activity.sortMode != 11) {
                    activity.sortMode = 11;
                    // Every sort branch builds FileLogsLoadTask with 0; only sortMode, set just
                    // before, differs between them.
                    new FileLogsLoadTask(activity, 0).execute(new Void[0]);
                }
                break;

            case 2:
                activity.sortPopup.dismiss();
                if (activity.sortMode != 1) {
                    activity.sortMode = 1;
                    new FileLogsLoadTask(activity, 0).execute(new Void[0]);
                }
                break;

            default:
                activity.sortPopup.dismiss();
                if (activity.sortMode != 2) {
                    activity.sortMode = 2;
                    new FileLogsLoadTask(activity, 0).execute(new Void[0]);
                }
                break;
        }
    }
}
