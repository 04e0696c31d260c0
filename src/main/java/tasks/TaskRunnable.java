package tasks;

import app.ui3.AppListFragment3;
import app.ui3.SortOptionClickListener;
import landatro.device.manager.R;

/**
 * Posted work of the system-apps list. kind 29 comes from SortOptionClickListener 200 ms after a
 * tap on "cache, ascending" (the choice its DispatchRunnable cases 0..6 leave out): sorts by it,
 * makes it the current choice and highlights its row, as those cases do for theirs.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 29:
            default:
                SortOptionClickListener listener = (SortOptionClickListener) target;
                listener.owner.applySort("cache", "asc", false);
                AppListFragment3.sortOrder = "asc";
                AppListFragment3.sortBy = "cache";

                listener.option.firstItemLayout.setBackgroundResource(R.drawable.bg_sort_option_selected);
                listener.option.unitView.setTextColor(listener.owner.getResources().getColor(R.color.white));
                break;
        }
    }
}
