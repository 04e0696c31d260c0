package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.appactions.BackgroundTask;
import app.callbacks2.ExtractVcfResultConsumer;
import app.databinding.FormInputBinding;
import app.model3.BackupSnapshot;

import holders.CoroutineState;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Extracting a .vcf: once the user confirms, the contacts selected in the file are written to the
 * device's contacts. The screen is built, never created (its onCreate runs the integrity check);
 * the test gives it what its onCreate would.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtractVcfActivityTest {

    /** The contacts provider: no number is known yet; inserts are kept with their values. */
    public static class RecordingContactsProvider extends ContentProvider {
        static final List<ContentValues> dataRows = new ArrayList<>();
        static int rawContacts;
        private long nextId = 100;

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return new MatrixCursor(projection == null ? new String[] {"_id"} : projection);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (uri.equals(ContactsContract.RawContacts.CONTENT_URI)) {
                rawContacts++;
            } else {
                dataRows.add(values);
            }
            return ContentUris.withAppendedId(uri, nextId++);
        }
    }

    @Test
    public void confirmedExtractWritesTheSelectedContactsToTheDevice() throws Throwable {
        RecordingContactsProvider.dataRows.clear();
        RecordingContactsProvider.rawContacts = 0;
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(RecordingContactsProvider.class).create(info);

        ExtractVcfActivity screen = Robolectric.buildActivity(ExtractVcfActivity.class).get();
        screen.context = screen;
        screen.hostContext = screen;
        View view = LayoutInflater.from(screen).inflate(R.layout.activity_extract_vcf, null, false);
        screen.binding = new CoroutineState((RelativeLayout) view, (FrameLayout) view.findViewById(R.id.adContainer),
                (IndexFastScrollRecyclerView) view.findViewById(R.id.recyclerView), (FormInputBinding) DataBindingUtil.bind(view.findViewById(R.id.formInput)),
                (ProgressBar) view.findViewById(R.id.progressBar), (RelativeLayout) view.findViewById(R.id.emptyLayout),
                (LinearLayout) view.findViewById(R.id.selectAllLayout));
        File vcf = new File(screen.getCacheDir(), "two.vcf");
        try (FileWriter writer = new FileWriter(vcf)) {
            writer.write("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Ada Lovelace\r\nTEL:+441234567890\r\nEND:VCARD\r\n"
                    + "BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Alan Turing\r\nTEL:+441234567891\r\nEND:VCARD\r\n");
        }
        // The screen's load step and what it does with the result.
        new ExtractVcfResultConsumer(screen, 0).accept(new BackgroundTask(10, screen, vcf).call());
        for (Object item : screen.items) {
            BackupSnapshot contact = (BackupSnapshot) item;
            contact.profile.selected = contact.profile.name.equals("Ada Lovelace");
        }

        screen.onClick(screen.binding.selectAllLayout);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The write runs as an AsyncTask, here on the calling thread.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, RecordingContactsProvider.rawContacts);
        List<String> names = new ArrayList<>();
        for (ContentValues row : RecordingContactsProvider.dataRows) {
            if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(row.getAsString(ContactsContract.Data.MIMETYPE))) {
                names.add(row.getAsString(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
            }
        }
        assertEquals(List.of("Ada Lovelace"), names);
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
    }
}
