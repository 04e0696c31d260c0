package landatro.device.manager.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import landatro.device.manager.application.AppController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Push: a new token is stored and its upload queued; a push with a notification is shown. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private AppController app;
    private MyFirebaseMessagingService service;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    @Test
    public void newTokenIsStoredAndItsUploadQueued() throws Exception {
        service.onNewToken("push-token-1");

        assertEquals("push-token-1", app.prefs.prefs.getString("fcm_token", null));
        List<WorkInfo> queued = service.workManager.workManager.getWorkInfosForUniqueWork("UpdateFcmToken").get();
        assertEquals(1, queued.size());
        assertEquals(WorkInfo.State.ENQUEUED, queued.get(0).getState());
    }

    @Test
    public void pushWithANotificationIsShown() throws Exception {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Scan done");
        data.putString("gcm.n.body", "No threats found");
        service.onMessageReceived(new RemoteMessage(data));

        // The image is looked up on the IO scheduler, the notification posted on the main thread.
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        long deadline = System.currentTimeMillis() + 5000;
        while (shadowOf(manager).getAllNotifications().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Scan done", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("No threats found", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    }
}
