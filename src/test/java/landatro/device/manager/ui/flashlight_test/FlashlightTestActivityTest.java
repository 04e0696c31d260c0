package landatro.device.manager.ui.flashlight_test;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.IconToolbarBinding;

import landatro.device.manager.ui.HardwareAnswers;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The flashlight test, opened from the hardware tests list: the "it worked" answer is stored as passed and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class FlashlightTestActivityTest {

    @Test
    public void workedAnswerIsStoredAsPassed() throws Exception {
        FlashlightTestActivity screen = HardwareAnswers.open(FlashlightTestActivity.class, 0);

        ((IconToolbarBinding) DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0))).icon.performClick();

        HardwareAnswers.awaitClosed(screen);
        assertEquals("1=2", HardwareAnswers.answered(screen));
    }
}
