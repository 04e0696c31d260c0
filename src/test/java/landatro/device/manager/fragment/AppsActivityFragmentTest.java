package landatro.device.manager.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Process;


import app.core.PieChartView;
import app.ui3.UsageChartFragment;
import android.graphics.Rect;
import android.widget.TextView;
import app.ui3.UsageStatsFragment;

import java.util.Calendar;

import landatro.device.manager.activity.MainActivity;
import landatro.device.manager.activity.MainScreenTest;
import landatro.device.manager.application.AppController;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowUsageStatsManager;

/**
 * The main screen's apps tab, with usage access granted: its usage page charts today's use of the
 * launcher apps (a pie slice per app) from the usage events, and its label adds up the day's use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class AppsActivityFragmentTest {

    @Test
    public void usagePageChartsTodaysUseOfEachApp() throws InterruptedException {
        Application app = UserDevice.consented();
        ((AppController) app).prefs.editor.putBoolean("ALLOW_TERMS", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        String game = "com.example.game";
        PackageInfo info = new PackageInfo();
        info.packageName = game;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = game;
        info.applicationInfo.nonLocalizedLabel = "Game";
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(game, new ColorDrawable(0xFF2050A0));
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = game;
        launcher.activityInfo.name = game + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long start = midnight.getTimeInMillis() + 1000L;
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(game).setTimeStamp(start)
                .setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build());
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(game).setTimeStamp(start + 25 * 60_000L)
                .setEventType(UsageEvents.Event.ACTIVITY_PAUSED).build());

        MainActivity main = MainScreenTest.laterRun(app);
        main.binding.thirdTab.performClick();
        MainScreenTest.idle();
        AppsActivityFragment apps = (AppsActivityFragment) MainScreenTest.shownTab(main);
        UsageStatsFragment usagePage = (UsageStatsFragment) apps.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UsageStatsFragment).findFirst().get();

        // The game's slice holds the whole day's use; the rest ("Others") none.
        Await.until(() -> UsageStatsFragment.sessionList.stream().anyMatch(slice -> slice.value == 100 && !"Others".equals(slice.subtitle)));
        assertTrue(usagePage.getBinding().emptyContainer.getChildAt(0) instanceof PieChartView);
        // The label under the session chart adds up the day's use.
        String screenTime = String.format(app.getString(landatro.device.manager.R.string.summary_compare), "00 hours, 25 minutes");
        Await.until(() -> screenTime.equals(usagePage.getBinding().compareLabel.getText().toString()));
    }

    @Test
    public void timeInAppsPageShowsItsPeriodTabsAndChart() {
        Application app = UserDevice.consented();
        ((AppController) app).prefs.editor.putBoolean("ALLOW_TERMS", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = MainScreenTest.laterRun(app);
        main.binding.thirdTab.performClick();
        MainScreenTest.idle();
        AppsActivityFragment apps = (AppsActivityFragment) MainScreenTest.shownTab(main);

        // The user swipes to the third page: its chart fragment gets its database and draws.
        apps.getBinding().viewPager.setCurrentItem(2, false);
        MainScreenTest.idle();
        UsageChartFragment page = (UsageChartFragment) apps.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UsageChartFragment).findFirst().get();
        MainScreenTest.layOut(apps.getView());

        TextView[] tabs = {page.binding.labelOne, page.binding.labelThree, page.binding.labelTwo};
        String[] words = {"Daily", "Weekly", "Hourly"};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(words[i], tabs[i].getText().toString());
            assertTrue(tabs[i].getWidth() > 0 && tabs[i].getHeight() > 0);
        }
        assertFalse(Rect.intersects(box(tabs[0]), box(tabs[1])));
        assertTrue(box(page.binding.barChart).top >= box(tabs[0]).bottom && page.binding.barChart.getHeight() > 0);
        assertTrue(page.binding.labelOne.isSelected());
        page.binding.labelTwo.performClick();
        assertTrue(page.binding.labelTwo.isSelected());
    }

    private static Rect box(android.view.View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }
}
