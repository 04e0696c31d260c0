package landatro.device.manager.passmanager;

import static landatro.device.manager.passmanager.PasswordsActivityTest.row;
import static landatro.device.manager.passmanager.PasswordsActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.databinding.FragmentEditorBase;
import passwordlist.InputViewHolder;
import dialogs.PasswordDialogFragment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import landatro.device.manager.passmanager.db.PasswordManagerDatabase;
import landatro.device.manager.passmanager.entity.FieldValue;
import landatro.device.manager.passmanager.entity.PasswordEntity;
import landatro.device.manager.security.spy.SpyUtils;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The add/edit form as the list opens it once the pattern gate lets the user through: a new entry
 * is refused without a title or password and stored with its label, username and website; an
 * edited entry keeps its id; the generator icon puts a generated password into the field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class AddPasswordActivityTest {
  private Application app;
  private PasswordManagerDatabase database;

  @Before
  public void setUp() {
    app = UserDevice.prepare();
    // A fresh app database for this test (the instance is kept in a static across tests).
    PasswordManagerDatabase.instance = null;
    database = SpyUtils.getDatabase(app);
  }

  // Room refuses the main thread.
  private static <T> T off(Callable<T> query) throws Exception {
    return Executors.newSingleThreadExecutor().submit(query).get();
  }

  private AddPasswordActivity open(Intent intent) throws Exception {
    AddPasswordActivity activity = Robolectric.buildActivity(AddPasswordActivity.class, intent).setup().get();
    waitFor(() -> row(activity.binding.subtitleText, 0) != null && row(activity.binding.suggestionList, 0) != null);
    return activity;
  }

  private static void type(AddPasswordActivity activity, String username, String website) {
    ((TextView) ((InputViewHolder) row(activity.binding.subtitleText, 0)).binding.inputField).setText(username);
    ((TextView) ((InputViewHolder) row(activity.binding.suggestionList, 0)).binding.inputField).setText(website);
  }

  private static void save(AddPasswordActivity activity) throws Exception {
    activity.binding.saveButton.performClick();
    waitFor(activity::isFinishing);
  }

  @Test
  public void aNewEntryNeedsATitleAndPasswordAndIsStoredWithItsLabelUsernameAndWebsite() throws Exception {
    AddPasswordActivity activity = open(new Intent(app, AddPasswordActivity.class));
    type(activity, "me@example.com", "https://mail.example");
    activity.binding.searchField.setText("Work");

    activity.binding.saveButton.performClick();
    assertEquals("Please enter a title", ShadowToast.getTextOfLatestToast());
    activity.binding.dropdownField.setText("Mail");
    activity.binding.saveButton.performClick();
    assertEquals("Please enter a password", ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());

    activity.binding.inputField.setText("s3cret!");
    save(activity);

    assertTrue(activity.isFinishing());
    List<PasswordEntity> saved = off(() -> database.getPasswordDao().searchPasswords("Mail"));
    assertEquals(1, saved.size());
    PasswordEntity entry = saved.get(0);
    assertEquals("s3cret!", entry.password);
    assertEquals("Work", off(() -> database.getLabelDao().fetchB(entry.labelId)).title);
    assertEquals("me@example.com", off(() -> database.getPasswordDao().findByTimestamp(entry.id)).get(0).username);
    assertEquals("https://mail.example", off(() -> database.getPasswordDao().loadAllQ(entry.id)).get(0).url);
  }

  @Test
  public void anEditedEntryIsUpdatedInPlace() throws Exception {
    long id = off(() -> {
      long label = database.getLabelDao().insertAll(new landatro.device.manager.passmanager.entity.LabelEntity("Old", 1L)).get(0);
      long entry = database.getPasswordDao().insertPasswords(new PasswordEntity("Old", "old", "", label, 1L, null, "")).get(0);
      database.getPasswordDao().saveAll(new FieldValue("old@example.com", entry));
      return entry;
    });
    PasswordEntity stored = off(() -> database.getPasswordDao().searchPasswords("Old")).get(0);
    // As the list hands it on once the pattern gate lets the user through (request 402).
    Intent edit = new Intent(app, AddPasswordActivity.class).putExtra("PASSWORD_BEAN", stored).putExtra("IN_EDIT_MODE", true);
    AddPasswordActivity activity = open(edit);
    assertEquals("Old", activity.binding.dropdownField.getText().toString());
    waitFor(() -> "old@example.com".equals(((TextView) ((InputViewHolder) row(activity.binding.subtitleText, 0)).binding.inputField).getText().toString()));

    activity.binding.dropdownField.setText("Bank");
    activity.binding.inputField.setText("n3w!");
    activity.binding.searchField.setText("Money");
    type(activity, "new@example.com", "https://bank.example");
    save(activity);

    assertEquals(1, (int) off(() -> database.getPasswordDao().getCount()));
    PasswordEntity entry = off(() -> database.getPasswordDao().searchPasswords("Bank")).get(0);
    assertEquals(id, entry.id);
    assertEquals("n3w!", entry.password);
    List<FieldValue> usernames = off(() -> database.getPasswordDao().findByTimestamp(id));
    assertEquals(1, usernames.size());
    assertEquals("new@example.com", usernames.get(0).username);
  }

  @Test
  public void theGeneratorIconFillsThePasswordField() throws Exception {
    AddPasswordActivity activity = open(new Intent(app, AddPasswordActivity.class));

    activity.binding.clearIcon.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    PasswordDialogFragment dialog = (PasswordDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
    String generated = dialog.binding.descriptionText.getText().toString();
    dialog.binding.summaryText.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(8, generated.length());
    assertEquals(generated, activity.binding.inputField.getText().toString());
  }

  @Test
  public void theFormShowsItsFieldsOneUnderAnotherWithHintsAndItsButtonsWithWords() throws Exception {
    AddPasswordActivity activity = open(new Intent(app, AddPasswordActivity.class));
    FragmentEditorBase form = activity.binding;
    TextView username = ((InputViewHolder) row(form.subtitleText, 0)).binding.inputField;
    // The whole screen as a phone lays it out (the lists were measured on their own above).
    form.subtitleText.requestLayout();
    form.suggestionList.requestLayout();
    View root = activity.getWindow().getDecorView();
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 1920);
    View[] fields = {form.toolbarBinding.getRoot(), form.dropdownField, form.inputField, form.subtitleText, form.suggestionList, form.searchField};
    for (int i = 1; i < fields.length; i++) {
      assertTrue(fields[i] + " lies under " + fields[i - 1], top(fields[i]) >= top(fields[i - 1]) + fields[i - 1].getHeight());
    }
    for (TextView input : new TextView[] {form.dropdownField, form.inputField, username, form.searchField}) {
      assertTrue(input.getHint() != null && input.getHint().length() > 0);
    }
    for (TextView button : new TextView[] {form.clearIcon, form.removeButton, form.backIcon, form.cancelButton, form.saveButton}) {
      assertTrue(button.getText().length() > 0 && button.getWidth() > 0);
    }
    assertTrue(form.addButton.getHeight() < form.dropdownField.getHeight());
  }

  private static int top(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    return at[1];
  }
}
