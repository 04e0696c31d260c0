package app.contacts.fields;

import android.database.Cursor;
import android.provider.ContactsContract;

import app.contacts.data.NameData;
import app.contacts.mapping.ContactColumnMapper;

import java.util.Arrays;
import java.util.Collection;

/**
 * A contact value that has one value per contact, taken from the first row that has it:
 * kind 0 is the structured name (given and family parts), kind 1 the contact's display name,
 * which every data row carries. value is a NameData, or null while no row had it.
 */
public final class ContactSingleValueField implements ContactColumnMapper {
    public final int kind;
    public Object value;

    public ContactSingleValueField(int kind) {
        this.kind = kind;
    }

    @Override
    public Collection<String> getColumns() {
        if (kind == 0) {
            return Arrays.asList(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                    ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME);
        }
        return Arrays.asList(ContactsContract.Data.DISPLAY_NAME);
    }

    @Override
    public void mapRow(Cursor cursor, String mimetype) {
        if (value != null) {
            return;
        }
        if (kind == 0) {
            if (!ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(mimetype)) {
                return;
            }
            value = new NameData(text(cursor, ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME),
                    text(cursor, ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME),
                    text(cursor, ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME));
        } else {
            String displayName = text(cursor, ContactsContract.Data.DISPLAY_NAME);
            if (displayName != null) {
                value = new NameData(displayName, null, null);
            }
        }
    }

    static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index == -1 || cursor.isNull(index) ? null : cursor.getString(index);
    }
}
