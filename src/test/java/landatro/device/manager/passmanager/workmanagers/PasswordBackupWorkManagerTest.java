package landatro.device.manager.passmanager.workmanagers;

import static landatro.device.manager.passmanager.PasswordsActivityTest.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import landatro.device.manager.application.AppController;
import landatro.device.manager.passmanager.PasswordSettingsActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The periodic password backup (BACKUP_PASSWORD), built by the app's worker factory for a
 * signed-in user with a backup folder and one entry: each run writes a new encrypted backup while
 * AUTO_BACKUP_DB is on, none while it is off.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordBackupWorkManagerTest {
  private AppController app;

  @Before
  public void setUp() throws Exception {
    app = PasswordSettingsActivityTest.signedInUserWithOneEntry();
  }

  private ListenableWorker.Result run() throws Exception {
    return TestListenableWorkerBuilder.from(app, PasswordBackupWorkManager.class).setWorkerFactory(app.workFactory).build().startWork().get();
  }

  private static int backups() {
    return PasswordSettingsActivityTest.root.list().length;
  }

  @Test
  public void eachRunWritesANewBackupOnlyWhileAutoBackupIsOn() throws Exception {
    assertEquals(ListenableWorker.Result.success(), run());
    Thread.sleep(500);
    assertEquals(0, backups());

    app.prefs.editor.putBoolean("AUTO_BACKUP_DB", true).commit();
    assertEquals(ListenableWorker.Result.success(), run());
    waitFor(() -> backups() == 1);
    // The backup is named after the current millis.
    Thread.sleep(5);
    assertEquals(ListenableWorker.Result.success(), run());
    waitFor(() -> backups() == 2);

    assertEquals(2, backups());
  }
}
