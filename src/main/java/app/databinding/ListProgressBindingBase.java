/*
 * Defines the shared base for a list screen with a RecyclerView and its loading bar, an
 * empty-state layout, an error layout and a frame. The frame is reachable under two field names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListProgressBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final RelativeLayout errorLayout;
    // The media screen's name for the frame that holds its banner.
    public final FrameLayout bannerRectangleAd;

    public ListProgressBindingBase(DataBindingComponent dataBindingComponent, View root, RecyclerView recyclerView, FrameLayout loadingTextView, RelativeLayout emptyLayoutRel, RelativeLayout errorLayoutRel, ProgressBar loadingProgressBar) {
        // No observable fields are watched, so these views change only through code that holds
        // this binding.
        super(dataBindingComponent, root, 0);
        this.recyclerView = recyclerView;
        // The parameter loadingTextView is a FrameLayout, and it becomes containerLayout.
        this.containerLayout = loadingTextView;
        this.emptyLayout = emptyLayoutRel;
        this.errorLayout = errorLayoutRel;
        this.loadingBar = loadingProgressBar;
        // This is the same object as containerLayout, so a change made through either field
        // affects one view.
        this.bannerRectangleAd = loadingTextView;
    }

}
