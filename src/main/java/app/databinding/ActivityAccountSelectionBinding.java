package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_account_selection: the accounts list (accountSelectionFindView), the
 * banner container (container) and the bound search toolbar (searchToolbar), each named after its
 * view's id; the root layout is rootView. AccountSelectionActivity builds it from the views it finds.
 */
public final class ActivityAccountSelectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView accountSelectionFindView;
    public final FrameLayout container;
    public final FormInputBinding searchToolbar;

    public ActivityAccountSelectionBinding(ConstraintLayout root, RecyclerView recyclerView, FrameLayout bannerContainer, FormInputBinding toolbar) {
        this.rootView = root;
        this.accountSelectionFindView = recyclerView;
        this.container = bannerContainer;
        this.searchToolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
