package drivebackup;

import collection.CollectionHelper;

/**
 * The merge did not finish; the action says what is left to do.
 */
public final class PendingActionResult extends CollectionHelper {
    public final PendingAction action;

    public PendingActionResult(PendingAction action) {
        this.action = action;
    }
}
