package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.biometric.BiometricPrompt;

import java.lang.reflect.Constructor;

import app.di.SingletonComponentImpl;
import app.lock.FingerprintAuthCallback;
import app.lock.FingerprintClickListener;
import app.lock.LockOverlay;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.usage_insight.UsageInsightDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Biometric unlock over the lock overlay: the overlay's fingerprint button opens FingerPrintActivity
 * (built, never created: its onCreate runs the integrity check), whose prompt's success unlocks the
 * locked app.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerPrintActivityTest {

    @Test
    public void fingerprintOverTheLockUnlocksTheLockedApp() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SingletonComponentImpl component = (SingletonComponentImpl) app.generatedComponent();
        LockOverlay overlay = new LockOverlay(app, app.prefs,
                ((UsageInsightDatabase) component.usageInsightDatabase.get()).getAppUnlockInsight());
        overlay.lockedPackage = "com.example.bank";
        LockOverlay.isLockShowing = true;

        new FingerprintClickListener(overlay, app, 0).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FingerPrintActivity.class.getName(), started.getComponent().getClassName());

        FingerPrintActivity screen = Robolectric.buildActivity(FingerPrintActivity.class, started).get();
        // The biometric library builds its result itself (package-private constructor), as the
        // prompt would hand it over.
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
