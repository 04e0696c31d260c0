package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;


import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.fragment.HiltHost;
import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The list tabs of the app stats screen (AppStatsActivity's pager), each hosted in a bare
 * activity of the app's base (the screen runs the integrity check in its onCreate): each tab's
 * view finds its list and empty text in its own layout and lists what the shared stores hold.
 */
@RunWith(RobolectricTestRunner.class)
public class TabListLayoutsTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    /**
     * The application's start loads the device's contacts and the apps table into its shared
     * lists, each replacing the list when it lands (or not, when there is nothing to read): the
     * test's entries go in after that (at most 3 s).
     */
    private void settle() throws InterruptedException {
        Object requests = app.pendingRequests;
        Object items = app.pendingItems;
        long deadline = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < deadline && (requests == app.pendingRequests || items == app.pendingItems)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private HiltHost host(Fragment tab) {
        HiltHost host = Robolectric.buildActivity(HiltHost.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static AppsModel userApp(String packageName) {
        AppsModel model = new AppsModel();
        model.setPackageName(packageName);
        model.setAppName(packageName);
        return model;
    }

    @Test
    public void recentlyInstalledTabListsTheCachedApps() throws InterruptedException {
        settle();
        app.pendingItems.clear();
        app.pendingItems.add(userApp("com.example.maps"));

        InstalledAppsFragment tab = new InstalledAppsFragment();
        host(tab);

        assertEquals(1, tab.installedApps.size());
        assertEquals(tab.appsAdapter, tab.appsRecyclerView.getAdapter());
        assertEquals(1, tab.appsRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void mostUsedTabListsTheCachedApps() throws InterruptedException {
        settle();
        app.pendingItems.clear();
        app.pendingItems.add(userApp("com.example.game"));

        AppListFragment tab = new AppListFragment();
        host(tab);

        assertEquals(tab.appsAdapter, tab.recyclerView.getAdapter());
        assertEquals(1, tab.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, tab.emptyView.getVisibility());
    }

    /**
     * The app-size tab (ManagedAppsFragment) looks its list label up in its host, the app stats
     * screen, whose layout must hold it as a TextView (its cast throws on a missing view).
     */
    @Test
    public void appStatsScreenHoldsTheLabelsItsSizeAndUnusedTabsLookUp() {
        View screen = LayoutInflater.from(new ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light))
                .inflate(R.layout.activity_app_stats, null, false);
        assertTrue(screen.findViewById(R.id.txtListName) instanceof TextView);
        assertTrue(screen.findViewById(R.id.txtNoDataFound) instanceof TextView);
    }
}
