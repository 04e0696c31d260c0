package common;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui3.ManageAppsFragment;

/**
 * The pager of the manage-apps screen: one page per title, each an app list (ManageAppsFragment)
 * that takes the screen's view mode, sort order and search text.
 */
public final class ChartFragment extends FragmentPagerAdapter {
    public final Context context;
    public final String[] titles;

    public ChartFragment(Context context, FragmentManager fragmentManager, String[] titles) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return new ManageAppsFragment();
    }
}
