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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.ui3.ScreenTimeFragment;
import app.ui3.UsageStatsFragment2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.fragment.NotificationInsightFragment;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager;

/**
 * One app's insight, opened as the notification insight's rows open it: the screen shows the app's
 * name, its three tabs, on the screen-time tab the time the app was used today (and its hourly
 * chart) and on the
 * notifications tab how many notifications it posted; the tabs have titles (the selected one white on
 * the bar, which takes a blue icon's colour), and the third shows the
 * app's total time, its chart the app's launches per hour (its forward arrow steps to the week); a
 * package that is not installed still opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class SpecificAppInsightActivityTest {

    private AppController app;

    @Before
    public void setUp() {
        app = (AppController) UserDevice.prepare();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private SpecificAppInsightActivity open(String packageName) {
        android.app.Activity rows = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.bumptech.glide.AppUtils.startSpecificAppInsight(rows, packageName);
        return Robolectric.buildActivity(SpecificAppInsightActivity.class, shadowOf(rows).getNextStartedActivity()).setup().get();
    }

    private static UsageEvents.Event event(String packageName, long time, int type) {
        return ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(packageName).setTimeStamp(time).setEventType(type).build();
    }

    /** The game, installed, used 25 minutes from just after midnight, with two notifications after. */
    private long gameUsedToday(String game) {
        PackageInfo info = new PackageInfo();
        info.packageName = game;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = game;
        info.applicationInfo.nonLocalizedLabel = "Game";
        shadowOf(app.getPackageManager()).installPackage(info);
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
        usage.addEvent(event(game, start, UsageEvents.Event.ACTIVITY_RESUMED));
        usage.addEvent(event(game, start + 25 * 60_000L, UsageEvents.Event.ACTIVITY_PAUSED));
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/landatro.device.manager.Listener");
        usage.addEvent(event(game, start + 30 * 60_000L, UsageEvents.Event.NOTIFICATION_INTERRUPTION));
        usage.addEvent(event(game, start + 40 * 60_000L, UsageEvents.Event.NOTIFICATION_INTERRUPTION));
        return start;
    }

    @Test
    public void screenTimeTabShowsTodaysUseOfTheApp() throws InterruptedException {
        String game = "com.example.game";
        gameUsedToday(game);

        SpecificAppInsightActivity screen = open(game);

        assertEquals("Game", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(3, screen.getBinding().tabLayout.getTabCount());
        ScreenTimeFragment screenTime = (ScreenTimeFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ScreenTimeFragment).findFirst().get();
        Await.until(() -> "25 minutes".equals(screenTime.binding.labelView.getText().toString()));
        Await.until(() -> screenTime.binding.barChart.getData() != null);
        assertEquals(24, screenTime.binding.barChart.getData().getDataSetByIndex(0).getEntryCount());
        NotificationInsightFragment notifications = (NotificationInsightFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NotificationInsightFragment).findFirst().get();
        String twoNotifications = app.getResources().getQuantityString(R.plurals.notifications_count, 2, 2);
        Await.until(() -> twoNotifications.equals(notifications.getBinding().footerView.getText().toString()));
    }

    @Test
    public void reloadingTheScreenTimeTabShowsTheSameTime() throws InterruptedException {
        String game = "com.example.game";
        gameUsedToday(game);
        SpecificAppInsightActivity screen = open(game);
        ScreenTimeFragment screenTime = (ScreenTimeFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ScreenTimeFragment).findFirst().get();
        Await.until(() -> screenTime.binding.barChart.getData() != null);
        Object firstChart = screenTime.binding.barChart.getData();

        // The title reloads the tab, as after a permission round trip.
        screenTime.binding.titleView.performClick();

        Await.until(() -> screenTime.binding.barChart.getData() != firstChart);
        assertEquals("25 minutes", screenTime.binding.labelView.getText().toString());
    }

    @Test
    public void theTabsHaveTitlesAndTheThirdShowsTheTotalTime() throws InterruptedException {
        String game = "com.example.game";
        long start = gameUsedToday(game);
        // The system's daily record of the game, as the total-time tab reads it.
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(game).setFirstTimeStamp(start)
                        .setLastTimeStamp(start + 25 * 60_000L).setTotalTimeInForeground(25 * 60_000L).build());
        // A blue icon: the tab bar takes its colour.
        shadowOf(app.getPackageManager()).setApplicationIcon(game, new ColorDrawable(0xFF2196F3));
        SpecificAppInsightActivity screen = open(game);

        TabLayout tabs = screen.getBinding().tabLayout;
        assertEquals("Screen time", tabs.getTabAt(0).getText().toString());
        assertEquals("Notifications", tabs.getTabAt(1).getText().toString());
        assertEquals("Total time", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        UsageStatsFragment2 total = (UsageStatsFragment2) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UsageStatsFragment2).findFirst().get();
        Await.until(() -> "25 minutes".equals(total.binding.labelView.getText().toString()));
        assertEquals(View.VISIBLE, total.binding.labelView.getVisibility());
        Await.until(() -> tabs.getBackground() instanceof ColorDrawable && Color.blue(((ColorDrawable) tabs.getBackground()).getColor()) > 200);
        ArrayList<View> title = new ArrayList<>();
        tabs.findViewsWithText(title, "Total time", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(Color.WHITE, ((TextView) title.get(0)).getCurrentTextColor());
    }

    @Test
    public void totalTimeTabChartsTheLaunchesPerHourAndItsForwardArrowStepsToTheWeek() throws InterruptedException {
        gameUsedToday("com.example.game");
        SpecificAppInsightActivity screen = open("com.example.game");
        screen.getBinding().tabLayout.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        UsageStatsFragment2 total = (UsageStatsFragment2) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UsageStatsFragment2).findFirst().get();

        // The arrow shows until the chart is drawn (then it hides for today).
        total.binding.iconView.performClick();
        assertEquals(app.getString(R.string.dutch_button_week_label), total.binding.titleView.getText().toString());
        Await.until(() -> total.binding.barChart.getData() != null);
        assertEquals(24, total.binding.barChart.getData().getDataSetByIndex(0).getEntryCount());
        // The game was opened once, just after midnight.
        assertEquals(1f, total.binding.barChart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(0f, total.binding.barChart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0f);
    }

    @Test
    public void aPackageThatIsNotInstalledStillOpensTheScreen() {
        SpecificAppInsightActivity screen = open("com.example.gone");

        assertEquals(3, screen.getBinding().tabLayout.getTabCount());
    }
}
