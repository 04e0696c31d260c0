package landatro.device.manager.ui.fingerprint;

import static org.junit.Assert.assertEquals;


import landatro.device.manager.ui.HardwareAnswers;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The fingerprint test, opened from the hardware tests list: the "it worked" answer is stored as passed and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class FingerPrintActivityTest {

    @Test
    public void workedAnswerIsStoredAsPassed() throws Exception {
        FingerPrintActivity screen = HardwareAnswers.open(FingerPrintActivity.class, 7);

        screen.binding.icon.performClick();

        HardwareAnswers.awaitClosed(screen);
        assertEquals("8=2", HardwareAnswers.answered(screen));
    }
}
