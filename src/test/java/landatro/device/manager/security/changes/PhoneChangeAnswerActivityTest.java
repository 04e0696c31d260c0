package landatro.device.manager.security.changes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.applock.VerifyPassword;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The answer to a package change notification. Its onCreate holds no integrity check, so the screen
 * is created, injected through the activity component.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneChangeAnswerActivityTest {
    private static final String PKG = "com.example.changed";

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    private void post(int id) {
        notifications.notify(id, new Notification.Builder(app, "changes")
                .setSmallIcon(android.R.drawable.ic_dialog_info).build());
    }

    private PhoneChangeAnswerActivity start(Intent extras) {
        return Robolectric.buildActivity(PhoneChangeAnswerActivity.class,
                extras.setClass(app, PhoneChangeAnswerActivity.class)).setup().get();
    }

    @Test
    public void withoutAppLockTheChangeIsAcceptedAtOnce() {
        post((PKG.hashCode() & 0x3FF) + 7600);

        PhoneChangeAnswerActivity screen = start(new Intent().putExtra("package", PKG));

        assertTrue(screen.store.prefs.getStringSet("phone_change_handled", null).contains(PKG));
        assertEquals(0, shadowOf(notifications).size());
        assertEquals(app.getString(R.string.toast_change_accepted), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void reviewForwardsAResolvableIntentWithoutGrantsAndFinishes() {
        post((PKG.hashCode() & 0x3FF) + 8700);
        ComponentName details = new ComponentName("com.example.other", "com.example.other.Details");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(details);
        Intent review = new Intent().setComponent(details).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        PhoneChangeAnswerActivity screen = start(new Intent().putExtra("package", PKG).putExtra("review", review));

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(details, started.getComponent());
        assertEquals(0, started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertEquals(0, shadowOf(notifications).size());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withAppLockThePasswordCheckComesFirst() {
        ((AppController) app).prefs.prefs.edit().putInt("PASSWORD_TYPE", 1).putString("password", "1234").commit();

        PhoneChangeAnswerActivity screen = start(new Intent().putExtra("package", PKG));

        ShadowActivity.IntentForResult check = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(VerifyPassword.class.getName(), check.intent.getComponent().getClassName());
        assertEquals(10, check.intent.getIntExtra("ARG_TYPE", 0));
        assertNull(screen.store.prefs.getStringSet("phone_change_handled", null));
        assertFalse(screen.isFinishing());

        shadowOf(screen).receiveResult(check.intent, Activity.RESULT_OK, null);
        assertTrue(screen.store.prefs.getStringSet("phone_change_handled", null).contains(PKG));
        assertTrue(screen.isFinishing());
    }
}
