package app.contacts.mapping;

import android.database.Cursor;

import java.util.Collection;

/**
 * Reads one kind of contact data out of the rows of ContactsContract.Data. Each mapper names the
 * columns it needs, so the caller can build one projection for all mappers, and then sees every row
 * of its contact together with the row's mimetype.
 */
public interface ContactColumnMapper {
    /** The ContactsContract.Data columns this mapper reads. */
    Collection<String> getColumns();

    /** Takes the values of a row whose mimetype this mapper reads; other rows are ignored. */
    void mapRow(Cursor cursor, String mimetype);
}
