package landatro.device.manager.ui.anti_theft;

import static landatro.device.manager.passmanager.PasswordsActivityTest.row;
import static landatro.device.manager.passmanager.PasswordsActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.appactions.RingtonePickerDialog;
import app.databinding.ItemSelectionBinding;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import landatro.device.manager.R;
import landatro.device.manager.ui.anti_motion.AntiMotionActivity;
import landatro.device.manager.ui.anti_theft_settings.AntiTheftSettingsActivity;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import utils.AdUtils;

/**
 * The anti-theft screens: the protections list shows its four rows and a switch turns its alarm
 * on; its Settings item opens the settings screen, which saves the alarm choices and applies a
 * tone picked from the phone's ringtones; the motion screen shows the sensitivity with its number
 * and a change there is what the settings screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class AntiTheftScreensTest {
  private Application app;
  private SharedPreferences settings;

  /** The media store with one system ringtone: id, title, base uri (the columns RingtoneManager reads) and the sort key. */
  public static class Ringtones extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor ringtones = new MatrixCursor(new String[] {"_id", "title", "uri", "title_key"});
      if (MediaStore.Audio.Media.INTERNAL_CONTENT_URI.equals(uri)) {
        ringtones.addRow(new Object[] {7, "Chime", "content://media/internal/audio/media", "chime"});
      }
      return ringtones;
    }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }

  @Before
  public void setUp() {
    app = UserDevice.prepare();
    settings = AdUtils.getPreferences(app);
    // The phone's default ringtone, which the settings screen names when no tone was chosen.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)), new ShadowMediaPlayer.MediaInfo(1000, 0));
    // A screen the manifest does not declare cannot be started.
    shadowOf(app).checkActivities(true);
  }

  @Test
  public void theFourProtectionsAreShownAndASwitchTurnsItsAlarmOn() {
    AntiTheftActivity activity = Robolectric.buildActivity(AntiTheftActivity.class, new Intent(app, AntiTheftActivity.class)).setup().get();
    RecyclerView list = activity.binding.recyclerView;

    assertNotNull(row(list, 3));
    TextView chargerTitle = row(list, 1).itemView.findViewById(R.id.anti_theft_option_title);
    assertEquals(app.getString(R.string.anti_theft_option_charger), chargerTitle.getText().toString());
    row(list, 1).itemView.findViewById(R.id.anti_theft_option_switch).performClick();
    assertTrue(settings.getBoolean("CHARGER_REMOVAL", false));
    assertFalse(settings.getBoolean("ANTI_PICK_POCKET", false));

    shadowOf(activity).clickMenuItem(R.id.action_settings);
    assertEquals(AntiTheftSettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void theSettingsSaveTheAlarmChoicesAndApplyAPickedTone() throws Exception {
    Robolectric.buildContentProvider(Ringtones.class).create(MediaStore.AUTHORITY);
    // The picker starts its (still empty) player on resume: an idle player reports an error, as a device's does.
    ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
    AntiTheftSettingsActivity activity = Robolectric.buildActivity(AntiTheftSettingsActivity.class, new Intent(app, AntiTheftSettingsActivity.class)).setup().get();
    assertEquals("Sensitivity: 3", activity.binding.sensitivityText.getText().toString());

    activity.binding.captureSwitch.performClick();
    activity.binding.pocketSwitch.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Read where the screen's view model saved them (its Application: the one the view-model
    // factory holds, which outlives a single test's application).
    Application saver = ((antitheft.AntiTheftViewModel) activity.viewModel.getValue()).getApplication();
    JsonObject saved = JsonParser.parseString(AdUtils.getPreferences(saver).getString("ANTI_THEFT", null)).getAsJsonObject();
    assertTrue(saved.get("charger_Notify").getAsBoolean());
    assertTrue(saved.get("alarm_flash").getAsBoolean());
    assertFalse(saved.get("vibrate_alarm").getAsBoolean());

    activity.binding.chooseToneView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    RingtonePickerDialog picker = (RingtonePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("TonesBottomSheet");
    RecyclerView tones = picker.binding.listView;
    // The ringtone, then the slot for a sound picked from storage.
    waitFor(() -> row(tones, 1) != null);
    RadioButton chime = (RadioButton) ((ItemSelectionBinding) androidx.databinding.DataBindingUtil.getBinding(row(tones, 0).itemView)).primaryView;
    assertEquals("Chime", chime.getText().toString());
    chime.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    picker.binding.titleView.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals("Chime", activity.toneStore.getTone());
    assertEquals("content://media/internal/audio/media/7", activity.toneStore.getToneUri());
    assertFalse(picker.isAdded());
  }

  private static int y(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    return at[1];
  }

  @Test
  public void theToneSheetShowsItsTitleAndCloseIconThenTheTonesThenApply() throws Exception {
    Robolectric.buildContentProvider(Ringtones.class).create(MediaStore.AUTHORITY);
    ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
    AntiTheftSettingsActivity activity = Robolectric.buildActivity(AntiTheftSettingsActivity.class, new Intent(app, AntiTheftSettingsActivity.class)).setup().get();
    activity.binding.chooseToneView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    RingtonePickerDialog picker = (RingtonePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("TonesBottomSheet");
    waitFor(() -> row(picker.binding.listView, 1) != null);

    // The sheet's window as a phone lays it out: full width, as tall as its content.
    View sheet = picker.getDialog().getWindow().getDecorView();
    sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    sheet.layout(0, 0, 1080, sheet.getMeasuredHeight());
    TextView title = picker.binding.getRoot().findViewById(R.id.subtitle_view);
    View close = picker.binding.imageView;
    RecyclerView tones = picker.binding.listView;
    View apply = picker.binding.titleView;
    assertEquals("Alarm tones", title.getText().toString());
    assertTrue(close.getWidth() > 0 && close.getHeight() > 0 && picker.binding.imageView.getDrawable() != null);
    assertTrue(title.getRight() <= close.getLeft() && y(title) < y(close) + close.getHeight());
    assertTrue(y(tones) >= y(close) + close.getHeight() && y(title) + title.getHeight() <= y(tones));
    assertEquals(2, tones.getChildCount());
    assertTrue(tones.getChildAt(1).getTop() >= tones.getChildAt(0).getBottom() && tones.getChildAt(0).getHeight() > 0);
    assertTrue(y(apply) >= y(tones) + tones.getHeight() && y(apply) + apply.getHeight() <= sheet.getHeight());
  }

  @Test
  public void theMotionSensitivityShowsItsNumberAndIsTheOneTheSettingsShow() {
    AntiMotionActivity motion = Robolectric.buildActivity(AntiMotionActivity.class, new Intent(app, AntiMotionActivity.class)).setup().get();
    SeekBar bar = motion.binding.seekBar;
    assertEquals("Sensitivity: 3", motion.binding.valueText.getText().toString());

    // Five steps up with the keys.
    for (int i = 0; i < 5; i++) {
      bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    }

    assertEquals("Sensitivity: 8", motion.binding.valueText.getText().toString());
    AntiTheftSettingsActivity settingsScreen = Robolectric.buildActivity(AntiTheftSettingsActivity.class, new Intent(app, AntiTheftSettingsActivity.class)).setup().get();
    assertEquals(8, settingsScreen.binding.sensitivitySeekBar.getProgress());
    assertEquals("Sensitivity: 8", settingsScreen.binding.sensitivityText.getText().toString());
  }
}
