/*
 * Abstract binding that stores the player controls' views as final fields: previous, next and play
 * buttons, a progress bar, a TabLayout with a ViewPager, a title text, two RelativeLayouts and a
 * divider. Subclasses pass in views already resolved from the layout; the constructor assigns each
 * argument to the field of the same name and looks nothing up itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class PlayerControlsBinding extends ViewDataBinding {

    public final ImageButton previousButton;

    public final ImageButton nextButton;

    public final ProgressBar progressBar;

    public final TabLayout tabLayout;

    public final ImageButton playButton;

    public final TextView titleText;

    public final RelativeLayout controlsLayout;

    public final View divider;

    public final RelativeLayout bottomLayout;

    public final ViewPager pager;

    public PlayerControlsBinding(DataBindingComponent bindingComponent, View root, ImageButton previousButton, ImageButton nextButton, ProgressBar progressBar, TabLayout tabLayout, ImageButton playButton, TextView titleText, RelativeLayout controlsLayout, View divider, RelativeLayout bottomLayout, ViewPager pager) {
        // Zero observable local fields, so ViewDataBinding registers no listeners for this
        // binding.
        super(bindingComponent, root, 0);
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.playButton = playButton;
        this.titleText = titleText;
        this.controlsLayout = controlsLayout;
        this.divider = divider;
        this.bottomLayout = bottomLayout;
        this.pager = pager;
    }

}
