package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBase extends h_2 {
    public final TabLayout tabLayout;
    public final ToolbarBinding toolbar;
    public final ViewPager viewPager;

    public TabbedPagerBase(c_2 bindingComponent, View view, ToolbarBinding toolbar, TabLayout tabLayout, ViewPager viewPager) {
        // Passes 1 for the single nested binding, toolbar. The holders here with no nested binding
        // pass 0.
        super(1, view, bindingComponent);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
