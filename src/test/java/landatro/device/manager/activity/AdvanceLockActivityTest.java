package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import app.di.SingletonComponentImpl;
import app.handler.TaskHandler;
import app.lock.ServiceStarter;
import app.model3.NotificationRecord;

import landatro.device.manager.admin.AdminReceiver;
import landatro.device.manager.application.AppController;
import landatro.device.manager.applock.AppCheckService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The advanced lock toggles (AdvanceLockActivity, built, never created: its onCreate runs the
 * integrity check): a lock setting is stored and the lock service restarted; "prevent from
 * uninstall" asks for device admin for AdminReceiver, and turning it off gives the admin up.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvanceLockActivityTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    private AdvanceLockActivity screen() {
        AdvanceLockActivity screen = Robolectric.buildActivity(AdvanceLockActivity.class).get();
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.myAnalytics = new TaskHandler(app, 1);
        screen.serviceStarter = (ServiceStarter) ((SingletonComponentImpl) app.generatedComponent()).digitalWellbeingRepository.get();
        return screen;
    }

    private static NotificationRecord toggle(int row, boolean on) {
        NotificationRecord record = new NotificationRecord();
        record.count = row;
        record.read = on;
        return record;
    }

    @Test
    public void wifiLockToggleIsStoredAndRestartsTheLockService() {
        screen().onSettingToggled(toggle(39, true));
        assertTrue(app.prefs.prefs.getBoolean("WIFI_LOCKED", false));
        assertEquals(AppCheckService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void preventUninstallAsksForDeviceAdminAndTurningItOffRemovesIt() {
        AdvanceLockActivity screen = screen();
        screen.onSettingToggled(toggle(40, true));
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.intent.getAction());
        assertEquals(11, request.requestCode);
        ComponentName admin = request.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN);
        assertEquals(AdminReceiver.class.getName(), admin.getClassName());

        DevicePolicyManager policy = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(policy).setActiveAdmin(admin);
        screen.onSettingToggled(toggle(40, false));
        assertTrue(!policy.isAdminActive(admin));
    }
}
