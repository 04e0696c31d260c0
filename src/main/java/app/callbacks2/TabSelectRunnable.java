package app.callbacks2;

import android.view.View;

import app.databinding.ControlBarBinding;
import landatro.device.manager.R;
import landatro.device.manager.activity.TabHostViewActivity;

/**
 * Brings the header in line with the page just selected: its selection bar shows "N selected"
 * while the page holds a selection and hides otherwise, the select-all icon follows the page's
 * all-selected flag, and the header views follow the page's title. A null count or flag counts as
 * nothing selected.
 */
public final class TabSelectRunnable implements Runnable {
    public final TabHostViewActivity activity;
    public final Integer position;
    public final Integer count;
    public final String title;
    public final Boolean selectionMode;

    public TabSelectRunnable(TabHostViewActivity activity, Integer position, Integer count, String title, Boolean selectionMode) {
        this.activity = activity;
        this.position = position;
        this.count = count;
        this.title = title;
        this.selectionMode = selectionMode;
    }

    @Override
    public void run() {
        ControlBarBinding header = activity.binding.header;
        if (count != null && count > 0) {
            header.labelText.setText(count + " " + activity.getString(R.string.lbl_selected));
            header.footerLayout.setVisibility(View.VISIBLE);
        } else {
            header.footerLayout.setVisibility(View.GONE);
        }
        header.iconView.setImageResource(Boolean.TRUE.equals(selectionMode) ? 2131230954 : 2131230952);
        if (title != null) {
            activity.updateViewsForTitle(title);
        }
    }
}
