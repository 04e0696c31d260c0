package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import java.lang.reflect.Proxy;

import androidx.recyclerview.widget.RecyclerView;

import app.ui3.UnusedAppsFragment;

import landatro.device.manager.apps.UserApps;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** App stats' unused tab lists the loaded apps (AppController.installedApps, the list pendingItems holds) that the system calls inactive. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class AppStatsUnusedAppsTest {

    @Test
    public void unusedTabListsTheInactiveApp() throws Exception {
        Context app = UserDevice.prepare();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        UserApps.install("com.example.idle", "Idle");
        UserApps.install("com.example.notes", "Notes");
        UserApps.fetch(2);
        ActivityController<AppStatsActivity> started = Robolectric.buildActivity(AppStatsActivity.class, new Intent(app, AppStatsActivity.class));
        AppStatsActivity screen = started.get();
        // The system's usage service (which Robolectric lacks) calls the app idle.
        UsageStatsManager usage = (UsageStatsManager) screen.getSystemService(Context.USAGE_STATS_SERVICE);
        Class<?> service = Class.forName("android.app.usage.IUsageStatsManager");
        ReflectionHelpers.setField(usage, "mService", Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                (proxy, method, args) -> method.getName().equals("isAppInactive") ? (Object) "com.example.idle".equals(args[0])
                        : method.getReturnType() == boolean.class ? Boolean.FALSE : method.getReturnType() == int.class ? 0 : null));
        started.setup();
        Await.until(() -> screen.getPagerAdapter() != null && screen.getPagerAdapter().getCount() == 4);
        screen.binding.viewPager.setCurrentItem(2);
        UnusedAppsFragment unused = (UnusedAppsFragment) screen.getPagerAdapter().getItem(2);
        Await.until(() -> unused.adapter != null);

        assertEquals(1, unused.adapter.getItemCount());
        RecyclerView list = unused.getView().findViewById(landatro.device.manager.R.id.apps_recycler);
        Await.layOut(list);
        assertEquals(1, list.getChildCount());
    }
}
