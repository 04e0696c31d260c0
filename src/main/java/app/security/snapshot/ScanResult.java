package app.security.snapshot;

/**
 * What reading the stored phone snapshot gave: the snapshot (OkResult) or one of the
 * PendingResult states.
 */
public abstract class ScanResult {
}
