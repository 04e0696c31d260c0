package landatro.device.manager.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import java.util.Calendar;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * App opens: with usage access granted, the fragment counts how often each app was opened on each
 * of the last seven days, lists today's, and shows today's and the week's totals. A Hilt fragment,
 * hosted in a bare Hilt activity (HiltHost).
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenCountFragmentTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    private void installLauncherApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    @Test
    public void opensArePerDayWithTodaysAppsAndTotals() throws Exception {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        installLauncherApp("com.example.chat");
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long today = midnight.getTimeInMillis();
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addEvent("com.example.chat", today + 1000L, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(usage).addEvent("com.example.chat", today + 2000L, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(usage).addEvent("com.example.chat", today - 3600_000L, UsageEvents.Event.ACTIVITY_RESUMED);

        HiltHost host = Robolectric.buildActivity(HiltHost.class).setup().get();
        AppOpenCountFragment fragment = new AppOpenCountFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        for (int i = 0; i < 300 && (fragment.binding.progressBar.getVisibility() != View.GONE
                || fragment.binding.footerView.getText().length() == 0 || fragment.binding.unitView.getText().length() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(1, fragment.binding.itemList.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.app_open_count_handler_string, 2), fragment.binding.unitView.getText().toString());
        assertEquals(app.getString(R.string.app_open_count_handler_string2, 3), fragment.binding.footerView.getText().toString());
        assertEquals(7, fragment.binding.barChart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(2f, fragment.binding.barChart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(1f, fragment.binding.barChart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0f);
    }
}
