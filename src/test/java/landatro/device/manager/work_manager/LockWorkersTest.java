package landatro.device.manager.work_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.testing.TestListenableWorkerBuilder;

import java.util.List;

import landatro.device.manager.application.AppController;
import landatro.device.manager.applock.AppCheckService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The app-lock workers, built by the app's own worker factory. */
@RunWith(RobolectricTestRunner.class)
public class LockWorkersTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    private ListenableWorker.Result run(Class<? extends Worker> type) {
        Worker worker = (Worker) TestListenableWorkerBuilder.from(app, type).setWorkerFactory(app.workFactory).build();
        return worker.doWork();
    }

    private void assertAppCheckServiceStarted() {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AppCheckService.class.getName(), started.getComponent().getClassName());
    }

    private Notification onlyNotification() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    @Test
    public void every15MinutesStartsTheLockServiceAndRecordsTheRun() {
        long before = System.currentTimeMillis();
        assertEquals(ListenableWorker.Result.success(), run(Every15MinWorker.class));
        assertAppCheckServiceStarted();
        assertTrue(app.prefs.prefs.getLong("LAST_15_MINUTES_CALLED", 0) >= before);
    }

    @Test
    public void serviceCheckerStartsTheLockService() {
        assertEquals(ListenableWorker.Result.success(), run(ServiceCheckerWorker.class));
        assertAppCheckServiceStarted();
    }

    @Test
    public void advanceLockReminderOpensTheLockTab() {
        ListenableWorker worker = TestListenableWorkerBuilder.from(app, AdvanceAppLockWorker.class).build();
        assertEquals(ListenableWorker.Result.success(), ((Worker) worker).doWork());
        Notification notification = onlyNotification();
        assertEquals("Advance Lock", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(1, open.getIntExtra("ARG_DEFAULT_TAB", -1));
    }

    @Test
    public void monthlyReminderSuggestsLockingApps() {
        ShadowEnvironment.addExternalDir("sdcard");
        ListenableWorker worker = TestListenableWorkerBuilder.from(app, Every30DaysWorker.class).build();
        assertEquals(ListenableWorker.Result.success(), ((Worker) worker).doWork());
        Notification notification = onlyNotification();
        assertEquals("Lock Apps", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(1, shadowOf(notification.contentIntent).getSavedIntent().getIntExtra("ARG_DEFAULT_TAB", -1));
    }
}
