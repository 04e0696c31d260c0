package landatro.device.manager.ui.anti_theft_settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.appactions.RingtonePickerDialog;
import app.databinding.SettingsBinding2;
import app.model3.ToneModel;
import response.ApiResponse;
import listeners2.MultiCallbackListener;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.fragment.HiltHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import utils.AdUtils;

/**
 * The anti-theft settings screen, built but never created (the check): its alarm switches are saved,
 * and its tone picker (shown in a plain host) hands the ticked tone back to it.
 */
@RunWith(RobolectricTestRunner.class)
public class AntiTheftSettingsActivityTest {

    static LayoutInflater inflater(android.app.Activity activity) {
        return LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
    }

    static AntiTheftSettingsActivity settingsScreen() {
        AntiTheftSettingsActivity activity = Robolectric.buildActivity(AntiTheftSettingsActivity.class).get();
        activity.binding = (SettingsBinding2) DataBindingUtil.inflate(inflater(activity), R.layout.activity_anti_theft_settings, null, false);
        activity.loadData();
        activity.setupObservers();
        return activity;
    }

    @Test
    public void alarmSwitchesAreSavedAsTheAlarmSettings() {
        AntiTheftSettingsActivity activity = settingsScreen();

        activity.binding.captureSwitch.setChecked(true);
        activity.binding.pocketSwitch.setChecked(true);

        // read where the screen's view model saved them (its Application: the one the view-model
        // factory holds, which outlives a single test's application)
        android.app.Application app = ((antitheft.AntiTheftViewModel) activity.viewModel.getValue()).getApplication();
        JsonObject saved = JsonParser.parseString(AdUtils.getPreferences(app).getString("ANTI_THEFT", null)).getAsJsonObject();
        assertTrue(saved.get("charger_Notify").getAsBoolean());
        assertTrue(saved.get("alarm_flash").getAsBoolean());
        assertFalse(saved.get("vibrate_alarm").getAsBoolean());
    }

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

    @Test
    public void tonePickerListsTheRingtonesAndAppliesTheTickedOne() {
        AntiTheftSettingsActivity settings = settingsScreen();
        Robolectric.buildContentProvider(Ringtones.class).create(MediaStore.AUTHORITY);
        // the picker starts its (still empty) player on resume: an idle player reports an error, as a device's does
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));

        // the picker as showTonesBottomSheet sets it up, shown in a plain host
        Bundle args = new Bundle();
        args.putString("ARG_TONE", "");
        args.putBoolean("ARG_FROM_PHONE", false);
        RingtonePickerDialog picker = new RingtonePickerDialog();
        picker.setArguments(args);
        picker.callback = new MultiCallbackListener(settings, 0);
        HiltHost host = Robolectric.buildActivity(HiltHost.class).setup().get();
        picker.show(host.getSupportFragmentManager(), "TonesBottomSheet");
        shadowOf(Looper.getMainLooper()).idle();

        // the ringtone, then the slot for a sound picked from storage
        List<ToneModel> tones = (List<ToneModel>) ((ApiResponse) picker.ringtoneState.getValue()).data;
        assertEquals("Chime", tones.get(0).name);
        assertTrue(tones.get(1).fromPhone);
        assertNotNull(picker.binding.listView.getAdapter());

        tones.get(0).mutableCheck.setValue(Boolean.TRUE);
        picker.binding.titleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Chime", settings.toneStore.getTone());
        assertEquals("content://media/internal/audio/media/7", settings.toneStore.getToneUri());
        assertFalse(picker.isAdded());
    }
}
