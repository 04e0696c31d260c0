package landatro.device.manager.ui.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


import landatro.device.manager.ui.HardwareAnswers;

import np.IntegrityShadows;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Bluetooth test, opened from the hardware tests list: the "not working" answer is stored as failed and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class BluetoothActivityTest {

    /**
     * Dexter keeps one permission request at a time in a static instance, which an unanswered
     * request of another test would still hold in this JVM.
     */
    @Before
    @After
    public void forgetDextersRequest() throws Exception {
        java.lang.reflect.Field instance = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void notWorkingAnswerIsStoredAsFailed() throws Exception {
        // The user has allowed nearby devices, so the screen's permission request is answered at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        BluetoothActivity screen = HardwareAnswers.open(BluetoothActivity.class, 6);

        screen.binding.actionView.performClick();

        HardwareAnswers.awaitClosed(screen);
        assertEquals("7=1", HardwareAnswers.answered(screen));
    }
}
