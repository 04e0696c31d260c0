package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;

import app.ui3.ManageAppsFragment;

import java.util.ArrayList;
import java.util.Arrays;

import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The app manager's toolbar: the sort toggle reorders the app list of every registered tab (Z-A,
 * then A-Z again) and the view toggle switches the screen between grid and list.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageAppsActivityTest {

    private static AppsModel app(String name) {
        AppsModel model = new AppsModel();
        model.setAppName(name);
        model.setPackageName("com.example." + name.toLowerCase());
        return model;
    }

    private static String names(ManageAppsFragment tab) {
        StringBuilder names = new StringBuilder();
        for (AppsModel model : tab.getAppsList()) {
            names.append(model.getAppName()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void sortToggleReordersEveryRegisteredTab() {
        ManageAppsActivity activity = Robolectric.buildActivity(ManageAppsActivity.class).get();
        ManageAppsFragment tab = new ManageAppsFragment();
        tab.setAppsList(new ArrayList<>(Arrays.asList(app("Maps"), app("chat"), app("Notes"))));
        activity.itemViews.put(ManageAppsFragment.class.getName(), tab);
        RoboMenuItem sort = new RoboMenuItem(R.id.sort_mode_change);
        sort.setTitle("a_z");

        activity.onOptionsItemSelected(sort);
        assertEquals(1, activity.sortOrder);
        assertEquals("z_a", String.valueOf(sort.getTitle()));
        assertEquals("Notes Maps chat", names(tab));

        activity.onOptionsItemSelected(sort);
        assertEquals(0, activity.sortOrder);
        assertEquals("chat Maps Notes", names(tab));

        RoboMenuItem mode = new RoboMenuItem(R.id.mode_change);
        activity.onOptionsItemSelected(mode);
        assertEquals(1, activity.viewMode);
        activity.onOptionsItemSelected(mode);
        assertEquals(0, activity.viewMode);
    }
}
