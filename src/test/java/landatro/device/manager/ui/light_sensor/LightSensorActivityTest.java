package landatro.device.manager.ui.light_sensor;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.IconHeaderBinding2;

import landatro.device.manager.ui.HardwareAnswers;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The light-sensor test, opened from the hardware tests list: the "not working" answer is stored as failed and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class LightSensorActivityTest {

    @Test
    public void notWorkingAnswerIsStoredAsFailed() throws Exception {
        LightSensorActivity screen = HardwareAnswers.open(LightSensorActivity.class, 4);

        ((IconHeaderBinding2) DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0))).badgeIcon.performClick();

        HardwareAnswers.awaitClosed(screen);
        assertEquals("5=1", HardwareAnswers.answered(screen));
    }
}
