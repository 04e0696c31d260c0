package app.model3;

import java.io.Serializable;

/**
 * One contact as the contacts database keeps it (table "contacts", one row per device contact):
 * its provider ids, main phone number and email, names, photo and the list states the contact
 * screens keep with it. Strings start empty and numbers at 0, matching the table's NOT NULL
 * columns; only photoData may stay null.
 */
public final class ContactFields implements Serializable {
    /** The contacts provider's contact id (ContactsContract.Contacts._ID), as text. */
    public String id = "";
    /** Main phone number (column phoneNo). */
    public String phoneNumber = "";
    public String lookUPKey = "";
    public String phoneId = "";
    public String email = "";
    public String emailType = "";
    public String photoUri = "";
    /** Name shown in the lists. */
    public String name = "";
    public String rawId = "";
    public String phoneticName = "";
    public String sipAddress = "";
    public String nickName = "";
    /** Where the contact is kept: StoragePaths.phoneContactKey or simContactKey. */
    public String contactType = "";
    public long headerEmailIdDuplicate;
    public long headerId;
    /** Batch key of the fetch run that stored this row (FetchContactsWorker.ownerKey). */
    public String batchID = "";
    public long headerIdDuplicate;
    public long lastTimeContacted;
    public long unusedContactHeaderId;
    public int version;
    public int itemColor;
    public boolean setColor;
    public byte[] photoData;

    /** Selection state in the list screens (column isSelected). */
    public boolean selected;
    public String note = "";
    /** The duplicate group the contact falls in by name, as the duplicate-contacts header keys it. */
    public long groupId;
    /** The duplicate group the contact falls in by number, as the duplicate-contacts header keys it. */
    public long sourceId;
    /** The main number normalised for the device's country, as a number (0 when it can't be). */
    public long phoneHash;
    /** Fullness score the duplicate lists sort by (AppSortComparator kind 7, ascending). */
    public double score;
    /** Field count the duplicate lists sort by (AppSortComparator kind 8, ascending). */
    public int count;

    public ContactFields() {}

    /** The selection state; Kotlin callers read and write it as the property isSelected. */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
