package landatro.device.manager.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import android.hardware.biometrics.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;

import app.lock.AppLockHelper;
import app.lock.FingerprintAuthCallback;
import app.listeners2.FingerprintSettingsFragment;

import com.andrognito.pinlockview.PinLockView;

import java.lang.reflect.Constructor;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;

/**
 * A forgotten PIN: the lock screen's "forgot" button opens the reset screen; a recognised finger
 * opens the lock setup in reset mode, where a new PIN is chosen, entered twice and stored, and the
 * reset closes with success.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class ForgotPasswordActivityTest {

    /** The step the lock setup's navigation shows now. */
    private static Fragment step(CreatePasswordActivity setup) {
        return setup.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aRecognisedFingerLetsANewPinBeSet() throws Exception {
        AppController app = LockDevice.withPin("1234");
        app.prefs.editor.putBoolean("ALLOW_FINGER_PRINT", true).commit();
        ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);

        VerifyPassword lock = Robolectric.buildActivity(VerifyPassword.class, AppLockHelper.createVerifyIntent(app, 4, null)).setup().get();
        lock.binding.button.performClick();
        Intent forgot = shadowOf(lock).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), forgot.getComponent().getClassName());

        ForgotPasswordActivity reset = Robolectric.buildActivity(ForgotPasswordActivity.class, forgot).setup().get();
        assertEquals(View.VISIBLE, reset.binding.saveButton.getVisibility());
        reset.binding.saveButton.performClick();
        // The prompt reports a recognised finger to the callback the button gave it.
        Constructor<BiometricPrompt.AuthenticationResult> result = BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        result.setAccessible(true);
        new FingerprintAuthCallback(0, reset).onAuthenticationSucceeded(
                result.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
        ShadowActivity.IntentForResult newPin = shadowOf(reset).getNextStartedActivityForResult();
        assertEquals(CreatePasswordActivity.class.getName(), newPin.intent.getComponent().getClassName());
        assertTrue(newPin.intent.getBooleanExtra("arg_reset_mode", false));

        ActivityController<CreatePasswordActivity> setupController = Robolectric.buildActivity(CreatePasswordActivity.class, newPin.intent).setup();
        CreatePasswordActivity setup = setupController.get();
        LockDevice.settle();
        FingerprintSettingsFragment type = (FingerprintSettingsFragment) step(setup).getChildFragmentManager()
                .findFragmentByTag("PasswordTypeChooseBottomSheet");
        type.getView().findViewById(R.id.content_layout2).performClick();
        LockDevice.settle();
        LockDevice.tapPin((PinLockView) step(setup).getView().findViewById(R.id.pin_lock), "5678");
        step(setup).getView().findViewById(R.id.subtitle).performClick();
        LockDevice.settle();
        LockDevice.tapPin((PinLockView) step(setup).getView().findViewById(R.id.pin_lock), "5678");
        step(setup).getView().findViewById(R.id.subtitle).performClick();
        LockDevice.settle();

        assertEquals("5678", app.prefs.getPassword());
        assertTrue(setup.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(setup).getResultCode());
        shadowOf(reset).receiveResult(newPin.intent, Activity.RESULT_OK, shadowOf(setup).getResultIntent());
        assertEquals(reset.getString(2131953155), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
        assertTrue(reset.isFinishing());
    }
}
