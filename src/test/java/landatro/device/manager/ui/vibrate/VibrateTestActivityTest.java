package landatro.device.manager.ui.vibrate;

import static org.junit.Assert.assertEquals;


import landatro.device.manager.ui.HardwareAnswers;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The vibration test, opened from the hardware tests list: the "it vibrated" answer is stored as passed and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class VibrateTestActivityTest {

    @Test
    public void vibratedAnswerIsStoredAsPassed() throws Exception {
        VibrateTestActivity screen = HardwareAnswers.open(VibrateTestActivity.class, 5);

        screen.binding.primaryIcon.performClick();

        HardwareAnswers.awaitClosed(screen);
        assertEquals("6=2", HardwareAnswers.answered(screen));
    }
}
