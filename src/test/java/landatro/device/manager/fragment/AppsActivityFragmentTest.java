package landatro.device.manager.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;
import android.view.View;

import app.ui.adapter.TabPagerAdapter;
import app.ui3.DateRangeFragment;
import app.ui3.UsageChartFragment;
import app.ui3.UsageStatsFragment;

import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The apps dashboard tab: without usage access it asks for it; with access the prompt goes and the
 * three usage tabs (usage stats, date range, usage chart) are there. A Hilt fragment, hosted in a
 * bare Hilt activity (HiltHost).
 */
@RunWith(RobolectricTestRunner.class)
public class AppsActivityFragmentTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    @Test
    public void usageAccessPromptUntilGrantedThenTheUsageTabs() {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        HiltHost host = Robolectric.buildActivity(HiltHost.class).setup().get();
        AppsActivityFragment fragment = new AppsActivityFragment();
        // Committed now and never laid out: the pager's pages (fragments with their own screens) are
        // not built; the tabs are checked on its adapter.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(View.VISIBLE, fragment.getBinding().titleText.getVisibility());

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        fragment.onResume();

        assertEquals(View.GONE, fragment.getBinding().titleText.getVisibility());
        assertTrue(fragment.getTabsInitialized());
        TabPagerAdapter tabs = (TabPagerAdapter) fragment.getBinding().viewPager.getAdapter();
        assertEquals(3, tabs.getCount());
        assertTrue(tabs.getItem(0) instanceof UsageStatsFragment);
        assertTrue(tabs.getItem(1) instanceof DateRangeFragment);
        assertTrue(tabs.getItem(2) instanceof UsageChartFragment);
    }
}
