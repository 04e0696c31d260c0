package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import landatro.device.manager.application.AppController;
import landatro.device.manager.applock.LockDevice;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The lock screen as an activity (nothing in the program starts it; opened by its intent for a
 * locked package): a wrong PIN is counted and keeps it shut, the right one marks the app unlocked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class LockAppActivityTest {

    @Test
    public void aWrongPinIsCountedAndTheRightOneUnlocksTheApp() {
        AppController app = LockDevice.withPin("1234");
        LockAppActivity lock = Robolectric.buildActivity(LockAppActivity.class,
                new Intent(app, LockAppActivity.class).putExtra("package_name", "com.example.bank")).setup().get();

        LockDevice.tapPin(lock.binding.pinLock, "0000");
        assertEquals(1, app.getSharedPreferences("unlock_throttle", Context.MODE_PRIVATE).getInt("failures", 0));
        assertFalse(lock.isFinishing());

        LockDevice.tapPin(lock.binding.pinLock, "1234");
        assertEquals("com.example.bank", app.prefs.prefs.getString("LAST_UNLOCKED_APP", null));
        assertTrue(app.prefs.prefs.getBoolean("LAST_APP_UNLOCKED", false));
        assertTrue(lock.isFinishing());
        assertEquals(0, app.getSharedPreferences("unlock_throttle", Context.MODE_PRIVATE).getInt("failures", 0));
    }
}
