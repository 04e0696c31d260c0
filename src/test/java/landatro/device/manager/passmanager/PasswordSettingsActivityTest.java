package landatro.device.manager.passmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.room.Room;

import app.core.ForwardingObserver;
import dao.PasswordDao;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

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
import org.robolectric.annotation.Config;

/**
 * The CSV export of the password settings screen (its onCreate is behind the integrity check, so
 * the screen gets the DAOs onCreate would open): the entries pickBackupFolder's observer receives
 * are written one row each, with username, website and label, and the file is offered to send.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PasswordSettingsActivityTest {
  private PasswordManagerDatabase database;

  @After
  public void tearDown() {
    database.close();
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
    long deadline = System.currentTimeMillis() + 10000;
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
