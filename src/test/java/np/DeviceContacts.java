package np;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import landatro.device.manager.application.AppController;
import landatro.device.manager.work_manager.FetchContactsWorker;

import org.robolectric.Robolectric;

/**
 * The device's contacts provider, which Robolectric lacks: contacts with a name, numbers,
 * emails, the account they are kept in and when they were last reached. The Data table answers any
 * projection by column name, a selection by ids keeps the contacts its arguments name; raw
 * contacts are deleted by contact id, contacts by lookup key; new
 * raw contacts and their data rows (inserts and applyBatch) become contacts; each contact reads
 * back as a vCard.
 */
public final class DeviceContacts extends ContentProvider {

    /** One contact of the device. */
    public static final class Contact {
        public long id;
        public String name;
        public final List<String> phones = new ArrayList<>();
        public final List<String> emails = new ArrayList<>();
        public String accountName;
        public String accountType;
        public long lastTimeContacted;

        public String lookup() {
            return "lookup-" + id;
        }
    }

    public static final List<Contact> contacts = new ArrayList<>();
    private static long nextId = 1;

    /** Registers the provider and grants the contacts permissions, as a device that has them. */
    public static void install(Application app) {
        contacts.clear();
        nextId = 1;
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(DeviceContacts.class).create(info);
    }

    public static Contact add(String name, String phone, String email, String accountName, long lastTimeContacted) {
        Contact contact = new Contact();
        contact.id = nextId++;
        contact.name = name;
        if (phone != null) {
            contact.phones.add(phone);
        }
        if (email != null) {
            contact.emails.add(email);
        }
        contact.accountName = accountName;
        contact.accountType = accountName == null ? null : "com.google";
        contact.lastTimeContacted = lastTimeContacted;
        contacts.add(contact);
        return contact;
    }

    public static Contact named(String name) {
        for (Contact contact : contacts) {
            if (name.equals(contact.name)) {
                return contact;
            }
        }
        return null;
    }

    /**
     * The contacts fetch the app starts (FetchContactsWorker), run as WorkManager runs it; waits
     * until the app controller holds the fetched contacts and keeps them.
     */
    public static void fetch(AppController app) throws Exception {
        ListenableWorker worker = TestListenableWorkerBuilder.from(app, FetchContactsWorker.class).setWorkerFactory(app.workFactory).build();
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());
        // the repository may query once more after the fetch (the same contacts, new snapshots), so
        // the app's list must also stay the same for a while, as it has before a user acts
        long deadline = System.currentTimeMillis() + 10000;
        Object loaded = null;
        long settled = 0;
        while ((app.pendingRequests.size() != contacts.size() || System.currentTimeMillis() < settled) && System.currentTimeMillis() < deadline) {
            if (app.pendingRequests != loaded) {
                loaded = app.pendingRequests;
                settled = System.currentTimeMillis() + 1500;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(contacts.size(), app.pendingRequests.size());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private static Map<String, Object> row(Contact contact, String mimetype, String data1, String data2) {
        Map<String, Object> row = new HashMap<>();
        row.put("_id", contact.id);
        row.put("contact_id", contact.id);
        row.put("raw_contact_id", contact.id);
        row.put("lookup", contact.lookup());
        row.put("display_name", contact.name);
        row.put("account_name", contact.accountName);
        row.put("account_type", contact.accountType);
        row.put("last_time_contacted", contact.lastTimeContacted);
        row.put("deleted", 0);
        row.put("mimetype", mimetype);
        row.put("data1", data1);
        row.put("data2", data2);
        return row;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Contact contact : contacts) {
            // a selection by id ("_id=?", "raw_contact_id=?", "contact_id IN (?,?)") keeps the contacts its arguments name
            if (selection != null && args != null && !java.util.Arrays.asList(args).contains(String.valueOf(contact.id))) {
                continue;
            }
            if (uri.equals(ContactsContract.Data.CONTENT_URI)) {
                rows.add(row(contact, CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, contact.name, contact.name));
                for (String phone : contact.phones) {
                    rows.add(row(contact, CommonDataKinds.Phone.CONTENT_ITEM_TYPE, phone, "2"));
                }
                for (String email : contact.emails) {
                    rows.add(row(contact, CommonDataKinds.Email.CONTENT_ITEM_TYPE, email, "1"));
                }
            } else {
                rows.add(row(contact, null, null, null));
            }
        }
        String[] columns = projection != null ? projection : rows.isEmpty() ? new String[]{"_id"} : rows.get(0).keySet().toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (uri.getPath().startsWith(ContactsContract.RawContacts.CONTENT_URI.getPath())) {
            Contact contact = add(null, null, null, values.getAsString("account_name"), 0);
            return ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, contact.id);
        }
        Long rawId = values.getAsLong("raw_contact_id");
        for (Contact contact : contacts) {
            if (rawId != null && contact.id == rawId) {
                String mimetype = values.getAsString("mimetype");
                if (CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(mimetype)) {
                    contact.name = values.getAsString("data1");
                } else if (CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mimetype)) {
                    contact.phones.add(values.getAsString("data1"));
                } else if (CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(mimetype)) {
                    contact.emails.add(values.getAsString("data1"));
                }
                return ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, contact.id);
            }
        }
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int before = contacts.size();
        List<String> segments = uri.getPathSegments();
        if (segments.size() > 2 && "lookup".equals(segments.get(1))) {
            String lookup = segments.get(2);
            contacts.removeIf(contact -> contact.lookup().equals(lookup));
        } else if (args != null && args.length > 0) {
            contacts.removeIf(contact -> String.valueOf(contact.id).equals(args[0]));
        } else if (segments.size() > 1) {
            String id = uri.getLastPathSegment();
            contacts.removeIf(contact -> String.valueOf(contact.id).equals(id));
        }
        return before - contacts.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        String lookup = uri.getLastPathSegment();
        for (Contact contact : contacts) {
            if (contact.lookup().equals(lookup)) {
                try {
                    File card = File.createTempFile("contact", ".vcf");
                    try (FileOutputStream out = new FileOutputStream(card)) {
                        out.write(("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:" + contact.name + "\r\nTEL:" + String.join(",", contact.phones) + "\r\nEND:VCARD\r\n").getBytes());
                    }
                    return new AssetFileDescriptor(ParcelFileDescriptor.open(card, ParcelFileDescriptor.MODE_READ_ONLY), 0, card.length());
                } catch (IOException e) {
                    throw new java.io.FileNotFoundException(e.getMessage());
                }
            }
        }
        throw new java.io.FileNotFoundException(uri.toString());
    }
}
