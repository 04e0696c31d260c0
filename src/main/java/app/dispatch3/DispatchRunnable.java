package app.dispatch3;

import android.view.View;
import android.widget.TextView;

import app.ui3.AppListFragment4;
import app.ui3.SortClickListener;
import landatro.device.manager.R;

/**
 * Posted work for the installed-apps list. kinds 20 to 27 come from SortClickListener 200 ms
 * after its row toggle: each makes its sort choice the current one (20 cache desc, 21 name asc,
 * 22 name desc, 23 size asc, 24 size desc, 25 date asc, 26 date desc, 27 cache asc) and sorts the
 * list by it, then highlights its row.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20:
                sort("cache", "desc");
                highlight(listener().item.topLayout, listener().item.subtitleView);
                return;
            case 21:
                sort("name", "asc");
                highlight(listener().item.summaryLayout, listener().item.titleView);
                return;
            case 22:
                sort("name", "desc");
                highlight(listener().item.footerLayout, listener().item.captionView);
                return;
            case 23:
                sort("size", "asc");
                highlight(listener().item.fourthItemLayout, listener().item.footerView);
                return;
            case 24:
                sort("size", "desc");
                highlight(listener().item.bannerLayout, listener().item.valueView);
                return;
            case 25:
                sort("date", "asc");
                highlight(listener().item.thirdItemLayout, listener().item.hintView);
                return;
            case 26:
                sort("date", "desc");
                highlight(listener().item.secondItemLayout, listener().item.labelView);
                return;
            case 27:
                sort("cache", "asc");
                highlight(listener().item.firstItemLayout, listener().item.unitView);
                return;
            default:
                return;
        }
    }

    private SortClickListener listener() {
        return (SortClickListener) target;
    }

    // The chosen row gets the selected background and white text, as on the system-apps list.
    private void highlight(View row, TextView text) {
        row.setBackgroundResource(R.drawable.bg_sort_option_selected);
        text.setTextColor(listener().fragment.getResources().getColor(R.color.white));
    }

    private void sort(String field, String order) {
        AppListFragment4 fragment = listener().fragment;
        AppListFragment4.sortField = field;
        AppListFragment4.sortOrder = order;
        fragment.setSortOrder(field, order);
    }
}
