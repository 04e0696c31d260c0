/*
 * Runnable that shows a short toast with a fixed string resource on the activity reached through
 * the DeleteFilesTask; both type values show the same message.
 */
package app.callbacks2;

import android.widget.Toast;

import app.callbacks2.BaseActivity;

public final class ToastRunnable implements Runnable {
    public final int type;
    public final DeleteFilesTask task;

    public ToastRunnable(DeleteFilesTask task, int type) {
        this.type = type;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                final BaseActivity host = task.activity.activity;
                // Length 0 is Toast.LENGTH_SHORT.
                Toast.makeText(host, host.getResources().getString(2131953499), 0).show();
                break;
            default:
                final BaseActivity host2 = task.activity.activity;
                Toast.makeText(host2, host2.getResources().getString(2131953499), 0).show();
                break;
        }
    }
}
