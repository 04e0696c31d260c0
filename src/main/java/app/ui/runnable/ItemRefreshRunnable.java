package app.ui.runnable;

/**
 * A runnable the storage screen (app.ui3.FileBrowserFragment) posts to the UI thread on resume.
 * Kind 2 is the only kind any caller builds and it carries no target: the screen rebuilds its
 * adapter over the current list right after posting it, so the run itself has nothing to change.
 */
public final class ItemRefreshRunnable implements Runnable {
    public final int kind;

    public ItemRefreshRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
