package landatro.device.manager.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityLockBinding;

import landatro.device.manager.activity.PrivateNotificationActivity;
import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import webkit.feature.TaggedDispatcher;

/**
 * The lock screen (VerifyPassword, never created: its onCreate runs the integrity check) asked to
 * open the private notifications: its PIN listener (TaggedDispatcher kind 4) lets only the stored
 * PIN through.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyPasswordTest {

    @Test
    public void onlyTheStoredPinOpensThePrivateNotifications() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        app.prefs.editor.putInt("PASSWORD_TYPE", 1).putString("password", "1234").commit();
        Intent intent = new Intent(app, VerifyPassword.class).putExtra("ARG_TYPE", 4);
        VerifyPassword screen = Robolectric.buildActivity(VerifyPassword.class, intent).get();
        screen.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.binding = DataBindingUtil.inflate(LayoutInflater.from(screen), 2131558869, null, false);
        screen.initData();
        TaggedDispatcher pinListener = new TaggedDispatcher(screen, 4);

        pinListener.onFolderSelected("0000");
        assertEquals(screen.getString(2131953644), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        pinListener.onFolderSelected("1234");
        assertEquals(PrivateNotificationActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
