package landatro.device.manager.passmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.room.Room;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.databinding.FragmentEditorBase;
import app.passmanager.ui.AddPasswordCallback;
import com.vansuita.pickimage.bean.PickResult;
import landatro.device.manager.R;
import landatro.device.manager.passmanager.db.PasswordManagerDatabase;
import landatro.device.manager.passmanager.entity.PasswordEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The add-password form (its onCreate is behind the integrity check, so the form is built here
 * the way onCreate builds it): saving stores the entry, a new label, its usernames and websites,
 * and closes the screen; an edited entry keeps its id and gets the form's rows; a picked image is
 * copied into the app's images folder and becomes the entry's image.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AddPasswordActivityTest {
  private PasswordManagerDatabase database;
  private AddPasswordActivity activity;
  private FragmentEditorBase binding;

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(AddPasswordActivity.class).get();
    database = Room.inMemoryDatabaseBuilder(activity, PasswordManagerDatabase.class).allowMainThreadQueries().build();
    activity.secretDao = database.getPasswordDao();
    activity.labelDao = database.getLabelDao();
    binding = (FragmentEditorBase) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_add_password, null, false);
    activity.binding = binding;
  }

  @After
  public void tearDown() {
    database.close();
  }

  private void fillAndSave(String title, String password, String label, String username, String website) throws InterruptedException {
    binding.dropdownField.setText(title);
    binding.inputField.setText(password);
    binding.searchField.setText(label);
    activity.fieldValues.clear();
    activity.fieldValues.add(username);
    activity.folders.clear();
    activity.folders.add(website);
    activity.notes = "note";
    activity.selectedColor = "#4696EA";
    // What the save button runs once the interstitial step is over.
    new AddPasswordCallback(activity, 0).invoke();
    long deadline = System.currentTimeMillis() + 30000;
    while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  @Test
  public void savingStoresTheEntryWithLabelUsernameAndWebsiteAndCloses() throws Exception {
    fillAndSave("Mail", "s3cret!", "Work", "me@example.com", "https://mail.example");

    assertTrue(activity.isFinishing());
    List<PasswordEntity> saved = database.getPasswordDao().searchPasswords("Mail");
    assertEquals(1, saved.size());
    PasswordEntity entry = saved.get(0);
    assertEquals("s3cret!", entry.password);
    assertEquals("note", entry.notes);
    assertEquals("#4696EA", entry.colorCode);
    assertEquals("Work", database.getLabelDao().fetchB(entry.labelId).title);
    assertEquals("me@example.com", database.getPasswordDao().findByTimestamp(entry.id).get(0).username);
    assertEquals("https://mail.example", database.getPasswordDao().loadAllQ(entry.id).get(0).url);
  }

  @Test
  public void editingUpdatesTheEntryInPlaceAndReplacesItsRows() throws Exception {
    long id = database.getPasswordDao().insertPasswords(new PasswordEntity("Old", "old", "", 0L, 1L, null, "")).get(0);
    activity.editing = true;
    activity.editId = id;

    fillAndSave("Bank", "n3w!", "Money", "new@example.com", "https://bank.example");

    assertEquals(1, database.getPasswordDao().getCount());
    PasswordEntity entry = database.getPasswordDao().searchPasswords("Bank").get(0);
    assertEquals(id, entry.id);
    assertEquals("n3w!", entry.password);
    assertEquals(1, database.getPasswordDao().findByTimestamp(id).size());
    assertEquals("new@example.com", database.getPasswordDao().findByTimestamp(id).get(0).username);
  }

  @Test
  public void aPickedImageIsCopiedIntoTheImagesFolderAndBecomesTheEntryImage() throws Exception {
    File picked = new File(activity.getCacheDir(), "picked/photo.jpg");
    picked.getParentFile().mkdirs();
    Files.write(picked.toPath(), new byte[]{1, 2, 3});

    // What the image picker reports to its host activity.
    activity.onPickResult(new PickResult().setPath(picked.getAbsolutePath()));
    long deadline = System.currentTimeMillis() + 30000;
    while (activity.imagePath == null && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }

    File copy = new File(activity.getFilesDir(), "images/photo.jpg");
    assertEquals(copy.getAbsolutePath(), activity.imagePath);
    assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(copy.toPath()));
  }
}
