package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Process;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ItemClickHolder;
import app.ui3.AppListFragment;

import java.util.Calendar;

import landatro.device.manager.application.AppController;
import landatro.device.manager.ui.focus_mode.FocusModeTest;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowUsageStatsManager;

/**
 * App stats (nothing in the program opens it; started by its intent): with usage access granted,
 * the stats of the week load, the tabs show, and the all-apps page gives each app its time in the
 * foreground from its usage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class AppStatsActivityTest {

    private AppController app;

    private void used(String packageName, long start, long minutes) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(packageName).setTimeStamp(start)
                .setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build());
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(packageName).setTimeStamp(start + minutes * 60_000L)
                .setEventType(UsageEvents.Event.ACTIVITY_PAUSED).build());
        FocusModeTest.storeApp(app, packageName);
    }

    private static String subtitleOf(RecyclerView list, String name) {
        Await.layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            ItemClickHolder row = (ItemClickHolder) list.getChildViewHolder(list.getChildAt(i));
            if (name.equals(row.titleView.getText().toString())) {
                return row.subtitleView.getText().toString();
            }
        }
        return null;
    }

    @Test
    public void theAllAppsPageGivesEachAppItsTimeOfUse() throws Exception {
        app = (AppController) UserDevice.prepare();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // Yesterday's midnight, inside the week, so both sessions are over whatever the hour of the run.
        midnight.add(Calendar.DAY_OF_YEAR, -1);
        used("com.example.game", midnight.getTimeInMillis() + 1000L, 50);
        used("com.example.maps", midnight.getTimeInMillis() + 3600_000L, 15);
        Await.until(() -> app.pendingItems.size() == 2);

        AppStatsActivity screen = Robolectric.buildActivity(AppStatsActivity.class, new Intent(app, AppStatsActivity.class)).setup().get();
        Await.until(() -> screen.binding.tabLayout.getVisibility() == View.VISIBLE);
        assertEquals(4, screen.binding.tabLayout.getTabCount());

        screen.binding.viewPager.setCurrentItem(1);
        AppListFragment all = (AppListFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AppListFragment).findFirst().get();
        Await.until(() -> "00:50:00".equals(subtitleOf(all.recyclerView, "com.example.game")));
        assertEquals("00:15:00", subtitleOf(all.recyclerView, "com.example.maps"));
    }
}
