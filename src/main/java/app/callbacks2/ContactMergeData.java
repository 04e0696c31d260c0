/*
 * Carries the outcome of a contact merge as three final fields set in the constructor.
 * MergeContactsAction chooses its branch from the runtime type of mergeState. It copies
 * contactData and the nameInfo pair into a new BackupSnapshot.
 */
package app.callbacks2;

import collection.CollectionHelper;
import app.drivebackup.ContactSyncRequest;

public final class ContactMergeData {
    public final ContactSyncRequest contactData;
    public final CollectionHelper mergeState;
    public final kotlin.Pair nameInfo;

    public ContactMergeData(ContactSyncRequest contactSyncRequest, CollectionHelper collectionHelper, kotlin.Pair nameInfo) {
        this.contactData = contactSyncRequest;
        this.mergeState = collectionHelper;
        this.nameInfo = nameInfo;
    }
}
