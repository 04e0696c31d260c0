/*
 * Handles taps on the sort options of an app list and selects one of eight field and order pairs
 * by kind. When the pair differs from the shared static sortBy and sortOrder, it clears the tints
 * on two layouts. About 200 ms later it runs a delayed runnable, and DispatchRunnable for kinds 1
 * to 7 applies the sort, stores the new pair and highlights the chosen row.
 */
package app.ui3;

import app.databinding.StatsLayoutBindingBase;
import tasks.TaskRunnable;

import android.os.Handler;
import android.view.View;

public final class SortOptionClickListener implements View.OnClickListener {
    public final AppListFragment3 owner;
    public final int kind;
    public final StatsLayoutBindingBase option;

    public SortOptionClickListener(AppListFragment3 owner, StatsLayoutBindingBase option, int kind) {
        this.owner = owner;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Kinds map as follows: 0 cache asc, 1 cache desc, 2 name asc, 3 name desc, 4 size asc, 5
        // size desc, 6 date asc, and any other value date desc.
        switch (kind) {
            case 0:
                // The comparison ignores case, so a stored "ASC" with "cache" also counts as
                // already selected, and the tap does nothing.
                if (!AppListFragment3.sortOrder.equalsIgnoreCase("asc") || !AppListFragment3.sortBy.equalsIgnoreCase("cache")) {
                    AppListFragment3.clearSelectionTints(owner, option.rowLayout, option.detailsLayout);
                    // Kind 0 alone posts a TaskRunnable with code 29. Every other kind posts
                    // DispatchRunnable with its kind minus one, for example kind 3 posts kind 2,
                    // which applies name descending.
                    new Handler().postDelayed(new TaskRunnable(this, 29), 200);
                }
                break;
            case 1:
                if (!AppListFragment3.sortOrder.equalsIgnoreCase("desc") || !AppListFragment3.sortBy.equalsIgnoreCase("cache")) {
                    AppListFragment3.clearSelectionTints(owner, option.rowLayout, option.detailsLayout);
                    // new Handler() uses the current thread's looper, so the delayed runnable runs
                    // back on the click thread. The statics change only when it runs, so a second
                    // tap within those 200 ms passes the check again.
                    new Handler().postDelayed(new DispatchRunnable(this, 0), 200);
                }
                break;
            case 2:
                if (!AppListFragment3.sortOrder.equalsIgnoreCase("asc") || !AppListFragment3.sortBy.equalsIgnoreCase("name")) {
                    AppListFragment3.clearSelectionTints(owner, option.rowLayout, option.detailsLayout);
                    new Handler().postDelayed(new DispatchRunnable(this, 1), 200);
                }
                break;
            case 3:
                if (!AppListFragment3.sortOrder.equalsIgnoreCase("desc") || !AppListFragment3.sortBy.equalsIgnoreCase("name")) {
                    AppListFragment3.clearSelectionTints(owner, option.rowLayout, option.detailsLayout);
                    new Handler().postDelayed(new DispatchRunnable(this, 2), 200);
                }
                break;
            case 4:
                if (!AppListFragment3.sortOrder.equalsIgnoreCase("asc") || !AppListFragment3.sortBy.equalsIgnoreCase("size")) {
                    AppListFragment3.clearSelectionTints(owner, option.rowLayout, option.detailsLayout);
                    new Handler().postDelayed(new DispatchRunnable(this, 3), 200);
                }
                break;
            case 5:
                if (!AppListFragment3.sortOrder.equalsIgnoreCase("desc") || !AppListFragment3.sortBy.equalsIgnoreCase("size")) {
                    AppListFragment3.clearSelectionTints(owner, option.rowLayout, option.detailsLayout);
                    new Handler().postDelayed(new DispatchRunnable(this, 4), 200);
                }
                break;
            case 6:
                if (!AppListFragment3.sortOrder.equalsIgnoreCase("asc") || !AppListFragment3.sortBy.equalsIgnoreCase("date")) {
                    AppListFragment3.clearSelectionTints(owner, option.rowLayout, option.detailsLayout);
                    new Handler().postDelayed(new DispatchRunnable(this, 5), 200);
                }
                break;
            // Reached by kind 7 and by every value not listed above, negatives included.
            default:
                if (!AppListFragment3.sortOrder.equalsIgnoreCase("desc") || !AppListFragment3.sortBy.equalsIgnoreCase("date")) {
                    AppListFragment3.clearSelectionTints(owner, option.rowLayout, option.detailsLayout);
                    new Handler().postDelayed(new DispatchRunnable(this, 6), 200);
                }
                break;
        }
    }
}
