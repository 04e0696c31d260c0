package fileops;

/**
 * How moving or copying one file into a folder ended. The file screens count results by ordinal:
 * the three that leave the file in the folder come first, then the failure, then the skips.
 */
public enum OperationResult {
    MOVED,
    COPIED,
    UNCHANGED,
    FAILED,
    SKIPPED_EXISTS,
    SKIPPED_INTO_ITSELF,
    SKIPPED_MISSING
}
