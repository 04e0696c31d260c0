package landatro.device.manager.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityLockBinding;

import app.lock.LockOverlay;

import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowSettings;

/** The lock at work: a locked app coming to the front (an accessibility window change) gets the lock overlay. */
@RunWith(RobolectricTestRunner.class)
public class MyAccessibilityServiceTest {

    public static AccessibilityEvent windowOf(String packageName) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(packageName);
        event.setClassName(packageName + ".MainActivity");
        return event;
    }

    public static boolean waitForLock() throws InterruptedException {
        for (int i = 0; i < 60 && !LockOverlay.isLockShowing; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return LockOverlay.isLockShowing;
    }

    /** The lock view the overlay put on the screen (the window manager's views). */
    public static ActivityLockBinding shownLock() {
        WindowManager windows = RuntimeEnvironment.getApplication().getSystemService(WindowManager.class);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            ViewDataBinding binding = DataBindingUtil.getBinding(view);
            if (binding instanceof ActivityLockBinding) {
                return (ActivityLockBinding) binding;
            }
        }
        throw new AssertionError("no lock on the screen");
    }

    public static MyAccessibilityService startService() throws Exception {
        AppCheckServiceTest.installContentService();
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        app.prefs.editor.putInt("PASSWORD_TYPE", 1).putString("password", "1234").commit();
        app.prefs.addLockedApp("com.example.bank");
        ShadowSettings.setCanDrawOverlays(true);
        // Without usage access the accessibility events are what finds the app in front (with it,
        // AppCheckService's usage-event watch does).
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        LockOverlay.isLockShowing = false;
        MyAccessibilityService service = Robolectric.buildService(MyAccessibilityService.class).create().get();
        service.onServiceConnected();
        return service;
    }

    @Test
    public void lockedAppInFrontGetsTheLockOverlay() throws Exception {
        MyAccessibilityService service = startService();

        service.onAccessibilityEvent(windowOf("com.example.bank"));
        assertTrue(waitForLock());
    }

    /**
     * An app that is not locked comes first: its check runs the focus and usage-limit rules (they
     * read the databases) and ends without a lock, and the locked app that follows still gets it.
     */
    @Test
    public void lockedAppAfterAnUnlockedOneGetsTheLockOverlay() throws Exception {
        MyAccessibilityService service = startService();
        service.onAccessibilityEvent(windowOf("com.example.notes"));
        for (int i = 0; i < 60 && service.packageCheckJob.isActive(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(LockOverlay.isLockShowing);

        service.onAccessibilityEvent(windowOf("com.example.bank"));
        assertTrue(waitForLock());
    }

    @Test
    public void aWrongPinOnTheLockIsCountedAndTheRightOneUnlocks() throws Exception {
        MyAccessibilityService service = startService();
        service.onAccessibilityEvent(windowOf("com.example.bank"));
        assertTrue(waitForLock());
        AppController app = (AppController) RuntimeEnvironment.getApplication();

        LockDevice.tapPin(shownLock().pinLock, "0000");
        assertEquals(1, app.getSharedPreferences("unlock_throttle", Context.MODE_PRIVATE).getInt("failures", 0));
        assertTrue(LockOverlay.isLockShowing);
        // The lock is a PIN: the message says so.
        assertEquals("Wrong PIN, try again", shownLock().title.getText().toString());

        LockDevice.tapPin(shownLock().pinLock, "1234");
        assertFalse(LockOverlay.isLockShowing);
        assertEquals("com.example.bank", app.prefs.prefs.getString("LAST_UNLOCKED_APP", null));
        assertEquals(0, app.getSharedPreferences("unlock_throttle", Context.MODE_PRIVATE).getInt("failures", 0));
    }
}
