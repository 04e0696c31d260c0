package landatro.device.manager.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;

import landatro.device.manager.application.AppController;
import landatro.device.manager.applock.AppCheckService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The receivers that keep the app lock running: boot, the restart alarm and the overlay-permission request. */
@RunWith(RobolectricTestRunner.class)
public class LockReceiversTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    private void assertAppCheckServiceStarted() {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AppCheckService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void bootStartsTheLockServiceAndResetsTheSpySequence() {
        app.prefs.editor.putInt("SPY_PACKAGE_SEQUENCE", 5).commit();
        BootCompleteReceiver receiver = new BootCompleteReceiver();

        receiver.onReceive(app, new Intent("android.intent.action.LOCKED_BOOT_COMPLETED"));
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(5, app.prefs.prefs.getInt("SPY_PACKAGE_SEQUENCE", -1));

        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertAppCheckServiceStarted();
        assertEquals(0, app.prefs.prefs.getInt("SPY_PACKAGE_SEQUENCE", -1));
    }

    @Test
    public void restartAlarmStartsTheLockServiceOnlyWhenItIsNotRunning() {
        new RestartAppReceiver().onReceive(app, new Intent());
        assertAppCheckServiceStarted();

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, AppCheckService.class);
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setServices(Collections.singletonList(running));
        new RestartAppReceiver().onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void overlayRequestOpensTheOverlayPermissionSettings() {
        ManageOverlayReceiver receiver = new ManageOverlayReceiver();
        receiver.onReceive(app, new Intent("landatro.device.manager.OTHER"));
        assertNull(shadowOf(app).getNextStartedActivity());

        receiver.onReceive(app, new Intent("landatro.device.manager.PERMISSON_MANAGE_OVERLAY"));
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                shadowOf(app).getNextStartedActivity().getAction());
    }
}
