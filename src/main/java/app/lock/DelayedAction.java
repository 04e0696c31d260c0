/*
 * Runnable that forwards to one of two LockOverlay methods. Action 0 calls updateLockoutState, and
 * every other value calls restoreDefaultMessage.
 */
package app.lock;

public final class DelayedAction implements Runnable {
    public final int action;
    public final LockOverlay target;

    public DelayedAction(LockOverlay lockOverlay, int action) {
        this.action = action;
        this.target = lockOverlay;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                this.target.updateLockoutState();
                return;
            default:
                this.target.restoreDefaultMessage();
                return;
        }
    }
}
