package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import androidx.fragment.app.Fragment;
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

/**
 * App stats, opened by its intent: without usage access its sheet asks for it, and the sheet's
 * grant opens the usage-access settings; with it, the recently installed tab lists the apps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class AppStatsScreenTest {

    @Test
    public void theSheetsGrantOpensTheUsageAccessSettings() {
        Context app = UserDevice.prepare();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);

        AppStatsActivity screen = Robolectric.buildActivity(AppStatsActivity.class, new Intent(app, AppStatsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PermissionBottomSheet2 sheet = (PermissionBottomSheet2) screen.getSupportFragmentManager().findFragmentByTag("PermissionBottomSheet");
        sheet.binding.firstText.performClick();

        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void theRecentlyInstalledTabListsTheInstalledApp() throws Exception {
        Context app = UserDevice.prepare();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        UserApps.install("com.example.maps", "Maps");
        UserApps.fetch(1);

        AppStatsActivity screen = Robolectric.buildActivity(AppStatsActivity.class, new Intent(app, AppStatsActivity.class)).setup().get();
        Await.until(() -> screen.getPagerAdapter() != null && screen.getPagerAdapter().getCount() == 4);
        screen.binding.viewPager.setCurrentItem(3);
        Fragment recent = screen.getPagerAdapter().getItem(3);
        Await.until(() -> recent.getView() != null);
        RecyclerView list = recent.getView().findViewById(R.id.pdf_details_recyclerview);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        Await.layOut(list);

        assertEquals(1, list.getChildCount());
    }
}
