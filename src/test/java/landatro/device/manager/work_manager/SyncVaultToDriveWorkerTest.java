package landatro.device.manager.work_manager;

import static org.junit.Assert.assertEquals;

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
import app.work.WorkScheduler;

import com.google.gson.Gson;

import landatro.device.manager.room.vault.VaultDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The vault's Drive sync (SyncVaultToDriveWorker, whose work is SyncVaultCoroutine) runs only while
 * auto_sync_vault is on and a Google account with both Drive scopes is signed in. Drive itself
 * cannot be reached here, so the sync is shown refusing before any upload: the pending file stays
 * pending.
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
    }

    private ListenableWorker.Result runWorker() throws Exception {
        AppPrefs prefs = new AppPrefs(context, new WorkScheduler(context), null, preferences.edit(), preferences, new Gson());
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
}
