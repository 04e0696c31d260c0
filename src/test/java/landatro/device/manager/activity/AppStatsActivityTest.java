package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.appactions.PermissionBottomSheet2;

import landatro.device.manager.R;
import landatro.device.manager.apps.UserApps;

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
 * App stats, opened by its intent: with usage access the stats load into four tabs, and the most
 * used tab lists each app with its time in the foreground; without it, the usage-access sheet's
 * grant opens the usage-access settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class AppStatsActivityTest {

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void theMostUsedTabListsEachAppWithItsForegroundTime() throws Exception {
        Context app = UserDevice.prepare();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("com.example.game")
                        // A span that meets any week window, whichever clock the stats task reads.
                        .setFirstTimeStamp(1L).setLastTimeStamp(Long.MAX_VALUE / 4)
                        .setTotalTimeInForeground(45 * 60_000L).build());
        UserApps.install("com.example.game", "Game");
        UserApps.install("com.example.maps", "Maps");
        UserApps.fetch(2);

        AppStatsActivity screen = Robolectric.buildActivity(AppStatsActivity.class, new Intent(app, AppStatsActivity.class)).setup().get();
        Await.until(() -> screen.getPagerAdapter() != null && screen.getPagerAdapter().getCount() == 4);
        assertEquals(View.VISIBLE, screen.binding.tabLayout.getVisibility());
        screen.binding.viewPager.setCurrentItem(1);
        Await.until(() -> screen.getPagerAdapter().getItem(1).getView() != null);
        RecyclerView list = screen.getPagerAdapter().getItem(1).getView().findViewById(R.id.apps_recycler);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Await.layOut(list);

        String rows = texts(list);
        assertTrue(rows, rows.contains("Game|00:45:00|"));
        assertTrue(rows, rows.contains("Maps|"));
    }

    @Test
    public void withoutUsageAccessTheSheetsGrantOpensTheUsageAccessSettings() throws Exception {
        Context app = UserDevice.prepare();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);

        AppStatsActivity screen = Robolectric.buildActivity(AppStatsActivity.class, new Intent(app, AppStatsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PermissionBottomSheet2 sheet = (PermissionBottomSheet2) screen.getSupportFragmentManager().findFragmentByTag("PermissionBottomSheet");
        sheet.binding.firstText.performClick();

        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());
    }
}
