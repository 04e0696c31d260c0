package landatro.device.manager.passmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import androidx.room.Room;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.core.ForwardingObserver;
import app.databinding.SettingsBaseBinding;
import dao.PasswordDao;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.passmanager.db.PasswordManagerDatabase;
import landatro.device.manager.passmanager.entity.FieldValue;
import landatro.device.manager.passmanager.entity.FolderEntity;
import landatro.device.manager.passmanager.entity.LabelEntity;
import landatro.device.manager.passmanager.entity.PasswordEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The password settings screen (its onCreate is behind the integrity check, so the screen gets the
 * DAOs, injection and layout onCreate would give it): the CSV export writes the entries
 * pickBackupFolder's observer receives one row each, with username, website and label, and offers
 * the file to send; the switch rows turn on the settings under the names their readers read, and
 * the Drive switch refuses without a Drive account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PasswordSettingsActivityTest {
  private PasswordManagerDatabase database;

  @After
  public void tearDown() {
    if (database != null) {
      database.close();
    }
  }

  // The screen as setupObservers leaves it, with what injection and its layout would give it.
  private PasswordSettingsActivity settingsScreen(String driveAccount) {
    AppController app = (AppController) RuntimeEnvironment.getApplication();
    WorkManagerTestInitHelper.initializeTestWorkManager(app);
    app.prefs.setGoogleAccountName(driveAccount);
    PasswordSettingsActivity activity = Robolectric.buildActivity(PasswordSettingsActivity.class).get();
    activity.context = activity;
    activity.prefs = app.prefs;
    activity.binding = (SettingsBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_password_settings, null, false);
    activity.setContentView(activity.binding.getRoot());
    activity.setupObservers();
    return activity;
  }

  @Test
  public void theScreenshotAndAutoBackupRowsTurnOnTheSettingsTheirReadersRead() throws Exception {
    PasswordSettingsActivity activity = settingsScreen("me@example.com");
    SharedPreferences prefs = activity.getPrefs().prefs;

    activity.binding.row5.performClick();
    activity.binding.row1.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // BaseActivity.onResume reads PREVENT_SS_CAPTURE; the backup worker reads AUTO_BACKUP_DB.
    assertTrue(prefs.getBoolean("PREVENT_SS_CAPTURE", false));
    assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    assertTrue(prefs.getBoolean("AUTO_BACKUP_DB", false));
    List<WorkInfo> backups = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("BACKUP_PASSWORD").get();
    assertEquals(1, backups.size());
  }

  @Test
  public void withoutADriveAccountTheDriveSwitchGoesBackOff() {
    PasswordSettingsActivity activity = settingsScreen("");

    activity.binding.row3.performClick();

    assertFalse(activity.binding.switch2.isChecked());
    assertFalse(activity.getPrefs().prefs.getBoolean("BACKUP_GOOGLE_DRIVE", true));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void theEntriesAreExportedAsCsvAndOfferedToSend() throws Exception {
    PasswordSettingsActivity activity = Robolectric.buildActivity(PasswordSettingsActivity.class).get();
    database = Room.inMemoryDatabaseBuilder(activity, PasswordManagerDatabase.class).allowMainThreadQueries().build();
    activity.secretDao = database.getPasswordDao();
    activity.labelDao = database.getLabelDao();
    PasswordDao dao = activity.secretDao;
    long labelId = database.getLabelDao().insertAll(new LabelEntity("Work", 1L)).get(0);
    long id = dao.insertPasswords(new PasswordEntity("Mail", "s3cret!", "", labelId, 907200000L, null, "", "com.mail")).get(0);
    dao.saveAll(new FieldValue("me@example.com", id));
    dao.insertFolders(new FolderEntity("https://mail.example", id));
    List<PasswordEntity> entries = new ArrayList<>(dao.searchPasswords("Mail"));

    // The observer pickBackupFolder puts on the password list, as the list arrives.
    new ForwardingObserver(2, activity, new SimpleDateFormat("dd-MM-yyyy")).onChanged(entries);
    Intent chooser = null;
    long deadline = System.currentTimeMillis() + 30000;
    while (chooser == null && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle();
      chooser = shadowOf(activity).getNextStartedActivity();
      Thread.sleep(10);
    }

    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
    ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    String csv = new String(Files.readAllBytes(new File(streams.get(0).getPath()).toPath()), StandardCharsets.UTF_8);
    assertTrue(csv, csv.startsWith("\"Title\",\"Username\",\"Website\",\"Password\",\"Notes\",\"Date\",\"Label\""));
    assertTrue(csv, csv.contains("\"Mail\",\"me@example.com\",\"https://mail.example\",\"s3cret!\",\"\",\"11-01-1970\",\"Work\""));
  }
}
