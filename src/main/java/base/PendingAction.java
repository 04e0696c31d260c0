package base;

import landatro.device.manager.activity.JunkFilesActivity;

/** A junk-screen step posted to its handler: runs the scan again. */
public final class PendingAction implements Runnable {
    public final JunkFilesActivity activity;
    public final int kind;

    public PendingAction(JunkFilesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.refreshJunkFiles(false);
    }
}
