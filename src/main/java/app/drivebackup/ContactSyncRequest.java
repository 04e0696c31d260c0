package app.drivebackup;

/**
 * Everything one merged contact is made of: the ids of the contacts merged into it and the data
 * rows it gets (lists of model entries, or strings).
 */
public final class ContactSyncRequest {
    public final Object contactIds;
    public final Object displayName;
    public final Object nickname;
    public final Object sipAddress;
    public final Object phones;
    public final Object emails;
    public final Object addresses;
    public final Object websites;
    public final Object organizations;
    public final Object events;
    public final Object relations;
    public final Object ims;

    public ContactSyncRequest(Object contactIds, Object displayName, Object nickname, Object sipAddress, Object phones, Object emails,
            Object addresses, Object websites, Object organizations, Object events, Object relations, Object ims) {
        this.contactIds = contactIds;
        this.displayName = displayName;
        this.nickname = nickname;
        this.sipAddress = sipAddress;
        this.phones = phones;
        this.emails = emails;
        this.addresses = addresses;
        this.websites = websites;
        this.organizations = organizations;
        this.events = events;
        this.relations = relations;
        this.ims = ims;
    }
}
