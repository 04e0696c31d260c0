package landatro.device.manager.ui.ear_proximity;

import static org.junit.Assert.assertEquals;


import landatro.device.manager.ui.HardwareAnswers;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ear-proximity test, opened from the hardware tests list: the "it worked" answer is stored as passed and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class EarProximityActivityTest {

    @Test
    public void workedAnswerIsStoredAsPassed() throws Exception {
        EarProximityActivity screen = HardwareAnswers.open(EarProximityActivity.class, 3);

        screen.binding.navIcon.performClick();

        HardwareAnswers.awaitClosed(screen);
        assertEquals("4=2", HardwareAnswers.answered(screen));
    }
}
