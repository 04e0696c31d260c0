package landatro.device.manager.ui.bluetooth;

import static org.junit.Assert.assertEquals;


import landatro.device.manager.ui.HardwareAnswers;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Bluetooth test, opened from the hardware tests list: the "not working" answer is stored as failed and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class BluetoothActivityTest {

    @Test
    public void notWorkingAnswerIsStoredAsFailed() throws Exception {
        // Dexter keeps one permission request at a time in a static instance, which an earlier
        // test's unanswered request would still hold in this JVM.
        java.lang.reflect.Field instance = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        BluetoothActivity screen = HardwareAnswers.open(BluetoothActivity.class, 6);

        screen.binding.actionView.performClick();

        HardwareAnswers.awaitClosed(screen);
        assertEquals("7=1", HardwareAnswers.answered(screen));
    }
}
