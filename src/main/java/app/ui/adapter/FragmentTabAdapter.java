/*
 * Pager adapter backed by two parallel lists. addFragment appends a fragment and its tab title
 * together, so index i in each list describes the same page. The pager reads the page count,
 * titles and fragments from these lists.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class FragmentTabAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public final ArrayList<Fragment> fragments = new ArrayList();
    public final ArrayList<String> titles = new ArrayList();

    public FragmentTabAdapter(FragmentManager fragmentManager) {

        super(fragmentManager);
    }

    public int getCount() {
        return this.fragments.size();
    }

    public CharSequence getPageTitle(int i) {
        // Unlike getFragment, getPageTitle and getItem throw for an index outside the lists.
        return (CharSequence) this.titles.get(i);
    }

    public Fragment getItem(int i) {
        return (Fragment) this.fragments.get(i);
    }

    public final void addFragment(Fragment fragment, String str) {
        this.fragments.add(fragment);
        this.titles.add(str);
    }

    /** The fragment added at this position, or null when no tab has been added there yet. */
    public final Fragment getFragment(int i) {
        return i >= 0 && i < this.fragments.size() ? this.fragments.get(i) : null;
    }
}
