/*
 * ViewPager2 adapter that serves pages from a fragments list. The constructor leaves that list
 * null, so it must be assigned before the pager asks for its count.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import landatro.device.manager.activity.TabHostViewActivity;

import java.util.ArrayList;

public final class TabPagerAdapter2 extends FragmentStateAdapter {
    public ArrayList<Fragment> fragments;

    public TabPagerAdapter2(TabHostViewActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(int i) {
        return (Fragment) fragments.get(i);
    }
}
