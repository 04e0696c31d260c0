package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the app list layout that AppListFragment4 binds by hand: the selected-count and
 * header texts, the progress bar, the quick-apps strip (layout, list, title, close), the apps list,
 * the sort spinner and the storage text. The fragment fills the fields after its lookups succeed.
 */
public final class AppListBinding implements ViewBinding {

    public TextView selectedCountText;
    public TextView headerText;
    public LinearLayout root;
    public ProgressBar progressBar;
    public LinearLayout quickAppsLayout;
    public RecyclerView quickAppsList;
    public TextView quickAppsTitle;
    public TextView quickAppsClose;
    public RecyclerView appsRecycler;
    public Spinner sortSpinner;
    public TextView storageText;

    @Override
    public View getRoot() {
        return root;
    }
}
