package tasks;

import landatro.device.manager.activity.JunkFilesActivity;

/** A junk-screen step posted to its handler: rebuilds the group rows from the current list. */
public final class RefreshTask implements Runnable {
    public final JunkFilesActivity activity;
    public final int kind;

    public RefreshTask(JunkFilesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.populateJunkList();
    }
}
