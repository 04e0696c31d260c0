package adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui3.AppListFragment;
import app.ui3.InstalledAppsFragment;
import app.ui3.ManagedAppsFragment;
import app.ui3.UnusedAppsFragment;

/**
 * The app-stats screen's four tabs: most used, least used, recently installed and app size. The
 * fragments the pager has made are kept by position, so a permission result can reach the page
 * on screen.
 */
public final class AppStatsPagerAdapter extends FragmentStatePagerAdapter {
    private static final String[] TITLES = {"Most used", "Least used", "Recently installed", "App size"};
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public AppStatsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new AppListFragment();
            case 1:
                return new UnusedAppsFragment();
            case 2:
                return new InstalledAppsFragment();
            default:
                return new ManagedAppsFragment();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    /** The fragment the pager holds at this position, or null when it has not made it. */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }
}
