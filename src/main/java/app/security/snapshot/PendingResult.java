package app.security.snapshot;

/**
 * Two stateless instances. With no equals override, each one is equal only to itself.
 */
public final class PendingResult extends ScanResult {

    public static final PendingResult FIRST = new PendingResult();

    public static final PendingResult SECOND = new PendingResult();
}
