package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import androidx.databinding.DataBindingUtil;

import app.databinding.ListContainerBindingBase;
import app.model3.BackupSnapshot;
import app.model3.FileGroup;
import app.ui.adapter.LayoutHolder;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Duplicate contacts by email: contacts sharing an address (in any case) are listed as one group;
 * the others are left out. The screen is built, never created (its onCreate runs the integrity
 * check); the test gives it what injection and its layout would.
 */
@RunWith(RobolectricTestRunner.class)
public class DuplicateContactsActivityTest {

    /**
     * The contacts provider's raw contacts, their data rows and contacts, in a database: a new raw
     * contact gets a contact of its own (id and lookup key), as the system provider gives it.
     */
    public static class ContactsProvider extends ContentProvider {
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, account_type TEXT, account_name TEXT, deleted INTEGER NOT NULL DEFAULT 0)");
            db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER, mimetype TEXT, data1 TEXT, data2 TEXT, data4 TEXT, data5 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT)");
            db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, lookup TEXT)");
            return true;
        }

        private static String table(Uri uri) {
            if (uri.equals(ContactsContract.Data.CONTENT_URI)) {
                return "data";
            }
            return uri.getPathSegments().get(0).equals("contacts") ? "contacts" : "raw_contacts";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (table(uri).equals("contacts")) {
                return db.query("contacts", projection, "_id=?", new String[] {uri.getLastPathSegment()}, null, null, null);
            }
            return db.query(table(uri), projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            long id = db.insert(table(uri), "_id", values);
            if (table(uri).equals("raw_contacts")) {
                db.execSQL("UPDATE raw_contacts SET contact_id=_id WHERE _id=" + id);
                db.execSQL("INSERT INTO contacts VALUES (" + id + ", 'lookup-" + id + "')");
            }
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("raw_contacts", "_id=?", new String[] {uri.getLastPathSegment()});
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public String getType(Uri uri) { return null; }

        long addContact(String name, String phone) {
            long raw = ContentUris.parseId(insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues()));
            ContentValues nameRow = new ContentValues();
            nameRow.put("raw_contact_id", raw);
            nameRow.put("mimetype", "vnd.android.cursor.item/name");
            nameRow.put("data1", name);
            db.insert("data", null, nameRow);
            ContentValues phoneRow = new ContentValues();
            phoneRow.put("raw_contact_id", raw);
            phoneRow.put("mimetype", "vnd.android.cursor.item/phone_v2");
            phoneRow.put("data1", phone);
            db.insert("data", null, phoneRow);
            return raw;
        }

        List<String> column(String sql) {
            List<String> values = new ArrayList<>();
            try (Cursor cursor = db.rawQuery(sql, null)) {
                while (cursor.moveToNext()) {
                    values.add(cursor.getString(0));
                }
            }
            return values;
        }
    }

    private static BackupSnapshot contact(String name, String email) {
        BackupSnapshot snapshot = new BackupSnapshot();
        snapshot.profile.name = name;
        snapshot.profile.email = email;
        return snapshot;
    }

    @Test
    public void contactsSharingAnEmailFormOneGroup() {
        DuplicateContactsActivity screen = Robolectric.buildActivity(DuplicateContactsActivity.class).get();
        screen.context = screen;
        screen.activity = screen;
        screen.prefs = ((AppController) RuntimeEnvironment.getApplication()).prefs;
        screen.binding = (ListContainerBindingBase) DataBindingUtil.inflate(LayoutInflater.from(screen), R.layout.duplicate_contacts_list, null, false);
        screen.duplicateType = screen.getString(R.string.email_text);
        BackupSnapshot ann = contact("Ann", "ann@example.org");
        BackupSnapshot annWork = contact("Ann Lee", " ANN@example.org");
        BackupSnapshot bob = contact("Bob", "bob@example.org");
        BackupSnapshot noEmail = contact("Cy", "");

        screen.updateAdapter(Arrays.asList(ann, bob, annWork, noEmail));

        assertEquals(List.of(ann, annWork), screen.contacts);
        assertEquals(1, screen.adapter.groups.size());
        FileGroup group = (FileGroup) screen.adapter.groups.get(0);
        assertEquals("ann@example.org", group.label);
        assertEquals(List.of(ann, annWork), group.items);
    }

    @Test
    public void mergingTheSelectedContactsLeavesOneContactWithBothNumbers() throws Exception {
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        ContactsProvider provider = Robolectric.buildContentProvider(ContactsProvider.class).create(info).get();
        long first = provider.addContact("Ann Lee", "+1 650-555-0100");
        long second = provider.addContact("Ann Lee", "+1 650-555-0111");
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        UnusedContactActivityTest.awaitContactsLoad(app);
        BackupSnapshot ann = contact("Ann Lee", "");
        ann.profile.id = String.valueOf(first);
        ann.profile.phoneNumber = "+1 650-555-0100";
        BackupSnapshot annAgain = contact("Ann Lee", "");
        annAgain.profile.id = String.valueOf(second);
        annAgain.profile.phoneNumber = "+1 650-555-0111";
        app.pendingRequests.clear();
        app.pendingRequests.addAll(Arrays.asList(ann, annAgain));

        DuplicateContactsActivity screen = Robolectric.buildActivity(DuplicateContactsActivity.class).get();
        screen.context = screen;
        screen.activity = screen;
        screen.prefs = app.prefs;
        screen.playBillingHelper = AppController.billingHelper;
        screen.getAutoDisposable().compositeDisposableHolder = new CompositeDisposable();
        screen.binding = (ListContainerBindingBase) DataBindingUtil.inflate(LayoutInflater.from(screen), R.layout.duplicate_contacts_list, null, false);
        screen.initViews();
        screen.duplicateType = screen.getString(R.string.name);
        screen.updateAdapter(Arrays.asList(ann, annAgain));
        screen.toggleContact(0);
        screen.toggleContact(1);
        screen.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.binding.recyclerView.layout(0, 0, 1080, 1920);

        ((LayoutHolder) screen.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.actionText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The merge runs on an io thread and answers on the main thread.
        long deadline = System.currentTimeMillis() + 10000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(screen.getString(2131952815), ShadowToast.getTextOfLatestToast());
        List<String> raws = provider.column("SELECT _id FROM raw_contacts");
        assertEquals(1, raws.size());
        assertFalse(raws.contains(String.valueOf(first)) || raws.contains(String.valueOf(second)));
        assertEquals(List.of("Ann Lee"), provider.column("SELECT data1 FROM data WHERE mimetype='vnd.android.cursor.item/name' AND raw_contact_id=" + raws.get(0)));
        assertEquals(2, provider.column("SELECT data1 FROM data WHERE mimetype='vnd.android.cursor.item/phone_v2' AND raw_contact_id=" + raws.get(0)).size());
        assertEquals(1, app.pendingRequests.size());
        assertEquals("lookup-" + raws.get(0), ((BackupSnapshot) app.pendingRequests.get(0)).profile.lookUPKey);
        assertEquals(0, screen.contacts.size());
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
    }
}
