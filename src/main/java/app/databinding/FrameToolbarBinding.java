/*
 * Abstract holder for a screen with an included toolbar binding, a frame container, an icon, a
 * title row, a progress bar and two text views. The constructor only stores what it is handed;
 * ScreenToolbarBinding does the rebinding work and watches the included toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class FrameToolbarBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned 0 in the static block rather than inline, so it is not a compile-time constant and
     * reads go to the field at run time.
     */
    public static final int DEFAULT_VALUE;

    public final FrameLayout frameContainer;
    public final ToolbarBinding includedToolbar;
    public final AppCompatImageView iconView;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public FrameToolbarBinding(androidx.databinding.DataBindingComponent component, View root
        , FrameLayout frameContainer
        , ToolbarBinding includedToolbar
        , AppCompatImageView iconView
        , LinearLayout contentLayout
        , ProgressBar progressBar
        , TextView titleView
        , TextView subtitleView
    ) {
        // The 1 is one local field, which ScreenToolbarBinding uses as field 0 for the included
        // toolbar.
        super(component, root, 1);
        this.frameContainer = frameContainer;
        this.includedToolbar = includedToolbar;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
