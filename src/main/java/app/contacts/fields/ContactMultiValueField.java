package app.contacts.fields;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;

import app.contacts.EmailEntry;
import app.contacts.LabeledPhoneEntry;
import app.contacts.NicknameEntry;
import app.contacts.entries.AddressEntry;
import app.contacts.entries.WebsiteEntry;
import app.contacts.mapping.ContactColumnMapper;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;

/**
 * A contact value that can occur several times; each matching data row adds one entry to values,
 * in row order. Kinds: 0 postal addresses (AddressEntry), 1 emails (EmailEntry), 2 event dates
 * (String), 3 nicknames (NicknameEntry), 4 notes (String), 5 phone numbers (LabeledPhoneEntry),
 * 6 websites (WebsiteEntry). A type is the provider's type code as text, or the custom label for
 * a custom type.
 */
public final class ContactMultiValueField implements ContactColumnMapper {
    public final int kind;
    public final LinkedList values = new LinkedList();

    public ContactMultiValueField(int kind) {
        this.kind = kind;
    }

    private String mimetype() {
        switch (kind) {
            case 0:
                return CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE;
            case 1:
                return CommonDataKinds.Email.CONTENT_ITEM_TYPE;
            case 2:
                return CommonDataKinds.Event.CONTENT_ITEM_TYPE;
            case 3:
                return CommonDataKinds.Nickname.CONTENT_ITEM_TYPE;
            case 4:
                return CommonDataKinds.Note.CONTENT_ITEM_TYPE;
            case 5:
                return CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
            default:
                return CommonDataKinds.Website.CONTENT_ITEM_TYPE;
        }
    }

    @Override
    public Collection<String> getColumns() {
        if (kind == 5) {
            return Arrays.asList(ContactsContract.Data.DATA1, CommonDataKinds.Phone.NORMALIZED_NUMBER,
                    ContactsContract.Data.DATA2, ContactsContract.Data.DATA3);
        }
        return Arrays.asList(ContactsContract.Data.DATA1, ContactsContract.Data.DATA2, ContactsContract.Data.DATA3);
    }

    @Override
    public void mapRow(Cursor cursor, String mimetype) {
        if (!mimetype().equals(mimetype)) {
            return;
        }
        String data1 = ContactSingleValueField.text(cursor, ContactsContract.Data.DATA1);
        String type = ContactSingleValueField.text(cursor, ContactsContract.Data.DATA2);
        if ("0".equals(type)) {
            type = ContactSingleValueField.text(cursor, ContactsContract.Data.DATA3);
        }
        switch (kind) {
            case 0:
                values.add(new AddressEntry(data1, type));
                return;
            case 1:
                values.add(new EmailEntry(data1, type));
                return;
            case 3:
                values.add(new NicknameEntry(data1));
                return;
            case 5:
                values.add(new LabeledPhoneEntry(data1, ContactSingleValueField.text(cursor, CommonDataKinds.Phone.NORMALIZED_NUMBER), type));
                return;
            case 6:
                values.add(new WebsiteEntry(data1));
                return;
            default:
                values.add(data1);
        }
    }
}
