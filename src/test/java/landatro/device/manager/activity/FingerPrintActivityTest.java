package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.biometric.BiometricPrompt;

import app.lock.FingerprintAuthCallback;
import app.lock.LockOverlay;

import java.lang.reflect.Constructor;

import landatro.device.manager.application.AppController;
import landatro.device.manager.applock.LockDevice;
import landatro.device.manager.applock.MyAccessibilityService;
import landatro.device.manager.applock.MyAccessibilityServiceTest;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Biometric unlock over the lock overlay: the lock's fingerprint button opens FingerPrintActivity,
 * whose prompt, on a recognised finger, unlocks the locked app and takes the lock away.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class FingerPrintActivityTest {

    @Test
    public void aRecognisedFingerUnlocksTheLockedApp() throws Exception {
        MyAccessibilityService service = MyAccessibilityServiceTest.startService();
        service.onAccessibilityEvent(MyAccessibilityServiceTest.windowOf("com.example.bank"));
        assertTrue(MyAccessibilityServiceTest.waitForLock());
        AppController app = (AppController) RuntimeEnvironment.getApplication();

        MyAccessibilityServiceTest.shownLock().rightIcon.performClick();
        LockDevice.settle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FingerPrintActivity.class.getName(), started.getComponent().getClassName());
        FingerPrintActivity screen = Robolectric.buildActivity(FingerPrintActivity.class, started).setup().get();

        // The prompt reports the recognised finger to the callback the screen gave it.
        Constructor<BiometricPrompt.AuthenticationResult> result = BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        result.setAccessible(true);
        new FingerprintAuthCallback(3, screen).onAuthenticationSucceeded(
                result.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));

        assertEquals("com.example.bank", app.prefs.prefs.getString("LAST_UNLOCKED_APP", null));
        assertTrue(app.prefs.prefs.getBoolean("LAST_APP_UNLOCKED", false));
        assertFalse(LockOverlay.isLockShowing);
    }
}
