package landatro.device.manager.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.database.Cursor;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import java.time.Duration;

import landatro.device.manager.application.AppController;
import landatro.device.manager.applock.AppCheckService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Private notifications: while the setting is on, a locked app's notification is hidden and kept. */
@RunWith(RobolectricTestRunner.class)
public class MyNotificationListenerServiceTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    private static StatusBarNotification posted(String packageName, int id, String title) {
        Notification notification = new Notification();
        notification.extras.putString(Notification.EXTRA_TITLE, title);
        notification.extras.putCharSequence(Notification.EXTRA_TEXT, "hello");
        return new StatusBarNotification(packageName, packageName, id, null, 10001, 0, notification,
                Process.myUserHandle(), null, 1000L);
    }

    private int storedCount(String where) {
        try (Cursor cursor = app.myDatabase.getOpenHelper().getReadableDatabase()
                .query("SELECT title FROM notifications WHERE " + where)) {
            return cursor.getCount();
        }
    }

    @Test
    public void lockedAppsNotificationIsHiddenAndStoredOnlyWhileTheSettingIsOn() throws Exception {
        app.prefs.addLockedApp("com.example.chat");
        MyNotificationListenerService service = Robolectric.buildService(MyNotificationListenerService.class).create().get();

        service.onNotificationPosted(posted("com.example.chat", 3, "Before"));
        service.onNotificationPosted(posted("com.example.news", 4, "News"));
        app.prefs.editor.putBoolean("PRIVATE_NOTIFICATION", true).commit();
        service.onNotificationPosted(posted("com.example.news", 5, "Open"));
        service.onNotificationPosted(posted("com.example.chat", 6, "Secret"));

        assertEquals(AppCheckService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 3000 && storedCount("1") == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, storedCount("1"));
        assertEquals(1, storedCount("title = 'Secret' AND packageName = 'com.example.chat' AND isRead = 0"));
    }
}
