package di;

import app.ui3.UninstallerFilesFragment;

/**
 * Posted work of the saved-APK files tab. kind 16: loads the files in the background, posted
 * 120 ms after storage access is confirmed.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 16:
            default:
                ((UninstallerFilesFragment) target).loadFilesInBackground();
                return;
        }
    }
}
