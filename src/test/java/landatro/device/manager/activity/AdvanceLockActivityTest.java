package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.model3.NotificationRecord;
import app.security.snapshot.MultiItemAdapter;

import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.admin.AdminReceiver;
import landatro.device.manager.application.AppController;
import landatro.device.manager.applock.AppCheckService;
import landatro.device.manager.applock.LockDevice;
import landatro.device.manager.ui.app_lock.AppLockActivity;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The advanced lock (opened from the lock settings' menu): its toggles are listed; switching the
 * auto-sync lock on stores it and restarts the lock service; "prevent from uninstall" asks for device
 * admin for AdminReceiver, and switching it off gives the admin up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class AdvanceLockActivityTest {

    /** Opens the screen as the lock settings' "Advanced lock" menu item does. */
    private static AdvanceLockActivity open(AppController app) {
        AppLockActivity settings = Robolectric.buildActivity(AppLockActivity.class, new Intent(app, AppLockActivity.class)).setup().get();
        shadowOf(settings).clickMenuItem(R.id.Advancelock);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AdvanceLockActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AdvanceLockActivity.class, intent).setup().get();
    }

    /** The switch of the row of one setting (the rows' count field names it). */
    private static CompoundButton toggleOf(AdvanceLockActivity screen, int setting) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        List<?> rows = (List<?>) ((MultiItemAdapter) list.getAdapter()).arrayListList;
        for (int i = 0; i < rows.size(); i++) {
            if (((NotificationRecord) rows.get(i)).count == setting) {
                ViewGroup row = (ViewGroup) LockDevice.row(list, i);
                for (int c = 0; c < row.getChildCount(); c++) {
                    View child = row.getChildAt(c);
                    if (child instanceof CompoundButton) {
                        return (CompoundButton) child;
                    }
                }
            }
        }
        throw new AssertionError("no row for setting " + setting);
    }

    @Test
    public void autoSyncLockIsStoredAndRestartsTheLockService() {
        AppController app = (AppController) np.UserDevice.consented();
        AdvanceLockActivity screen = open(app);

        toggleOf(screen, 37).performClick();

        assertTrue(app.prefs.prefs.getBoolean("AUTO_SYNC_LOCKED", false));
        boolean lockServiceStarted = false;
        for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
            lockServiceStarted |= AppCheckService.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue(lockServiceStarted);
    }

    @Test
    public void preventUninstallAsksForDeviceAdminAndSwitchingItOffGivesItUp() {
        AppController app = (AppController) np.UserDevice.consented();
        AdvanceLockActivity screen = open(app);

        toggleOf(screen, 40).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.intent.getAction());
        ComponentName admin = request.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN);
        assertEquals(AdminReceiver.class.getName(), admin.getClassName());

        DevicePolicyManager policy = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(policy).setActiveAdmin(admin);
        shadowOf(screen).receiveResult(request.intent, android.app.Activity.RESULT_OK, null);
        toggleOf(screen, 40).performClick();
        assertFalse(policy.isAdminActive(admin));
    }
}
