package gate;

/**
 * Whether a lock check is pending and when the last one passed. The kind only tells the screens'
 * gates apart.
 */
public final class LockGate {
    public final int kind;
    public boolean awaitingResult;
    public long lastUnlockTime;

    public LockGate(int kind) {
        this.kind = kind;
    }
}
