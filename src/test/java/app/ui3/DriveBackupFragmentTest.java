package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.drive.DriveScopes;
import app.model3.ShortcutEntry;

import backend.DriveServer;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;

import landatro.device.manager.R;
import landatro.device.manager.fragment.HiltHost;
import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Drive backup tab of the tab host: with a signed-in account its resume lists the files of the
 * app's folder on Drive, and its confirmed delete removes the file there (DriveServer on this
 * machine stands in for Drive). The fragment is hosted in a bare Hilt activity (HiltHost; the tab
 * host runs the integrity check in its onCreate).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImportDriveContactsActivityTest.ShadowGoogleAuthUtil.class)
public class DriveBackupFragmentTest {

    @Before
    public void setUp() {
        DriveBackupFragment.items.clear();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        DriveBackupFragment.items.clear();
        Storage.getInstance(RuntimeEnvironment.getApplication()).clear();
    }

    @Test
    public void theBackupsInTheAppsDriveFolderAreListedAndADeleteRemovesOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (DriveServer drive = new DriveServer()) {
            String appFolder = drive.addFile(context.getString(R.string.app_name), "application/vnd.google-apps.folder", null, null);
            String backup = drive.addFile("com.example.notes_2.1.apk", "application/vnd.android.package-archive", appFolder,
                    "PK apk bytes".getBytes(StandardCharsets.UTF_8));
            drive.addFile("elsewhere.apk", "application/vnd.android.package-archive", null, new byte[] {1});
            context.getSharedPreferences("safeuninstaller", Context.MODE_PRIVATE).edit().putString("drive_url", drive.url()).commit();
            Storage.getInstance(context).saveDefaultGoogleSignInAccount(GoogleSignInAccount.fromAccountAndScopes(
                    new Account("ada@example.com", "com.google"), DriveScopes.MAIN_SCOPE, DriveScopes.EXTRA_SCOPE), GoogleSignInOptions.DEFAULT_SIGN_IN);

            HiltHost host = Robolectric.buildActivity(HiltHost.class).setup().get();
            DriveBackupFragment fragment = new DriveBackupFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(1, DriveBackupFragment.items.size());
            ShortcutEntry entry = (ShortcutEntry) DriveBackupFragment.items.get(0);
            assertEquals("com.example.notes_2.1.apk", entry.icon);
            assertEquals(backup, entry.label);
            assertEquals(fragment.adapter, ((RecyclerView) fragment.binding.recyclerView).getAdapter());
            assertEquals(1, fragment.adapter.getItemCount());

            // the delete, confirmed in its dialog, removes the entry's file from Drive and the list
            java.util.ArrayList chosen = new java.util.ArrayList();
            chosen.add(entry);
            DriveBackupFragment.fetchFiles(fragment, chosen);
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(0, drive.filesNamed("com.example.notes_2.1.apk").size());
            assertEquals(0, DriveBackupFragment.items.size());
        }
    }
}
