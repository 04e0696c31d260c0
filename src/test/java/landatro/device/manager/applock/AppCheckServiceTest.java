package landatro.device.manager.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.receiver.RestartAppReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

/** The app lock's foreground watcher and the alarm that asks for it. */
@RunWith(RobolectricTestRunner.class)
public class AppCheckServiceTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    /**
     * Robolectric has no content service, which the lock helper's sync-status listener needs: a
     * do-nothing one stands in for the device's.
     */
    static void installContentService() throws Exception {
        Class<?> type = Class.forName("android.content.IContentService");
        Object service = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE
                        : method.getReturnType() == int.class ? Integer.valueOf(0) : null);
        Field field = ContentResolver.class.getDeclaredField("sContentService");
        field.setAccessible(true);
        field.set(null, service);
    }

    @Test
    public void serviceRunsInTheForegroundSchedulesItsRestartAndStopsOnTheStopAction() throws Exception {
        installContentService();
        ServiceController<AppCheckService> controller = Robolectric.buildService(AppCheckService.class).create();
        AppCheckService service = controller.get();

        assertTrue(AppCheckService.serviceRunning);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(app.getString(R.string.app_is_running_in_background_to_protect_your_apps),
                String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(2 * 60 * 1000L, alarm.getIntervalMs());
        assertEquals(RestartAppReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("landatro.device.manager.StopService"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void alarmStartsTheLockService() {
        new AlarmReceiver().onReceive(app, new Intent());
        assertEquals(AppCheckService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
