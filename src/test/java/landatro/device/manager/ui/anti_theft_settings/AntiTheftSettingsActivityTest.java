package landatro.device.manager.ui.anti_theft_settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.databinding.SettingsBinding2;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import landatro.device.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import utils.AdUtils;

/** The anti-theft settings screen, built but never created (the check): its alarm switches are saved. */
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
}
