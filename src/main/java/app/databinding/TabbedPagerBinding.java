/*
 * Abstract binding for a tabbed pager screen: a root FrameLayout, header icons, two
 * MaterialButtons, title, subtitle and footer texts, and a TabLayout with its ViewPager, all
 * passed in by a subclass. The constructor also finds four permission-row views by id in the root,
 * so those fields depend on the inflated layout containing those ids. Every field is final and set
 * once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import android.widget.Button;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block below.
     */
    public static final int DEFAULT_FLAGS;

    public final AppCompatImageView closeIcon;

    public final ImageView logoView;

    public final AppCompatImageView shareIcon;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final MaterialTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView footerText;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public final FrameLayout rootFrame;
    // The permission rows' buttons and their granted checks, found in the layout by id.
    public final Button btnUsageAccess;
    public final Button btnMiui;
    public final ImageView checkUsageAccess;
    public final ImageView checkMiUi;

    static {
        DEFAULT_FLAGS = 0;
    }

    public TabbedPagerBinding(DataBindingComponent bindingComponent, View root, FrameLayout rootFrame, AppCompatImageView closeIcon, AppCompatImageView shareIcon, MaterialButton primaryButton, MaterialButton secondaryButton, ImageView logoView, AppCompatImageView leftIcon, AppCompatImageView rightIcon, MaterialTextView titleText, AppCompatTextView subtitleText, AppCompatTextView footerText, TabLayout tabLayout, ViewPager viewPager) {
        // Zero observable local fields: nothing is watched for this layout.
        super(bindingComponent, root, 0);
        this.rootFrame = rootFrame;
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.logoView = logoView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        // Looked up after the passed views are stored; findViewById searches root and its
        // descendants and returns null when the id is absent, so these four fields are null on a
        // layout without the ids.
        this.btnUsageAccess = root.findViewById(landatro.device.manager.R.id.btnUsageAccess);
        this.btnMiui = root.findViewById(landatro.device.manager.R.id.btnMiui);
        // The check views are typed ImageView and the buttons Button; a found view of another type
        // fails the assignment's cast with ClassCastException.
        this.checkUsageAccess = root.findViewById(landatro.device.manager.R.id.checkUsageAccess);
        this.checkMiUi = root.findViewById(landatro.device.manager.R.id.checkMiUi);
    }

}
