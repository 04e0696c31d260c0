package app.callbacks2;

import app.common.CollectionHelper;
import app.drivebackup.ContactSyncRequest;

/**
 * Result passed to MergeContactsAction. contactData and nameInfo may be null; mergeState picks the
 * message.
 */
public final class ContactMergeData {
    public final ContactSyncRequest contactData;
    public final CollectionHelper mergeState;
    public final Rc.f_2 nameInfo;

    public ContactMergeData(ContactSyncRequest contactSyncRequest, CollectionHelper collectionHelper, Rc.f_2 nameInfo) {
        this.contactData = contactSyncRequest;
        this.mergeState = collectionHelper;
        this.nameInfo = nameInfo;
    }
}
