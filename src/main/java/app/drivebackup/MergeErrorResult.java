package app.drivebackup;

import collection.CollectionHelper;

/**
 * The merge was refused for the given reason; nothing was written.
 */
public final class MergeErrorResult extends CollectionHelper {
    public final MergeFailureReason reason;

    public MergeErrorResult(MergeFailureReason reason) {
        this.reason = reason;
    }
}
