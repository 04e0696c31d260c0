package landatro.device.manager.passmanager.workmanagers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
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

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Executors;

import landatro.device.manager.passmanager.entity.PasswordEntity;
import landatro.device.manager.security.spy.SpyUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The periodic password backup: it backs up only while AUTO_BACKUP_DB is on. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PasswordBackupWorkManagerTest {
  private Context context;
  private SharedPreferences preferences;
  private File staging;

  @Before
  public void setUp() {
    context = ApplicationProvider.getApplicationContext();
    WorkManagerTestInitHelper.initializeTestWorkManager(context);
    preferences = context.getSharedPreferences("password_backup_test", Context.MODE_PRIVATE);
    staging = new File(context.getFilesDir(), "backup_data.json");
    staging.delete();
  }

  private ListenableWorker.Result runWorker() {
    AppPrefs prefs = new AppPrefs(context, new WorkScheduler(context), null, preferences.edit(), preferences, new Gson());
    CipherHelper cipher = new CipherHelper(context, prefs);
    PasswordBackupWorkManager worker = TestListenableWorkerBuilder.from(context, PasswordBackupWorkManager.class)
        .setWorkerFactory(new WorkerFactory() {
          @Override
          public ListenableWorker createWorker(@NonNull Context appContext, @NonNull String className, @NonNull WorkerParameters params) {
            return new PasswordBackupWorkManager(appContext, params, cipher, prefs);
          }
        })
        .build();
    return worker.doWork();
  }

  @Test
  public void withoutAutoBackupNothingIsWritten() throws Exception {
    assertEquals(ListenableWorker.Result.success(), runWorker());
    Thread.sleep(500);
    assertFalse(staging.exists());
  }

  @Test
  public void withAutoBackupTheEntriesAreWrittenOut() throws Exception {
    // Room refuses the main thread; the app writes passwords from its workers.
    Executors.newSingleThreadExecutor().submit(() ->
        SpyUtils.getDatabase(context).getPasswordDao().insertPasswords(new PasswordEntity("Backed up", "pw", "", 0L, 1L, null, ""))).get();
    preferences.edit().putBoolean("AUTO_BACKUP_DB", true).commit();

    assertEquals(ListenableWorker.Result.success(), runWorker());

    // The backup runs on a coroutine the worker starts; it stages the JSON before it encrypts.
    // (the file is there from its opening on, before the JSON is written into it).
    long deadline = System.currentTimeMillis() + 30000;
    while (!(staging.exists() && new String(Files.readAllBytes(staging.toPath())).contains("Backed up")) && System.currentTimeMillis() < deadline) {
      Thread.sleep(50);
    }
    assertTrue(staging.exists());
    assertTrue(new String(Files.readAllBytes(staging.toPath())).contains("Backed up"));
  }
}
