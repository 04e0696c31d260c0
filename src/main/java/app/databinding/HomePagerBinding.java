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
 * Abstract holder for the home pager views. Choose fields by declared type: recyclerView holds a
 * ProgressBar, actionLayout holds a ViewPager2, and headerLayout holds a TextView.
 */
public abstract class HomePagerBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ViewPager2 actionLayout;
    public final RecyclerView bottomLayout;
    public final RelativeLayout contentLayout;
    public final EmptyStateBinding emptyStateBinding;
    public final RelativeLayout footerLayout;
    public final TextView headerLayout;
    public final RelativeLayout loadingBar;
    public final RelativeLayout pager;
    public final ProgressBar recyclerView;
    public final LinearLayout titleText;

    public HomePagerBinding(DataBindingComponent bindingComponent, View view, ViewPager2 actionLayout, RecyclerView bottomLayout, RelativeLayout contentLayout, EmptyStateBinding emptyStateBinding, RelativeLayout footerLayout, TextView headerLayout, RelativeLayout loadingBar, RelativeLayout pager, ProgressBar recyclerView, LinearLayout titleText) {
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
