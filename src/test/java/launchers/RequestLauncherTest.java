package launchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import landatro.device.manager.applock.VerifyPassword;

/** Back on the lock screen leaves it without an answer: the caller gets RESULT_CANCELED. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestLauncherTest {

    @Test
    public void backCancelsTheLockScreen() {
        VerifyPassword lockScreen = Robolectric.buildActivity(VerifyPassword.class).get();
        assertTrue(new RequestLauncher(lockScreen, 9).isBackAllowed());
        assertTrue(lockScreen.isFinishing());
        assertEquals(0, shadowOf(lockScreen).getResultCode());
    }
}
