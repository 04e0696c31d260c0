package app.security.snapshot;

/**
 * Two stateless instances. With no equals override, each one is equal only to itself.
 */
public final class PendingResult extends ScanResult {

    public static final PendingResult FIRST = new PendingResult();

    public static final PendingResult SECOND = new PendingResult();
    // The store's names for them: no snapshot saved yet, and a saved snapshot that can't be read.
    public static final PendingResult MISSING = FIRST;
    public static final PendingResult UNREADABLE = SECOND;
}
