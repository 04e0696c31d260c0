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
    public String phoneNo = "";
    public String lookUpKey = "";
    public String phoneId = "";
    public String email = "";
    public String emailType = "";
    public String photoUri = "";
    public String name = "";
    public String rawId = "";
    public String phoneticName = "";
    public String sipAddress = "";
    public String nickName = "";
    public String contactType = "";
    public long headerEmailIdDuplicate;
    public long headerId;
    /** Batch key of the fetch run that stored this row. */
    public String batchId = "";
    public long headerIdDuplicate;
    public long lastTimeContacted;
    public long unusedContactHeaderId;
    public long version;
    public long itemColor;
    public boolean setColor;
    public boolean isSelected;
    public byte[] photoData;

    /** The same contact id as a number, for the screens that compare ids. */
    public long contactId;
    /** Name shown in the lists. */
    public String displayName = "";
    /** Main phone number, as read from the provider. */
    public String phoneNumber = "";
    public String avatarUrl = "";
    public String userName = "";
    /** Selection state in the list screens. */
    public boolean selected;

    public ContactFields() {}
}
