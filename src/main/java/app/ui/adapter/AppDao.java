package app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a duplicate-contacts group header (layout item_duplicate_contacts), under the
 * name its callers use: the row's action text (shown while a child is selected), the letter
 * badge and the title.
 */
public final class AppDao implements ViewBinding {
    public final LinearLayout root;
    public final TextView actionText;
    public final TextView letterText;
    public final TextView titleText;

    public AppDao(LinearLayout root, TextView actionText, TextView letterText, TextView titleText) {
        this.root = root;
        this.actionText = actionText;
        this.letterText = letterText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
