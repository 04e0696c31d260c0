package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.test.core.app.ApplicationProvider;

import app.model3.BackupSnapshot;

import ezvcard.Ezvcard;
import ezvcard.VCard;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Export: the selected contacts are written to a .vcf file with their name, numbers and emails. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsVcfExportTest {

  /** Data rows of contacts 1 and 2; a query returns the rows of the contact id it asks for. */
  public static class FakeContactsProvider extends ContentProvider {
    static final Object[][] ROWS = {
        {"1", ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, "Ann Lee", "Ann", "Lee"},
        {"1", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "555-0100", "2", null},
        {"1", ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, "ann@example.org", "1", null},
        {"2", ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, "Bob Stone", "Bob", "Stone"},
    };

    @Override public boolean onCreate() { return true; }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
      MatrixCursor cursor = new MatrixCursor(projection);
      for (Object[] row : ROWS) {
        if (args != null && args.length == 1 && !args[0].equals(row[0])) {
          continue;
        }
        Object[] values = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
          switch (projection[i]) {
            case ContactsContract.Data.MIMETYPE: values[i] = row[1]; break;
            case ContactsContract.Data.DATA1: values[i] = row[2]; break;
            case ContactsContract.Data.DATA2: values[i] = row[3]; break;
            case ContactsContract.Data.DATA3: values[i] = row[4]; break;
            default: values[i] = null;
          }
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
  public void writesOnlyTheGivenContactsToTheFile() throws Exception {
    ProviderInfo info = new ProviderInfo();
    info.authority = ContactsContract.AUTHORITY;
    Robolectric.buildContentProvider(FakeContactsProvider.class).create(info);
    Context context = ApplicationProvider.getApplicationContext();
    File file = new File(context.getCacheDir(), "contacts.vcf");
    BackupSnapshot ann = new BackupSnapshot();
    ann.profile.id = "1";

    assertTrue(AppUtils.exportContactsToVcf(context, Uri.fromFile(file), List.of(ann)));

    List<VCard> cards = Ezvcard.parse(file.toPath()).all();
    assertEquals(1, cards.size());
    assertEquals("Ann Lee", cards.get(0).getFormattedName().getValue());
    assertEquals("555-0100", cards.get(0).getTelephoneNumbers().get(0).getText());
    assertEquals("ann@example.org", cards.get(0).getEmails().get(0).getValue());
  }
}
