package landatro.device.manager.ui.app_lock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The lock settings (built, never created: its onCreate runs the integrity check) ask for the lock
 * again on return (request 1953): a verified unlock keeps them open and records the unlock, a
 * cancelled one closes them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockActivityTest {

    @Test
    public void onlyAVerifiedLockKeepsTheLockSettingsOpen() {
        AppLockActivity verified = Robolectric.buildActivity(AppLockActivity.class).get();
        verified.lockGate.awaitingResult = true;
        long before = System.currentTimeMillis();
        verified.onActivityResult(1953, Activity.RESULT_OK, null);
        assertFalse(verified.isFinishing());
        assertFalse(verified.lockGate.awaitingResult);
        assertTrue(verified.lockGate.lastUnlockTime >= before);

        AppLockActivity cancelled = Robolectric.buildActivity(AppLockActivity.class).get();
        cancelled.lockGate.awaitingResult = true;
        cancelled.onActivityResult(1953, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
    }
}
