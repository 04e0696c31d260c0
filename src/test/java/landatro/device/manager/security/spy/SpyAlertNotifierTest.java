package landatro.device.manager.security.spy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.spy.SpyFinding;

import landatro.device.manager.R;
import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The spy alert: posted for an open finding that is due, counted, and taken off when none alerts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpyAlertNotifierTest {

    private Application context;
    private SpyFindingsDatabase findings;
    private NotificationManager manager;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        findings = Room.inMemoryDatabaseBuilder(context, SpyFindingsDatabase.class).allowMainThreadQueries().build();
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void tearDown() {
        findings.close();
    }

    private static SpyFinding finding(String status, long firstSeen) {
        return new SpyFinding("com.example.stalker", "Family Locator", "CONFIRMED", "IOC_PACKAGE", "Stalk", "",
                1L, 0L, firstSeen, firstSeen, 0L, 0, status);
    }

    @Test
    public void dueFindingIsAlertedOnceAndTheAlertGoesWhenTrusted() {
        // Seen two hours ago: the first step (1 h) has passed, the second (6 h) has not.
        findings.findingsDao().insertFinding(finding("OPEN", System.currentTimeMillis() - 7_200_000L));
        SpyAlertNotifier notifier = new SpyAlertNotifier(context, findings);
        Shadows.shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        notifier.updateAlerts();

        Notification alert = Shadows.shadowOf(manager).getNotification(7401);
        assertEquals(context.getString(R.string.title_spy_alert), Shadows.shadowOf(alert).getContentTitle().toString());
        Intent opens = Shadows.shadowOf(alert.contentIntent).getSavedIntent();
        assertEquals(SuspeciousAppsActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(1, findings.findingsDao().getFinding("com.example.stalker").notifyCount);

        findings.findingsDao().insertFinding(finding("TRUSTED", System.currentTimeMillis() - 7_200_000L));
        notifier.updateAlerts();

        assertNull(Shadows.shadowOf(manager).getNotification(7401));
    }

    @Test
    public void withoutNotificationPermissionTheAlertStaysDue() {
        findings.findingsDao().insertFinding(finding("OPEN", System.currentTimeMillis() - 7_200_000L));
        Shadows.shadowOf(context).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);

        new SpyAlertNotifier(context, findings).updateAlerts();

        assertNull(Shadows.shadowOf(manager).getNotification(7401));
        assertEquals(0, findings.findingsDao().getFinding("com.example.stalker").notifyCount);
    }
}
