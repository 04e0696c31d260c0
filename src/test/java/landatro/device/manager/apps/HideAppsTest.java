package landatro.device.manager.apps;

import static landatro.device.manager.apps.AppPermissionsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui3.AppListFragment2;

import landatro.device.manager.R;
import landatro.device.manager.activity.HideAppsMainActivity;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Hidden system apps (opened by its intent): the disabled system apps are listed and the search narrows them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class HideAppsTest {

    private static void installSystem(Context app, String packageName, String label, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        info.applicationInfo.enabled = enabled;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void disabledSystemAppsAreListedAndSearched() throws Exception {
        Context app = UserDevice.prepare();
        installSystem(app, "com.example.carrierservices", "Carrier Services", false);
        installSystem(app, "com.example.carrierconfig", "Carrier Config", false);
        installSystem(app, "com.example.clock", "Clock", true);

        HideAppsMainActivity screen = Robolectric.buildActivity(HideAppsMainActivity.class,
                new Intent(app, HideAppsMainActivity.class).putExtra("TO_HIDDEN_APPS", true)).setup().get();
        ViewPager pager = screen.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        AppListFragment2 hidden = (AppListFragment2) screen.tabAdapter.getItem(pager.getCurrentItem());
        waitFor(() -> hidden.binding != null && hidden.binding.recyclerView.getAdapter() != null
                && hidden.binding.recyclerView.getAdapter().getItemCount() == 2);
        RecyclerView list = hidden.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());

        screen.findViewById(R.id.searchButton).performClick();
        hidden.searchInput.setText("config");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
