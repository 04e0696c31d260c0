package app.ui.adapter;

import app.model3.TabModel;

import java.util.ArrayList;

public final class TabPagerAdapter extends androidx.fragment.app.X_2
{
    public final ArrayList pageItems;

    public TabPagerAdapter(androidx.fragment.app.Q_2 fragmentManager,ArrayList tabModels) {
        super(fragmentManager);
        this.pageItems = tabModels;
    }

    @Override
    public final int c() {
        return pageItems.size();
    }

    @Override
    public final CharSequence d(int position) {
        return ((TabModel) pageItems.get(position)).title;
    }

    @Override
    public final androidx.fragment.app.u_2 k(int position) {
        // The stored fragment instance is returned, so every request for a page gets the same
        // instance.
        return ((TabModel) pageItems.get(position)).fragment;
    }
}
