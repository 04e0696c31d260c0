package app.drivebackup;

import collection.CollectionHelper;

/**
 * The merged raw contact was written and checked, but some original may still exist.
 */
public final class ContactInsertedResult extends CollectionHelper {
    public final long rawContactId;

    public ContactInsertedResult(long rawContactId) {
        this.rawContactId = rawContactId;
    }
}
