package landatro.device.manager.apps;

import static landatro.device.manager.apps.AppPermissionsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui3.ManageAppsFragment;

import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.activity.ManageAppsActivity;
import landatro.device.manager.room.main.tables.AppsModel;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The system apps manager (ManageAppsActivity, opened by its intent): its tab lists the system apps, which the sort toggle orders Z-A and back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class SystemAppsManagerTest {

    private static List<String> names(ManageAppsFragment tab) {
        List<String> names = new ArrayList<>();
        for (AppsModel model : tab.getAppsList()) {
            names.add(model.getAppName());
        }
        return names;
    }

    @Test
    public void systemAppsAreListedAndTheSortToggleReordersThem() throws Exception {
        Context app = UserDevice.prepare();
        for (String name : new String[] {"Maps", "Clock", "Notes"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.example." + name.toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = name;
            info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
            shadowOf(app.getPackageManager()).installPackage(info);
        }

        ManageAppsActivity screen = Robolectric.buildActivity(ManageAppsActivity.class, new Intent(app, ManageAppsActivity.class)).setup().get();
        waitFor(() -> screen.itemViews.size() == 1 && ((ManageAppsFragment) screen.itemViews.values().iterator().next()).getAppsList().size() == 3);
        ManageAppsFragment tab = (ManageAppsFragment) screen.itemViews.values().iterator().next();
        RecyclerView list = tab.binding.recyclerList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getChildCount());

        MenuItem sort = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.sort_mode_change);
        screen.onOptionsItemSelected(sort);
        screen.onOptionsItemSelected(sort);
        assertEquals(List.of("Notes", "Maps", "Clock"), names(tab));
        screen.onOptionsItemSelected(sort);
        assertEquals(List.of("Clock", "Maps", "Notes"), names(tab));
    }
}
