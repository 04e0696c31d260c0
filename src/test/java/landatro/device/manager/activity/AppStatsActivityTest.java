package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.room.util.DBUtil;

import app.apps.query.AppDao;
import app.ui.adapter.FragmentTabAdapter;

import databinding.ActivityAppStatsBinding;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;

/**
 * App stats: with usage access granted, loading the stats gives each app of the apps table (which
 * the application's subscription copies into its shared list) its time in the foreground over the
 * chosen period (the week here) and, on the first load, shows the four tabs.
 * Built, not created (its onCreate runs the integrity check); given its layout, tab adapter and
 * disposables as onCreate gives them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStatsActivityTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    @Test
    public void statsGiveEachAppItsForegroundTimeAndShowTheTabs() throws Exception {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("com.example.game")
                        // A span that meets any week window, whichever clock the stats task reads.
                        .setFirstTimeStamp(1L).setLastTimeStamp(Long.MAX_VALUE / 4)
                        .setTotalTimeInForeground(45 * 60_000L).build());
        store("com.example.game");
        store("com.example.maps");
        // The application's subscription to the apps table fills its shared list on the main thread.
        waitFor(() -> app.pendingItems.size() == 2);

        AppStatsActivity screen = Robolectric.buildActivity(AppStatsActivity.class).get();
        screen.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.binding = (ActivityAppStatsBinding) DataBindingUtil.inflate(screen.getLayoutInflater(), R.layout.activity_app_stats, null, false);
        screen.pagerAdapter = new FragmentTabAdapter(screen.getSupportFragmentManager());
        screen.getAutoDisposable().compositeDisposableHolder = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        screen.setSelectedFilter(screen.getString(R.string.app_stats_selected_filter));

        screen.loadAppStats();
        assertEquals(View.VISIBLE, screen.binding.progressBar.getVisibility());
        waitFor(() -> screen.binding.progressBar.getVisibility() != View.VISIBLE);

        assertEquals(45 * 60_000L, find("com.example.game").getTotalTimeSpend());
        assertEquals(0L, find("com.example.maps").getTotalTimeSpend());
        assertEquals(View.VISIBLE, screen.binding.tabLayout.getVisibility());
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
        assertEquals(4, screen.pagerAdapter.getCount());
    }

    /** Stores an app in the apps table as FetchAppsWorker does, off the main thread. */
    private void store(String packageName) throws Exception {
        MyDatabase database = app.myDatabase;
        AppsModel model = new AppsModel();
        model.setPackageName(packageName);
        model.setAppName(packageName);
        AppDao dao = database.getNotificationDao();
        Executors.newSingleThreadExecutor().submit(() -> DBUtil.performBlocking(database, false, true, connection -> {
            dao.inserter.insert(connection, model);
            return null;
        })).get();
    }

    private AppsModel find(String packageName) {
        for (Object item : (List<?>) app.pendingItems) {
            if (packageName.equals(((AppsModel) item).getPackageName())) {
                return (AppsModel) item;
            }
        }
        throw new AssertionError(packageName + " is not in the shared apps list");
    }

    /** The table is read on Rx threads and published on the main thread. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
