package landatro.device.manager.ui.volume_buttons;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;
import android.view.KeyEvent;

import landatro.device.manager.R;
import landatro.device.manager.ui.HardwareAnswers;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The volume-up test, opened from the hardware tests list: releasing the key buzzes and shows the
 * pressed text; the "pressed" answer is stored as passed and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class VolumeUpButtonActivityTest {

    @Test
    public void releasingTheKeyShowsItAndThePressedAnswerIsStoredAsPassed() throws Exception {
        VolumeUpButtonActivity screen = HardwareAnswers.open(VolumeUpButtonActivity.class, 8);
        Vibrator vibrator = screen.getSystemService(Vibrator.class);
        shadowOf(vibrator).setHasVibrator(true);

        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(screen.getString(R.string.volume_up_button_string4), screen.binding.headerTitleView.getText().toString());
        assertEquals(100L, shadowOf(vibrator).getMilliseconds());
        screen.binding.iconView.performClick();

        HardwareAnswers.awaitClosed(screen);
        assertEquals("9=2", HardwareAnswers.answered(screen));
    }
}
