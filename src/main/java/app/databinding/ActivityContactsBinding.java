package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the app list layout that AppListFragment3 inflates and binds by hand
 * (fragment_app_list2): the selected-count text, the size text, the progress bar, the list and
 * the storage text. TaskDispatcher's load result reads the count, size and progress views under
 * titleView, sizeView and progressView; the fragment reads the count view as countText.
 */
public final class ActivityContactsBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView titleView;
    public final TextView countText;
    public final TextView sizeView;
    public final LinearLayout container;
    public final ProgressBar progressBar;
    public final ProgressBar progressView;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public ActivityContactsBinding(LinearLayout root, TextView countView, TextView sizeView, LinearLayout container,
                                   ProgressBar progressBar, RecyclerView recyclerView, TextView storageView) {
        this.root = root;
        this.titleView = countView;
        this.countText = countView;
        this.sizeView = sizeView;
        this.container = container;
        this.progressBar = progressBar;
        this.progressView = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = storageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
