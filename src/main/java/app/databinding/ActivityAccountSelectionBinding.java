package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_account_selection: the accounts list (b), the banner container (c) and
 * the bound search toolbar (d). AccountSelectionActivity builds it from the views it finds.
 */
public final class ActivityAccountSelectionBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final RecyclerView b;
    public final FrameLayout c;
    public final FormInputBinding d;

    public ActivityAccountSelectionBinding(ConstraintLayout root, RecyclerView recyclerView, FrameLayout bannerContainer, FormInputBinding toolbar) {
        this.a = root;
        this.b = recyclerView;
        this.c = bannerContainer;
        this.d = toolbar;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
