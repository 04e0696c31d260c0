package landatro.device.manager.work_manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.room.util.DBUtil;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import app.contacts.loader.LambdaDispatcher;
import app.model.ContactRecord;
import app.model.ProfileRecord;
import app.model3.BackupSnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Contacts fetch: the device's contacts land in the contacts database with their numbers and emails. */
@RunWith(RobolectricTestRunner.class)
public class FetchContactsWorkerTest {

  /** The contacts provider's Data table, one row per data item, answering any projection by name. */
  public static class FakeContactsProvider extends ContentProvider {
    static final List<Map<String, Object>> rows = new ArrayList<>();

    static void row(long contactId, String name, String mimetype, String data1, String data2, String data4) {
      Map<String, Object> r = new HashMap<>();
      r.put("contact_id", contactId);
      r.put("lookup", "lookup-" + contactId);
      r.put("display_name", name);
      r.put("mimetype", mimetype);
      r.put("data1", data1);
      r.put("data2", data2);
      r.put("data4", data4);
      rows.add(r);
    }

    @Override public boolean onCreate() { return true; }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
      MatrixCursor cursor = new MatrixCursor(projection);
      for (Map<String, Object> r : rows) {
        Object[] values = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
          values[i] = r.get(projection[i]);
        }
        cursor.addRow(values);
      }
      return cursor;
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }

  @Test
  public void storesDeviceContactsWithNumbersAndEmails() throws Exception {
    String phone = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
    FakeContactsProvider.rows.clear();
    FakeContactsProvider.row(2, "Bob Stone", phone, "555-0199", "2", null);
    FakeContactsProvider.row(1, "Ann Lee", phone, "555-0100", "2", "+15550100");
    // The same number again, with spaces around it: stored once.
    FakeContactsProvider.row(1, "Ann Lee", phone, " 555-0100 ", "2", "+15550100");
    FakeContactsProvider.row(1, "Ann Lee", ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, "ann@example.org", "1", null);

    Application app = ApplicationProvider.getApplicationContext();
    shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
    ProviderInfo info = new ProviderInfo();
    info.authority = ContactsContract.AUTHORITY;
    Robolectric.buildContentProvider(FakeContactsProvider.class).create(info);

    FetchContactsWorker worker = TestListenableWorkerBuilder.from(app, FetchContactsWorker.class).build();
    assertEquals(ListenableWorker.Result.success(), worker.startWork().get());

    // Room refuses the main thread; read back on a worker as the app does.
    List<BackupSnapshot> stored = (List<BackupSnapshot>) Executors.newSingleThreadExecutor().submit(() ->
        DBUtil.performBlocking(worker.contactsDatabase, true, false,
            new LambdaDispatcher(worker.contactsDatabase.getContactDao(), 0))).get();
    assertEquals(2, stored.size());
    BackupSnapshot ann = stored.get(0);
    assertEquals("Ann Lee", ann.profile.name);
    assertEquals("555-0100", ann.profile.phoneNumber);
    assertEquals("ann@example.org", ann.profile.email);
    assertEquals(1, ann.apks.size());
    assertEquals("+15550100", ((ProfileRecord) ann.apks.get(0)).phoneNumber);
    assertEquals("ann@example.org", ((ContactRecord) ann.archives.get(0)).emailName);
    assertEquals("Bob Stone", stored.get(1).profile.name);
    assertEquals("555-0199", ((ProfileRecord) stored.get(1).apks.get(0)).phoneNumber);
  }
}
