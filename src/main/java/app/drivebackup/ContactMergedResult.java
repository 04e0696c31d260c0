package app.drivebackup;

import collection.CollectionHelper;

/**
 * The merged raw contact was written and checked, and the originals were deleted.
 */
public final class ContactMergedResult extends CollectionHelper {
    public final long rawContactId;

    public ContactMergedResult(long rawContactId) {
        this.rawContactId = rawContactId;
    }
}
