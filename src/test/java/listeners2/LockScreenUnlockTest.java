package listeners2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import app.core.AppPrefs;
import app.work.WorkScheduler;

import com.google.gson.Gson;

import landatro.device.manager.activity.LockAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The lock screen (LockAppActivity, never created here): a fingerprint success unlocks the locked app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockScreenUnlockTest {

    @Test
    public void fingerprintSuccessMarksTheLockedAppUnlocked() {
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferences preferences = context.getSharedPreferences("lock_screen_test", Context.MODE_PRIVATE);
        LockAppActivity activity = Robolectric.buildActivity(LockAppActivity.class).get();
        activity.prefs = new AppPrefs(context, new WorkScheduler(null), null, preferences.edit(), preferences, new Gson());
        activity.lockedPackage = "com.example.locked";
        assertFalse(preferences.getBoolean("LAST_APP_UNLOCKED", false));

        new MultiCallbackListener(activity, 0).onAuthSuccess();

        assertEquals("com.example.locked", preferences.getString("LAST_UNLOCKED_APP", null));
        assertTrue(preferences.getBoolean("LAST_APP_UNLOCKED", false));
        assertTrue(activity.isFinishing());
    }
}
