/*
 * Holds one contact's lookup key and id, its accounts, its last contact time and a loader source,
 * from which getDisplayName reads the contact's name.
 */
package app.metadata;

import app.auth.LockUtils;
import app.contacts.data.NameData;
import app.contacts.fields.ContactSingleValueField;
import app.contacts.loader.ContactsRelationLoader;

public final class MetadataEntry {
    public final String lookupKey;
    public final long contactId;
    /**
     * The constructor leaves this null and it is set later; until then getDisplayName returns an
     * empty string.
     */
    public ContactsRelationLoader source;
    /** The contact's accounts (name to type), in the order its rows name them. */
    public final java.util.LinkedHashMap<String, String> accounts = new java.util.LinkedHashMap<>();
    /** The latest last_time_contacted of the contact's rows (ms), 0 when none. */
    public long lastTimeContacted;
    public MetadataEntry(String lookupKey, long contactId) {
        this.lookupKey = lookupKey;
        this.contactId = contactId;
    }
    /**
     * Returns an empty string when source is null, when its database field is null or when the
     * name's text is null. Otherwise it reads source.database a second time and returns that
     * name's text.
     */
    public final String getDisplayName() {
        String name = "";
        if (source == null) {
            return name;
        }
        ContactSingleValueField field = (ContactSingleValueField) source.database;
        if (field == null) {
            return name;
        }
        NameData nameData = (NameData) field.value;
        if (LockUtils.getStringOrEmpty(nameData) == null) {
            return name;
        }
        ContactSingleValueField currentField = (ContactSingleValueField) source.database;
        return LockUtils.getStringOrEmpty((NameData) currentField.value);
    }
}
