package app.drivebackup;

import java.util.List;

/**
 * What the provider holds for a raw contact after it was written: account, deleted flag, name,
 * phone numbers and email addresses.
 */
public final class ContactSnapshot {
    public final AccountInfo account;
    public final boolean deleted;
    public final String displayName;
    public final List phones;
    public final List emails;

    public ContactSnapshot(AccountInfo account, boolean deleted, String displayName, List phones, List emails) {
        this.account = account;
        this.deleted = deleted;
        this.displayName = displayName;
        this.phones = phones;
        this.emails = emails;
    }
}
