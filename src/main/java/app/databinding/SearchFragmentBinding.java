/*
 * Abstract holder for a list screen with a toolbar, a RecyclerView, an included progress-button
 * binding and a frame for a banner, all supplied by a subclass such as SearchScreenBinding. The
 * constructor stores each view under its layout name and again under the names the uninstall
 * screen reads, so each pair of fields holds the same object. One local field is reserved with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.utils.SearchAnimationToolbar;

public abstract class SearchFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final FrameLayout container;
    public final ProgressButtonBinding3 progressButton;
    public final CoordinatorLayout coordinator;
    public final SearchAnimationToolbar toolbar;
    public final RecyclerView recyclerView;
    // The uninstall screen's names for the list, the included uninstall button and the banner holder.
    public final RecyclerView rvApps;
    public final ProgressButtonBinding3 layoutUninstall;
    public final FrameLayout bannerRectangleAd;

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View root, FrameLayout container,
            ProgressButtonBinding3 progressButton, CoordinatorLayout coordinator,
            SearchAnimationToolbar toolbar, RecyclerView recyclerView) {
        super(bindingComponent, root, 1);
        this.container = container;
        this.progressButton = progressButton;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.rvApps = recyclerView;
        this.layoutUninstall = progressButton;
        this.bannerRectangleAd = container;
    }
}
