/*
 * Stores an included ToolbarBinding, a TabLayout and a ViewPager as final fields for a subclass,
 * with no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBase extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ToolbarBinding toolbar;
    public final ViewPager viewPager;

    public TabbedPagerBase(DataBindingComponent bindingComponent, View view, ToolbarBinding toolbar, TabLayout tabLayout, ViewPager viewPager) {
        // Reserves one observed local field, which TabbedPagerBinding2 routes to its toolbar
        // handler.
        super(bindingComponent, view, 1);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
