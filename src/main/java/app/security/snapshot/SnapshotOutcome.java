package app.security.snapshot;

/**
 * The end of a phone-check task, shown once as a message: the snapshot was saved, saving it
 * failed, or comparing against it failed.
 */
public enum SnapshotOutcome {
    SNAPSHOT_SAVED,
    SNAPSHOT_FAILED,
    CHECK_FAILED
}
