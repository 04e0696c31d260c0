package landatro.device.manager.ui.backup_apps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Context;

import app.core.FileUtils;
import app.drive.DriveScopes;

import backend.DriveServer;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivityTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The APK backup to Drive (BackupAppsActivity.uploadBackup): the app's APK is copied into the app
 * folder and the copy is uploaded into the backup folder on the signed-in account's Drive (DriveServer
 * on this machine stands in for Drive). The screen is built, never created (its onCreate runs the
 * integrity check).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImportDriveContactsActivityTest.ShadowGoogleAuthUtil.class)
public class BackupAppsActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackupAppsActivity screen;

    @After
    public void signOut() {
        Storage.getInstance(screen).clear();
    }

    @Test
    public void aBackupUploadsTheApkCopyIntoTheDriveFolder() throws Exception {
        screen = Robolectric.buildActivity(BackupAppsActivity.class).get();
        byte[] apk = "PK apk bytes".getBytes(StandardCharsets.UTF_8);
        File source = folder.newFile("base.apk");
        Files.write(source.toPath(), apk);
        new File(FileUtils.appFolder).mkdirs();
        AppsModel model = new AppsModel();
        model.setPackageName("com.example.notes");
        model.setVersionName("2.1");
        model.setFilePath(source.getPath());
        try (DriveServer drive = new DriveServer()) {
            String backupFolder = drive.addFile("Backup", "application/vnd.google-apps.folder", null, null);
            screen.getSharedPreferences("safeuninstaller", Context.MODE_PRIVATE).edit().putString("drive_url", drive.url()).commit();
            Storage.getInstance(screen).saveDefaultGoogleSignInAccount(GoogleSignInAccount.fromAccountAndScopes(
                    new Account("ada@example.com", "com.google"), DriveScopes.MAIN_SCOPE, DriveScopes.EXTRA_SCOPE), GoogleSignInOptions.DEFAULT_SIGN_IN);

            boolean uploaded = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> BackupAppsActivity.Companion.uploadBackup(screen, model, backupFolder, continuation));

            assertTrue(uploaded);
            List<Map<String, Object>> files = drive.filesNamed("com.example.notes_2.1.apk");
            assertEquals(1, files.size());
            assertEquals(List.of(backupFolder), files.get(0).get("parents"));
            assertEquals("application/vnd.android.package-archive", files.get(0).get("mimeType"));
            assertArrayEquals(apk, drive.contentOf((String) files.get(0).get("id")));
        }
    }
}
