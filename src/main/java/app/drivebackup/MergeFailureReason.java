package app.drivebackup;

/**
 * Why a contact merge was refused before anything was written.
 */
public enum MergeFailureReason {
    NOTHING_TO_MERGE,
    ORIGINALS_MISSING,
    DIFFERENT_ACCOUNTS
}
