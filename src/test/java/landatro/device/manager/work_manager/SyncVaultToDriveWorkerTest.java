package landatro.device.manager.work_manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.core.AppPrefs;
import app.crypto.CipherHelper;
import app.drive.DriveScopes;
import app.model3.UserProfile;
import app.work.WorkScheduler;

import backend.DriveServer;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.gson.Gson;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import landatro.device.manager.R;

import landatro.device.manager.room.vault.VaultDatabase;
import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The vault's Drive sync (SyncVaultToDriveWorker, whose work is SyncVaultCoroutine) runs only while
 * auto_sync_vault is on and a Google account with both Drive scopes is signed in; then it uploads
 * the pending vault files into the app's Drive folder (DriveServer on this machine stands in for
 * Drive) and records their Drive ids.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncVaultToDriveWorkerTest {
    private Context context;
    private SharedPreferences preferences;
    private VaultDatabase database;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        preferences = context.getSharedPreferences("vault_sync_test", Context.MODE_PRIVATE);
        database = Room.inMemoryDatabaseBuilder(context, VaultDatabase.class).allowMainThreadQueries().build();
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("INSERT INTO medias (id, dest_path, is_synced, is_deleted, mediaType) VALUES (1, '/vault/a.jpg', 0, 0, 0)");
            try {
                statement.step();
                return null;
            } finally {
                statement.close();
            }
        });
    }

    @After
    public void tearDown() {
        database.close();
        Storage.getInstance(context).clear();
    }

    private AppPrefs prefs() {
        return new AppPrefs(context, new WorkScheduler(context), null, preferences.edit(), preferences, new Gson());
    }

    private ListenableWorker.Result runWorker() throws Exception {
        AppPrefs prefs = prefs();
        CipherHelper cipher = new CipherHelper(context, prefs);
        ListenableWorker worker = TestListenableWorkerBuilder.from(context, SyncVaultToDriveWorker.class)
                .setWorkerFactory(new WorkerFactory() {
                    @Override
                    public ListenableWorker createWorker(@NonNull Context appContext, @NonNull String className, @NonNull WorkerParameters params) {
                        return new SyncVaultToDriveWorker(appContext, params, database, cipher, prefs);
                    }
                })
                .build();
        return worker.startWork().get();
    }

    @Test
    public void syncNeedsAutoSyncAndASignedInAccount() throws Exception {
        assertEquals(ListenableWorker.Result.failure(), runWorker());

        preferences.edit().putBoolean("auto_sync_vault", true).commit();
        assertEquals(ListenableWorker.Result.failure(), runWorker());

        assertEquals(1, database.mediaDao().getPendingFiles(null).size());
    }

    @Test
    @Config(shadows = ImportDriveContactsActivityTest.ShadowGoogleAuthUtil.class)
    public void aSignedInSyncUploadsThePendingFileToDrive() throws Exception {
        byte[] photo = "vault photo".getBytes(StandardCharsets.UTF_8);
        File vaultFile = new File(context.getFilesDir(), "vault/a.jpg");
        vaultFile.getParentFile().mkdirs();
        Files.write(vaultFile.toPath(), photo);
        Files.write(new File(context.getCacheDir(), "a.jpg").toPath(), photo);
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("UPDATE medias SET dest_path = ?, file_name = 'a.jpg' WHERE id = 1");
            try {
                statement.bindText(1, vaultFile.getPath());
                statement.step();
                return null;
            } finally {
                statement.close();
            }
        });
        try (DriveServer drive = new DriveServer()) {
            preferences.edit().putBoolean("auto_sync_vault", true).commit();
            context.getSharedPreferences("safeuninstaller", Context.MODE_PRIVATE).edit().putString("drive_url", drive.url()).commit();
            Storage.getInstance(context).saveDefaultGoogleSignInAccount(GoogleSignInAccount.fromAccountAndScopes(
                    new Account("ada@example.com", "com.google"), DriveScopes.MAIN_SCOPE, DriveScopes.EXTRA_SCOPE), GoogleSignInOptions.DEFAULT_SIGN_IN);

            assertEquals(ListenableWorker.Result.success(), runWorker());

            List<Map<String, Object>> folders = drive.filesNamed(context.getString(R.string.app_name));
            List<Map<String, Object>> uploaded = drive.filesNamed("a.jpg");
            assertEquals(1, folders.size());
            assertEquals(1, uploaded.size());
            assertEquals(List.of(folders.get(0).get("id")), uploaded.get(0).get("parents"));
            assertArrayEquals(photo, drive.contentOf((String) uploaded.get(0).get("id")));
            assertEquals(0, database.mediaDao().getPendingFiles(null).size());
            assertEquals(uploaded.get(0).get("id"), database.mediaDao().getFilesByKey(null).get(0).getDriveFileId());
        }
    }

    @Test
    @Config(shadows = ImportDriveContactsActivityTest.ShadowGoogleAuthUtil.class)
    public void aSignedInUsersVaultFilesAreUploadedFromWhereTheVaultKeepsThem() throws Exception {
        // The signed-in user's vault: rows owned by the hashed key and the encrypted copies named by
        // the time they moved in (as VaultImportTask stores them), in the vault's folder only.
        UserProfile user = new UserProfile();
        user.setUniqueId("0123456789abcdef0123456789abcdef");
        prefs().setUserData(user);
        String owner = new CipherHelper(context, prefs()).getHashedKey();
        byte[] photo = "vault photo".getBytes(StandardCharsets.UTF_8);
        byte[] clip = "vault clip".getBytes(StandardCharsets.UTF_8);
        File vault = new File(context.getFilesDir(), "vault");
        vault.mkdirs();
        File photoFile = new File(vault, "1700000000000.jpg");
        File clipFile = new File(vault, "1700000000001.mp4");
        Files.write(photoFile.toPath(), photo);
        Files.write(clipFile.toPath(), clip);
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement update = connection.prepare("UPDATE medias SET dest_path = ?, file_name = 'a.jpg', owner_key = ? WHERE id = 1");
            SQLiteStatement insert = connection.prepare("INSERT INTO medias (id, dest_path, file_name, owner_key, is_synced, is_deleted, mediaType) VALUES (2, ?, 'b.mp4', ?, 0, 0, 1)");
            try {
                update.bindText(1, photoFile.getPath());
                update.bindText(2, owner);
                update.step();
                insert.bindText(1, clipFile.getPath());
                insert.bindText(2, owner);
                insert.step();
                return null;
            } finally {
                update.close();
                insert.close();
            }
        });
        try (DriveServer drive = new DriveServer()) {
            preferences.edit().putBoolean("auto_sync_vault", true).commit();
            context.getSharedPreferences("safeuninstaller", Context.MODE_PRIVATE).edit().putString("drive_url", drive.url()).commit();
            Storage.getInstance(context).saveDefaultGoogleSignInAccount(GoogleSignInAccount.fromAccountAndScopes(
                    new Account("ada@example.com", "com.google"), DriveScopes.MAIN_SCOPE, DriveScopes.EXTRA_SCOPE), GoogleSignInOptions.DEFAULT_SIGN_IN);

            assertEquals(ListenableWorker.Result.success(), runWorker());

            List<Map<String, Object>> photos = drive.filesNamed("a.jpg");
            List<Map<String, Object>> clips = drive.filesNamed("b.mp4");
            assertEquals(1, photos.size());
            assertEquals(1, clips.size());
            assertArrayEquals(photo, drive.contentOf((String) photos.get(0).get("id")));
            assertArrayEquals(clip, drive.contentOf((String) clips.get(0).get("id")));
            // The pending upload sends each file from the path its row stores.
            assertEquals(1, drive.filesNamed(photoFile.getName()).size());
            assertEquals(1, drive.filesNamed(clipFile.getName()).size());
            assertEquals(0, database.mediaDao().getPendingFiles(owner).size());
            assertEquals(2, database.mediaDao().getFilesByKey(owner).size());
        }
    }
}
