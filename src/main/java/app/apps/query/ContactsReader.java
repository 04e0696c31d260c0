package app.apps.query;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * State of one read of the contacts provider: the contacts met so far keyed by contact id, and
 * the same contacts in the order they were first seen. The reading itself is done by the caller
 * (ContactsSyncLambda), row by row.
 */
public final class ContactsReader {
    /** Contact id (Long) to its MetadataEntry. */
    public LinkedHashMap contactsById;
    /** The MetadataEntry values of contactsById, in first-seen order. */
    public ArrayList contactList;

    public ContactsReader() {}
}
