package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.util.ArrayMap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.applock.LockDevice;
import landatro.device.manager.fcm.MyNotificationListenerService;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Private notifications: a locked app's notification, kept by the notification listener while the
 * setting is on, is listed once the lock screen (type 4) lets the right PIN through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class PrivateNotificationActivityTest {

    private static StatusBarNotification posted(String packageName, String title) {
        Notification notification = new Notification();
        notification.extras.putString(Notification.EXTRA_TITLE, title);
        notification.extras.putCharSequence(Notification.EXTRA_TEXT, "hello");
        return new StatusBarNotification(packageName, packageName, 7, null, 10001, 0, notification,
                Process.myUserHandle(), null, 1000L);
    }

    private static int stored(AppController app) {
        try (Cursor cursor = app.myDatabase.getOpenHelper().getReadableDatabase().query("SELECT title FROM notifications")) {
            return cursor.getCount();
        }
    }

    private static int unread(AppController app) {
        try (Cursor cursor = app.myDatabase.getOpenHelper().getReadableDatabase().query("SELECT title FROM notifications WHERE isRead = 0")) {
            return cursor.getCount();
        }
    }

    @Test
    public void theLockedAppsHiddenNotificationIsListedAfterTheLock() throws Exception {
        AppController app = LockDevice.withPin("1234");
        app.prefs.addLockedApp("com.example.chat");
        app.prefs.editor.putBoolean("PRIVATE_NOTIFICATION", true).commit();
        MyNotificationListenerService listener = Robolectric.buildService(MyNotificationListenerService.class).create().get();
        listener.onNotificationPosted(posted("com.example.chat", "Secret"));
        // The listener keeps it a moment after it is posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LockDevice.waitFor(() -> stored(app) == 1);

        PrivateNotificationActivity screen = Robolectric.buildActivity(PrivateNotificationActivity.class,
                LockDevice.unlock(app, 4, "1234")).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        LockDevice.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        assertNotNull(LockDevice.row(list, 0));
        assertEquals("Private Notifications", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        assertNull(screen.binding.toolbar.toolbar.getNavigationIcon());
    }

    @Test
    public void tappingANotificationWhoseIntentItsAppCancelledMarksItRead() throws Exception {
        AppController app = LockDevice.withPin("1234");
        app.prefs.addLockedApp("com.example.chat");
        app.prefs.editor.putBoolean("PRIVATE_NOTIFICATION", true).commit();
        MyNotificationListenerService listener = Robolectric.buildService(MyNotificationListenerService.class).create().get();
        StatusBarNotification sbn = posted("com.example.chat", "Secret");
        PendingIntent intent = PendingIntent.getActivity(app, 0, new Intent(Intent.ACTION_VIEW), PendingIntent.FLAG_IMMUTABLE);
        sbn.getNotification().contentIntent = intent;
        listener.onNotificationPosted(sbn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LockDevice.waitFor(() -> ((ArrayMap) MyNotificationListenerService.contentIntents.getValue()).get(sbn.getKey()) == intent);
        // The app cancels its content intent before the user taps the row.
        intent.cancel();

        PrivateNotificationActivity screen = Robolectric.buildActivity(PrivateNotificationActivity.class,
                LockDevice.unlock(app, 4, "1234")).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        LockDevice.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        LockDevice.row(list, 0).performClick();
        LockDevice.waitFor(() -> unread(app) == 0);

        assertEquals(0, unread(app));
    }
}
