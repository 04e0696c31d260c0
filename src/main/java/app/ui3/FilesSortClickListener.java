package app.ui3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import landatro.device.manager.R;

/**
 * Sort option of the files page's popup. The kind picks the key and direction: 4 az, 5 za, 6 sl,
 * 7 ls, 0 new, 1 old, 2 low and 3 the default. A tap clears the old highlight in both containers,
 * marks this option's row, stores the choice in the static sortField/sortOrder and re-sorts.
 */
public final class FilesSortClickListener implements View.OnClickListener {
    public final AppListFragment5 fragment;
    public final LinearLayout sortByContainer;
    public final LinearLayout sortOrderContainer;
    public final RelativeLayout optionLayout;
    public final int kind;

    public FilesSortClickListener(AppListFragment5 fragment, LinearLayout sortByContainer, LinearLayout sortOrderContainer, RelativeLayout optionLayout, int kind) {
        this.fragment = fragment;
        this.sortByContainer = sortByContainer;
        this.sortOrderContainer = sortOrderContainer;
        this.optionLayout = optionLayout;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String field;
        String order;
        switch (kind) {
            case 0:
                field = "date";
                order = "asc";
                break;
            case 1:
                field = "date";
                order = "desc";
                break;
            case 2:
                field = "cache";
                order = "asc";
                break;
            case 4:
                field = "name";
                order = "asc";
                break;
            case 5:
                field = "name";
                order = "desc";
                break;
            case 6:
                field = "size";
                order = "asc";
                break;
            case 7:
                field = "size";
                order = "desc";
                break;
            default:
                field = "cache";
                order = "desc";
                break;
        }
        AppListFragment5.clearBackgrounds(fragment, sortByContainer, sortOrderContainer);
        optionLayout.setBackgroundResource(R.drawable.green_more_bg);
        AppListFragment5.sortField = field;
        AppListFragment5.sortOrder = order;
        fragment.applySort(field, order);
        if (fragment.sortPopup != null) {
            fragment.sortPopup.dismiss();
        }
    }
}
