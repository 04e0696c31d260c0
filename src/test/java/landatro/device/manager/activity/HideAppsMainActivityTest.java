package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.room.util.DBUtil;

import app.apps.query.AppDao;
import app.apps.query.AppsQuery;
import app.callbacks2.ActivityStateHandler;
import app.callbacks2.BaseActivity;
import app.ui.adapter.FragmentTabAdapter;
import app.ui3.AppListFragment2;
import app.ui3.AppsFragment;
import app.task.BackgroundTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hidden system apps screen (built, never created: its onCreate runs the integrity check): its
 * load (BackgroundTask kind 16, which onCreate runs before building the tabs) stores the installed
 * apps, so the tab of disabled apps (AppListFragment2's query) lists the disabled one. Its search
 * and options buttons act on the tab fragments, hosted here in a plain activity of the app's base.
 */
@RunWith(RobolectricTestRunner.class)
public class HideAppsMainActivityTest {

    /** A plain host with the app's activity base, showing the screen's own layout. */
    public static class Host extends BaseActivity {
        @Override public void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            setContentView(2131558700);
        }
        @Override public void initViews() { }
        @Override public void initData() { }
        @Override public void initListeners() { }
        @Override public void loadData() { }
        @Override public void setupObservers() { }
    }

    private static void install(String packageName, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        info.applicationInfo.enabled = enabled;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void loadStoresTheInstalledAppsForTheDisabledTab() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        install("com.example.carrier", false);
        install("com.example.clock", true);
        HideAppsMainActivity screen = Robolectric.buildActivity(HideAppsMainActivity.class).get();
        ExecutorService io = Executors.newSingleThreadExecutor();

        assertEquals(kotlin.Unit.INSTANCE, io.submit(new BackgroundTask(screen, 16)).get());

        AppDao dao = app.myDatabase.getNotificationDao();
        List<?> disabled = (List<?>) io.submit(() -> DBUtil.performBlocking(dao.database, true, false, new AppsQuery(dao, 1))).get();
        assertEquals(1, disabled.size());
        assertEquals("com.example.carrier", ((AppsModel) disabled.get(0)).getPackageName());
        List<String> stored = new ArrayList<>();
        for (AppsModel model : io.submit((java.util.concurrent.Callable<List<AppsModel>>) dao::getAllApps).get()) {
            stored.add(model.getPackageName());
        }
        assertTrue(stored.contains("com.example.clock"));
    }

    @Test
    public void searchNarrowsTheTabsAndOptionsShowsTheListWhole() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        Executors.newSingleThreadExecutor().submit(() -> DBUtil.performBlocking(app.myDatabase, false, true, connection -> {
            for (String name : new String[] {"Carrier Services", "Carrier Config", "Clock"}) {
                AppsModel model = new AppsModel();
                model.setPackageName("com.example." + name.replace(" ", "").toLowerCase());
                model.setAppName(name);
                model.setSystemApp(true);
                model.setEnable(false);
                app.myDatabase.getNotificationDao().inserter.insert(connection, model);
            }
            return null;
        })).get();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        HideAppsMainActivity screen = Robolectric.buildActivity(HideAppsMainActivity.class).get();
        // what onCreate hands the screen: its views, its tab adapter, the TO_HIDDEN_APPS extra
        screen.hostActivity = screen;
        screen.tabAdapter = new FragmentTabAdapter(host.getSupportFragmentManager());
        screen.viewPager = host.findViewById(R.id.pager);
        screen.setSearchBar(host.findViewById(R.id.searchBar));
        screen.searchInput = host.findViewById(R.id.searchInput);
        screen.openHiddenApps = true;
        // the load's result builds the two tabs and opens the disabled one
        new ActivityStateHandler(screen, 4).invoke(kotlin.Unit.INSTANCE);
        AppListFragment2 tab = (AppListFragment2) screen.tabAdapter.getItem(screen.viewPager.getCurrentItem());
        for (int i = 0; i < 3000 && (tab.binding == null || tab.allApps.size() < 3); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        RecyclerView list = tab.binding.recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());

        screen.onClick(host.findViewById(R.id.searchButton));
        assertEquals(View.VISIBLE, screen.getSearchBar().getVisibility());
        assertEquals(View.VISIBLE, tab.searchInput.getVisibility());
        tab.searchInput.setText("carrier");
        assertEquals(2, list.getAdapter().getItemCount());

        screen.onClick(host.findViewById(R.id.options_btn));
        assertEquals(View.GONE, screen.getSearchBar().getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());

        // the screen's query narrows the tab swiped to
        AppsFragment all = (AppsFragment) screen.tabAdapter.getItem(0);
        for (int i = 0; i < 3000 && all.apps.size() < 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        screen.searchInput.setText("clock");
        screen.viewPager.setCurrentItem(0);
        assertEquals(1, all.getRecyclerView().getAdapter().getItemCount());
    }
}
