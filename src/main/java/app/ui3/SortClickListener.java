/*
 * Click handler for the sort menu of AppListFragment4: each kind stands for one field and
 * direction, and a click either does nothing, when that sort is already active, or calls toggleRow
 * on the menu's row and details layouts and posts a DispatchRunnable with a kind-specific code
 * after 200 ms. The current sort is read from the static sortField and sortOrder and compared
 * case-insensitively.
 */
package app.ui3;

import app.databinding.StatsLayoutBindingBase;

import android.os.Handler;
import android.view.View;

import app.dispatch3.DispatchRunnable;

public final class SortClickListener implements View.OnClickListener {

    public final int kind;
    public final AppListFragment4 fragment;
    public final StatsLayoutBindingBase item;

    /**
     * item supplies the row and details layouts that toggleRow receives together with the
     * fragment.
     */
    public SortClickListener(AppListFragment4 fragment, StatsLayoutBindingBase item, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Handler handler;
        StatsLayoutBindingBase statsBinding;
        DispatchRunnable action;
        // Kinds map as 0 cache desc, 1 name asc, 2 name desc, 3 size asc, 4 size desc, 5 date asc,
        // 6 date desc and any other cache asc, posting codes 20 to 27 in that order. For example,
        // with sortField NAME and sortOrder asc, kind 1 returns at once while kind 2 toggles the
        // row and posts code 22.
        switch (kind) {
            case 0:
                // Both static strings must be non-null; a null one throws on equalsIgnoreCase
                // before any toggling.
                if (!AppListFragment4.sortOrder.equalsIgnoreCase("desc") || !AppListFragment4.sortField.equalsIgnoreCase("cache")) {
                    statsBinding = this.item;
                    AppListFragment4.toggleRow(fragment, statsBinding.rowLayout, statsBinding.detailsLayout);
                    // A Handler built with no arguments uses the calling thread's Looper, which
                    // for a click is the main thread, so the action runs there.
                    handler = new Handler();
                } else {
                    // Returning here skips both the row toggle and the delayed action.
                    return;
                }
                action = new DispatchRunnable(this, 20);
                break;
            case 1:
                if (!AppListFragment4.sortOrder.equalsIgnoreCase("asc") || !AppListFragment4.sortField.equalsIgnoreCase("name")) {
                    statsBinding = this.item;
                    AppListFragment4.toggleRow(fragment, statsBinding.rowLayout, statsBinding.detailsLayout);
                    handler = new Handler();
                } else {
                    return;
                }
                action = new DispatchRunnable(this, 21);
                break;
            case 2:
                if (!AppListFragment4.sortOrder.equalsIgnoreCase("desc") || !AppListFragment4.sortField.equalsIgnoreCase("name")) {
                    statsBinding = this.item;
                    AppListFragment4.toggleRow(fragment, statsBinding.rowLayout, statsBinding.detailsLayout);
                    handler = new Handler();
                } else {
                    return;
                }
                action = new DispatchRunnable(this, 22);
                break;
            case 3:
                if (!AppListFragment4.sortOrder.equalsIgnoreCase("asc") || !AppListFragment4.sortField.equalsIgnoreCase("size")) {
                    statsBinding = this.item;
                    AppListFragment4.toggleRow(fragment, statsBinding.rowLayout, statsBinding.detailsLayout);
                    handler = new Handler();
                } else {
                    return;
                }
                action = new DispatchRunnable(this, 23);
                break;
            case 4:
                if (!AppListFragment4.sortOrder.equalsIgnoreCase("desc") || !AppListFragment4.sortField.equalsIgnoreCase("size")) {
                    statsBinding = this.item;
                    AppListFragment4.toggleRow(fragment, statsBinding.rowLayout, statsBinding.detailsLayout);
                    handler = new Handler();
                } else {
                    return;
                }
                action = new DispatchRunnable(this, 24);
                break;
            case 5:
                if (!AppListFragment4.sortOrder.equalsIgnoreCase("asc") || !AppListFragment4.sortField.equalsIgnoreCase("date")) {
                    statsBinding = this.item;
                    AppListFragment4.toggleRow(fragment, statsBinding.rowLayout, statsBinding.detailsLayout);
                    handler = new Handler();
                } else {
                    return;
                }
                action = new DispatchRunnable(this, 25);
                break;
            case 6:
                if (!AppListFragment4.sortOrder.equalsIgnoreCase("desc") || !AppListFragment4.sortField.equalsIgnoreCase("date")) {
                    statsBinding = this.item;
                    AppListFragment4.toggleRow(fragment, statsBinding.rowLayout, statsBinding.detailsLayout);
                    handler = new Handler();
                } else {
                    return;
                }
                action = new DispatchRunnable(this, 26);
                break;
            default:
                if (!AppListFragment4.sortOrder.equalsIgnoreCase("asc") || !AppListFragment4.sortField.equalsIgnoreCase("cache")) {
                    statsBinding = this.item;
                    AppListFragment4.toggleRow(fragment, statsBinding.rowLayout, statsBinding.detailsLayout);
                    handler = new Handler();
                } else {
                    return;
                }
                action = new DispatchRunnable(this, 27);
                break;
        }
        // Every path that reaches this line has set handler and action; nothing cancels the posted
        // action, so two quick clicks on different kinds each post their own code.
        handler.postDelayed(action, 200L);
    }
}
