/*
 * Pager adapter whose pages come from a list of TabModel entries. The count is the list size, and
 * each position returns that entry's title and its prebuilt fragment in place of creating one.
 */
package app.ui.adapter;

import app.model3.TabModel;

import java.util.ArrayList;

public final class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter
{
    public final ArrayList pageItems;

    public TabPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager,ArrayList tabModels) {
        super(fragmentManager);
        this.pageItems = tabModels;
    }

    @Override
    public final int getCount() {
        return pageItems.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return ((TabModel) pageItems.get(position)).title;
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        // The stored fragment instance is returned for this position each time the pager asks.
        return ((TabModel) pageItems.get(position)).fragment;
    }
}
