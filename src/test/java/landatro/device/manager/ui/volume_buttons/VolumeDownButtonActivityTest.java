package landatro.device.manager.ui.volume_buttons;

import static org.junit.Assert.assertEquals;


import landatro.device.manager.ui.HardwareAnswers;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The volume-down test, opened from the hardware tests list: the "not pressed" answer is stored as failed and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class VolumeDownButtonActivityTest {

    @Test
    public void notPressedAnswerIsStoredAsFailed() throws Exception {
        VolumeDownButtonActivity screen = HardwareAnswers.open(VolumeDownButtonActivity.class, 9);

        screen.binding.rightIcon.performClick();

        HardwareAnswers.awaitClosed(screen);
        assertEquals("10=1", HardwareAnswers.answered(screen));
    }
}
