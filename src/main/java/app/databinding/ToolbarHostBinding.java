/*
 * Abstract binding holding a navigation icon, an action icon, a container layout and an included
 * toolbar binding, each stored once from the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ToolbarHostBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatImageView navIcon;
    public final AppCompatImageView actionIcon;
    public final ConstraintLayout toolbarContainer;
    public final ConstraintTextBinding toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarHostBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatImageView navIcon,
            AppCompatImageView actionIcon, ConstraintLayout toolbarContainer, ConstraintTextBinding toolbar) {
        // One observed local field, the included toolbar, which NewToolbarScreenBinding handles as
        // field 0 in onFieldChange.
        super(_bindingComponent, _root, 1);
        this.navIcon = navIcon;
        this.actionIcon = actionIcon;
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
    }
}
