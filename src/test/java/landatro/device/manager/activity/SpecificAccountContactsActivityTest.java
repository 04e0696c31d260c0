package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.util3.StoragePaths;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.FormInputBinding;
import app.model3.BackupSnapshot;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.Arrays;
import java.util.List;

import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import viewbinding.ActivityContactsBinding;

/**
 * One account's contacts: the selected ones, once the delete is confirmed, are deleted from the
 * device and leave the lists; once the export is confirmed, their vCards go into one .vcf file. The screen is built, never created (its onCreate runs the integrity
 * check); the test gives it the views its layout would.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecificAccountContactsActivityTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    private static BackupSnapshot contact(String id, String name) {
        BackupSnapshot snapshot = new BackupSnapshot();
        snapshot.profile.id = id;
        snapshot.profile.name = name;
        return snapshot;
    }

    /** The screen with the account's contacts, as its onCreate would show them. */
    private SpecificAccountContactsActivity screenWith(BackupSnapshot... contacts) throws Exception {
        UnusedContactActivityTest.awaitContactsLoad(app);
        app.pendingRequests.clear();
        app.pendingRequests.addAll(Arrays.asList(contacts));
        SpecificAccountContactsActivity screen = Robolectric.buildActivity(SpecificAccountContactsActivity.class).get();
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.activity = screen;
        View view = LayoutInflater.from(screen).inflate(2131558886, null, false);
        screen.binding = new ActivityContactsBinding((RelativeLayout) view, (FrameLayout) view.findViewById(2131361981),
                (IndexFastScrollRecyclerView) view.findViewById(2131362398), (RelativeLayout) view.findViewById(2131362465),
                (LinearLayout) view.findViewById(2131362469), (LinearLayout) view.findViewById(2131362637),
                (FormInputBinding) DataBindingUtil.bind(view.findViewById(2131362777)), (ProgressBar) view.findViewById(2131363290));
        screen.allContacts.addAll(Arrays.asList(contacts));
        screen.showContacts(screen.allContacts);
        return screen;
    }

    /** Confirms the dialog the button opened; the tasks it starts run on the calling thread. */
    private static void confirm() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmedDeleteRemovesTheSelectedContacts() throws Exception {
        UnusedContactActivityTest.RawContactsProvider.deleted.clear();
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(UnusedContactActivityTest.RawContactsProvider.class).create(info);
        BackupSnapshot ann = contact("21", "Ann");
        BackupSnapshot bob = contact("22", "Bob");
        SpecificAccountContactsActivity screen = screenWith(ann, bob);

        screen.onIndexSelected(1);
        screen.onClick(screen.binding.deleteSelectedLayout);
        confirm();

        assertEquals(List.of("22"), UnusedContactActivityTest.RawContactsProvider.deleted);
        assertEquals(List.of(ann), screen.allContacts);
        assertFalse(app.pendingRequests.contains(bob));
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
    }

    /** The contacts provider's vCards, one per lookup key. */
    public static class VcardProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
            String key = uri.getLastPathSegment();
            File card = new File(getContext().getCacheDir(), key + ".vcf");
            try (FileWriter writer = new FileWriter(card)) {
                writer.write("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:" + key + "\r\nEND:VCARD\r\n");
            } catch (IOException e) {
                throw new FileNotFoundException(e.getMessage());
            }
            return new AssetFileDescriptor(ParcelFileDescriptor.open(card, ParcelFileDescriptor.MODE_READ_ONLY), 0, card.length());
        }
    }

    @Test
    public void confirmedExportWritesTheSelectedContactsToAVcfFile() throws Exception {
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(VcardProvider.class).create(info);
        BackupSnapshot ann = contact("21", "Ann");
        ann.profile.lookUPKey = "ann-key";
        BackupSnapshot bob = contact("22", "Bob");
        bob.profile.lookUPKey = "bob-key";
        File folder = new File(StoragePaths.contactsFolder);
        folder.getParentFile().mkdirs();
        SpecificAccountContactsActivity screen = screenWith(ann, bob);

        screen.onIndexSelected(1);
        screen.onClick(screen.binding.deleteAllLayout);
        confirm();

        File[] written = folder.listFiles();
        assertEquals(1, written.length);
        String text = new String(Files.readAllBytes(written[0].toPath()));
        assertTrue(text.contains("FN:bob-key"));
        assertFalse(text.contains("FN:ann-key"));
    }
}
