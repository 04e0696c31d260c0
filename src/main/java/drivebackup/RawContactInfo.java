package drivebackup;

import app.drivebackup.AccountInfo;

/**
 * One raw contact of a contact: its own id, the contact it belongs to and its account (or null).
 */
public final class RawContactInfo {
    public final long rawContactId;
    public final String contactId;
    public final AccountInfo account;

    public RawContactInfo(long rawContactId, String contactId, AccountInfo account) {
        this.rawContactId = rawContactId;
        this.contactId = contactId;
        this.account = account;
    }
}
