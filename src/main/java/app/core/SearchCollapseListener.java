/*
 * Listens to a menu item's action view. Collapsing it calls showSearch(false) on the toolbar, and
 * both callbacks return true so the item may expand and collapse.
 */
package app.core;

import android.view.MenuItem;

import landatro.device.manager.utils.SearchAnimationToolbar;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCollapseListener implements MenuItem.OnActionExpandListener {
    public final SearchAnimationToolbar toolbar;

    public SearchCollapseListener(SearchAnimationToolbar searchAnimationToolbar) {
        this.toolbar = searchAnimationToolbar;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        this.toolbar.showSearch(false);
        return true;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        return true;
    }
}
