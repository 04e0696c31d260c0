package landatro.device.manager.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import app.lock.AppLockHelper;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The lock screen asked to open the private notifications (type 4): every wrong PIN counts toward
 * the unlock throttle, and the fifth one locks the screen for 30 seconds, during which not even the
 * right PIN is taken.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class VerifyPasswordTest {

    private static int failures(AppController app) {
        return app.getSharedPreferences("unlock_throttle", Context.MODE_PRIVATE).getInt("failures", 0);
    }

    @Test
    public void wrongPinsAreCountedAndTheFifthLocksTheScreen() {
        AppController app = LockDevice.withPin("1234");
        VerifyPassword lock = Robolectric.buildActivity(VerifyPassword.class, AppLockHelper.createVerifyIntent(app, 4, null)).setup().get();

        for (int i = 0; i < 4; i++) {
            LockDevice.tapPin(lock.binding.pinLock, "0000");
        }
        assertEquals(4, failures(app));
        assertEquals(lock.getString(2131953644), ShadowToast.getTextOfLatestToast());

        LockDevice.tapPin(lock.binding.pinLock, "0000");
        assertEquals(5, failures(app));
        assertEquals(lock.getString(R.string.lockout_wait, 30L), ShadowToast.getTextOfLatestToast());

        LockDevice.tapPin(lock.binding.pinLock, "1234");
        assertNull(shadowOf(lock).getNextStartedActivity());
    }

    @Test
    public void backLeavesTheLockScreenWithoutAnAnswer() {
        AppController app = LockDevice.withPin("1234");
        VerifyPassword lock = Robolectric.buildActivity(VerifyPassword.class, AppLockHelper.createVerifyIntent(app, 4, null)).setup().get();

        lock.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(lock).getResultCode());
    }

    /** The vault's lock (type 5) names the vault; the private camera's (type 8) asks for the PIN. */
    @Test
    public void theLockSaysWhatItOpens() {
        AppController app = LockDevice.withPin("1234");
        VerifyPassword vault = Robolectric.buildActivity(VerifyPassword.class, AppLockHelper.createVerifyIntent(app, 5, null)).setup().get();
        VerifyPassword camera = Robolectric.buildActivity(VerifyPassword.class, AppLockHelper.createVerifyIntent(app, 8, null)).setup().get();

        assertEquals("Enter your PIN to open the Vault", vault.binding.title.getText().toString());
        assertEquals("Enter your PIN", camera.binding.title.getText().toString());
    }
}
