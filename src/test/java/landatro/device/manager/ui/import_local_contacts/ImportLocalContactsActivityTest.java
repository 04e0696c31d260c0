package landatro.device.manager.ui.import_local_contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FormInputBinding;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;

import landatro.device.manager.R;
import landatro.device.manager.activity.ExtractVcfActivity;
import landatro.device.manager.application.AppController;

import np.Await;
import np.DeviceContacts;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Import from the device: the VCF files the media store knows are listed with their dates; a file
 * opens the extractor, which lists its contacts, and select-all with Continue saves them to the
 * device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class ImportLocalContactsActivityTest {

    /** The device's media store, which Robolectric lacks: the files on shared storage, by path. */
    public static class DeviceMediaStore extends ContentProvider {
        static File file;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.MediaColumns.DATA: row[i] = file.getPath(); break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: row[i] = file.getName(); break;
                    case MediaStore.MediaColumns.SIZE: row[i] = file.length(); break;
                    // the media store keeps the file's date in seconds
                    case MediaStore.MediaColumns.DATE_MODIFIED: row[i] = file.lastModified() / 1000; break;
                    default: break;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aListedFilesContactsAreSavedToTheDevice() throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        DeviceContacts.install(app);
        File vcf = new File(Environment.getExternalStorageDirectory(), "Download/friends.vcf");
        vcf.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(vcf)) {
            writer.write("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Ada Lovelace\r\nTEL:+441234567890\r\nEND:VCARD\r\n"
                    + "BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Alan Turing\r\nTEL:+441234567891\r\nEND:VCARD\r\n");
        }
        vcf.setLastModified(new SimpleDateFormat("yyyy-MM-dd").parse("2023-11-14").getTime());
        DeviceMediaStore.file = vcf;
        Robolectric.buildContentProvider(DeviceMediaStore.class).create(MediaStore.AUTHORITY);

        ImportLocalContactsActivity files = Robolectric.buildActivity(ImportLocalContactsActivity.class, new Intent(app, ImportLocalContactsActivity.class)).setup().get();
        RecyclerView fileList = files.getBinding().recyclerView;
        Await.until(() -> fileList.getAdapter().getItemCount() == 1);
        Await.layOut(fileList);
        // the row shows the file's date as its backup date
        assertEquals(files.getString(R.string.html_date_adapter_string) + " 2023-11-14", ((TextView) fileList.getChildAt(0).findViewById(R.id.button)).getText().toString());
        fileList.getChildAt(0).performClick();
        Intent opened = shadowOf(files).getNextStartedActivity();
        assertEquals(ExtractVcfActivity.class.getName(), opened.getComponent().getClassName());

        ExtractVcfActivity extractor = Robolectric.buildActivity(ExtractVcfActivity.class, opened).setup().get();
        RecyclerView contacts = extractor.findViewById(R.id.recyclerView);
        Await.until(() -> contacts.getAdapter() != null);
        Await.layOut(contacts);
        assertEquals(2, contacts.getChildCount());
        ((FormInputBinding) extractor.binding.formInput).checkBox.setChecked(true);
        extractor.findViewById(R.id.selectAllLayout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> DeviceContacts.contacts.size() == 2);
        assertNotNull(DeviceContacts.named("Ada Lovelace"));
        assertNotNull(DeviceContacts.named("Alan Turing"));
    }
}
