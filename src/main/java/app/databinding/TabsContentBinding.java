/*
 * Abstract holder for a tabbed screen: a frame container, several layout containers, an included
 * FormInputBinding header, a title, a TabLayout and a ViewPager. It reserves one observed field,
 * which its subclass ContactTabsBinding uses for the included header as local field 0. It also
 * exposes the frame container a second time as bannerRectangleAd.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsContentBinding extends ViewDataBinding {
    public static final int UNSET;
    public final FrameLayout frameContainer;
    public final LinearLayout linearTop;
    public final RelativeLayout relativeRoot;
    public final LinearLayout linearBottom;
    public final LinearLayout linearCenter;
    public final FormInputBinding contactHeader;
    public final TextView titleText;
    public final LinearLayout linearTabs;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    // The frame, under the name the screen reads to show its banner in.
    public final FrameLayout bannerRectangleAd;

    static {
        UNSET = 0;
    }

    public TabsContentBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameContainer, LinearLayout linearTop, RelativeLayout relativeRoot, LinearLayout linearBottom, LinearLayout linearCenter, FormInputBinding contactHeader, TextView titleText, LinearLayout linearTabs, TabLayout tabLayout, ViewPager viewPager) {
        // One local field slot, which ContactTabsBinding handles as id 0 for contactHeader.
        super(bindingComponent, root, 1);
        this.frameContainer = frameContainer;
        this.linearTop = linearTop;
        this.relativeRoot = relativeRoot;
        this.linearBottom = linearBottom;
        this.linearCenter = linearCenter;
        this.contactHeader = contactHeader;
        this.titleText = titleText;
        this.linearTabs = linearTabs;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        // Same object as frameContainer, so either name reaches the same view.
        this.bannerRectangleAd = frameContainer;
    }

}
