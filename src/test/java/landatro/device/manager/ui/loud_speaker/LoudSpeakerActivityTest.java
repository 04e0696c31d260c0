package landatro.device.manager.ui.loud_speaker;

import static org.junit.Assert.assertEquals;


import landatro.device.manager.ui.HardwareAnswers;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The loudspeaker test, opened from the hardware tests list: the "heard it" answer is stored as passed and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class LoudSpeakerActivityTest {

    @Test
    public void heardAnswerIsStoredAsPassed() throws Exception {
        LoudSpeakerActivity screen = HardwareAnswers.open(LoudSpeakerActivity.class, 1);

        screen.binding.iconFirst.performClick();

        HardwareAnswers.awaitClosed(screen);
        assertEquals("2=2", HardwareAnswers.answered(screen));
    }
}
