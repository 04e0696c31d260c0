/*
 * Base binding for a full screen, holding these views: a container frame and root
 * ConstraintLayout, an included ToolbarBinding, and a CustomRecyclerView with a progress bar and
 * an empty-state RelativeLayout. It also holds a submit button, a divider and three text views. A
 * subclass constructor passes every view in, and the fields are assigned once and are final
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import landatro.device.manager.custom_views.CustomRecyclerView;

public abstract class AbstractMainScreenBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final View divider;

    public final Button submitButton;

    public final ConstraintLayout rootLayout;

    /**
     * This is a child binding rather than a View, so the toolbar's own views are reached through
     * ToolbarBinding's fields.
     */
    public final ToolbarBinding toolbarBinding;

    public final ProgressBar progressBar;

    public final CustomRecyclerView recyclerView;

    public final RelativeLayout emptyLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    public AbstractMainScreenBinding(DataBindingComponent bindingComponent, View root, FrameLayout container, View divider, Button submitButton, ConstraintLayout rootLayout, ToolbarBinding toolbarBinding, ProgressBar progressBar, CustomRecyclerView recyclerView, RelativeLayout emptyLayout, TextView titleText, TextView subtitleText, TextView footerText) {
        // A local field count of 1 gives ViewDataBinding one observable slot, the same count the
        // other include-holding bases here pass.
        super(bindingComponent, root, 1);

        this.container = container;

        this.divider = divider;

        this.submitButton = submitButton;

        this.rootLayout = rootLayout;

        this.toolbarBinding = toolbarBinding;

        this.progressBar = progressBar;

        this.recyclerView = recyclerView;

        this.emptyLayout = emptyLayout;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.footerText = footerText;
    }
}
