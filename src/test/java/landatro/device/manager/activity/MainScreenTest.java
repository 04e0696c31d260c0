package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.BaseActivity;

import landatro.device.manager.R;
import landatro.device.manager.fragment.AppsActivityFragment;
import landatro.device.manager.fragment.CleanerFragment;
import landatro.device.manager.ui.dashboard.files.FilesFragment;
import landatro.device.manager.ui.drawer.NavigationDrawerFragment;
import landatro.device.manager.ui.home.HomeFragment;

import org.junit.Test;
import theme.ThemeUtils;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main screen's four tabs and its drawer, hosted in a plain activity of the app's own base
 * (MainActivity's onCreate runs the integrity check): the tabs go through MainActivity's graph and
 * the four actions its openDestination navigates by.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** A plain host with the app's activity base (its injection, theme and fragment factory). */
    public static class Host extends BaseActivity {
        @Override public void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            FragmentContainerView container = new FragmentContainerView(this);
            container.setId(R.id.nav_host_fragment);
            setContentView(container);
        }
        @Override public void initViews() { }
        @Override public void initData() { }
        @Override public void initListeners() { }
        @Override public void loadData() { }
        @Override public void setupObservers() { }
    }

    private Host host() {
        // the device's shared storage, which the tabs' storage checks ask about
        ShadowEnvironment.addExternalDir("storage");
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    private Fragment shown(NavHostFragment navHost) {
        ShadowLooper.idleMainLooper();
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theFourTabsShowTheirFragments() {
        Host activity = host();
        NavHostFragment navHost = NavHostFragment.create(R.xml.mobile_navigation);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment, navHost).setPrimaryNavigationFragment(navHost).commitNow();
        NavController controller = navHost.getNavController();

        assertTrue(shown(navHost) instanceof HomeFragment);
        // openDestination's commands 2, 3, 4 and 1 (the Files, Activity, Utility and Home tabs)
        int[] actions = {2131361875, 2131361874, 2131361877, 2131361876};
        Class<?>[] tabs = {FilesFragment.class, AppsActivityFragment.class, CleanerFragment.class, HomeFragment.class};
        for (int i = 0; i < actions.length; i++) {
            controller.navigate(new ActionOnlyNavDirections(actions[i]));
            Fragment fragment = shown(navHost);
            assertEquals(tabs[i], fragment.getClass());
            assertNotNull(fragment.getView());
        }
    }

    @Test
    public void theDrawerListsItsOptions() {
        Host activity = host();
        NavigationDrawerFragment drawer = new NavigationDrawerFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, drawer).commitNow();
        ShadowLooper.idleMainLooper();

        RecyclerView list = drawer.binding.list;
        assertNotNull(list.getAdapter());
        // home, settings, theme, fb, cloud (kept at index 4), share, rate; the unpaid billing
        // stand-in adds no ads row because the row is never offered
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(View.GONE, drawer.binding.title.getVisibility());

        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Option_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the theme row swaps light for dark and starts the app again under it
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(9, ThemeUtils.getThemeIndex(activity));
        assertEquals(SplashActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
