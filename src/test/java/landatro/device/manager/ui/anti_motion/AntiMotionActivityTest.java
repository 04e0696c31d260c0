package landatro.device.manager.ui.anti_motion;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.databinding.SeekBarBinding;
import app.databinding.SettingsBinding2;

import landatro.device.manager.R;
import landatro.device.manager.ui.anti_theft_settings.AntiTheftSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The motion screen, built but never created (the check): the sensitivity it stores is the one settings shows. */
@RunWith(RobolectricTestRunner.class)
public class AntiMotionActivityTest {

    private static LayoutInflater inflater(android.app.Activity activity) {
        return LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
    }

    @Test
    public void sensitivitySetOnTheMotionScreenIsShownBySettings() {
        AntiMotionActivity motion = Robolectric.buildActivity(AntiMotionActivity.class).get();
        motion.binding = (SeekBarBinding) DataBindingUtil.inflate(inflater(motion), R.layout.activity_anti_motion, null, false);
        motion.loadData();
        motion.setupObservers();
        assertEquals(3, motion.binding.seekBar.getProgress());

        Shadows.shadowOf(motion.binding.seekBar).getOnSeekBarChangeListener().onProgressChanged(motion.binding.seekBar, 8, true);

        assertEquals(motion.getString(R.string.sensitivity_value, 8), motion.binding.valueText.getText().toString());
        AntiTheftSettingsActivity settings = Robolectric.buildActivity(AntiTheftSettingsActivity.class).get();
        settings.binding = (SettingsBinding2) DataBindingUtil.inflate(inflater(settings), R.layout.activity_anti_theft_settings, null, false);
        settings.loadData();
        assertEquals(8, settings.binding.sensitivitySeekBar.getProgress());
        assertEquals(motion.getString(R.string.sensitivity_value, 8), settings.binding.sensitivityText.getText().toString());
    }
}
