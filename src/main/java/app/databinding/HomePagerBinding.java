package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Abstract holder for the home pager views, under the names the media folder screen reads: pager
 * is the ViewPager2, recyclerView the RecyclerView and titleText the info TextView.
 */
public abstract class HomePagerBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    // Read by the media folder screen before it inflates this layout (a static read the compiler kept).
    public static final int bindingFlags = 0;
    public final RelativeLayout actionLayout;
    public final ProgressBar bottomLayout;
    public final RelativeLayout contentLayout;
    public final ImageButtonBarBinding emptyStateBinding;
    public final RelativeLayout footerLayout;
    public final LinearLayout headerLayout;
    public final RelativeLayout loadingBar;
    public final ViewPager2 pager;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public HomePagerBinding(DataBindingComponent bindingComponent, View view, ViewPager2 pager, RecyclerView recyclerView, RelativeLayout contentLayout, ImageButtonBarBinding emptyStateBinding, RelativeLayout footerLayout, TextView titleText, RelativeLayout loadingBar, RelativeLayout actionLayout, ProgressBar bottomLayout, LinearLayout headerLayout) {
        // Passes 1 for the single nested binding, emptyStateBinding.
        super(bindingComponent, view, 1);
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.emptyStateBinding = emptyStateBinding;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.loadingBar = loadingBar;
        this.pager = pager;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
