package landatro.device.manager.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;

import app.lock.ForgotPasswordResultHandler;
import app.lock.Verdict;
import app.lock.VerifyPasswordClickListener;

import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * A forgotten PIN: the lock screen's "forgot" button opens the reset screen; on a device without a
 * screen lock the reset goes straight to a new PIN (CreatePasswordActivity in reset mode), and the
 * new PIN set closes the reset with success. The screens are built, never created (their onCreate
 * runs the integrity check).
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @Test
    public void forgottenPinIsResetThroughANewPin() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        app.prefs.editor.putInt("PASSWORD_TYPE", 1).putString("password", "1234").commit();

        VerifyPassword lock = Robolectric.buildActivity(VerifyPassword.class).get();
        lock.context = lock;
        new VerifyPasswordClickListener(lock, 0).onClick(null);
        Intent forgot = shadowOf(lock).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), forgot.getComponent().getClassName());

        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class, forgot).get();
        screen.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.binding = DataBindingUtil.inflate(LayoutInflater.from(screen), 2131558455, null, false);

        screen.startReset(Verdict.FINGERPRINT, null);
        ShadowActivity.IntentForResult setPin = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CreatePasswordActivity.class.getName(), setPin.intent.getComponent().getClassName());
        assertTrue(setPin.intent.getBooleanExtra("arg_reset_mode", false));
        assertTrue(setPin.intent.getBooleanExtra("arg_is_set_result", false));

        new ForgotPasswordResultHandler(screen, 3).onActivityResult(new ActivityResult(Activity.RESULT_OK, null));
        assertEquals(screen.getString(2131953155), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
