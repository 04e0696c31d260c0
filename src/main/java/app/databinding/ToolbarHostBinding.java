package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for screens that include a toolbar. All view references are final and set once in the
 * constructor.
 */
public abstract class ToolbarHostBinding extends androidx.databinding.h_2 {

    public static final int DEFAULT_VALUE;
    public final AppCompatImageView navIcon;
    public final AppCompatImageView actionIcon;
    public final ConstraintLayout toolbarContainer;
    public final CardBinding toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarHostBinding(androidx.databinding.c_2 _bindingComponent, View _root, AppCompatImageView navIcon,
            AppCompatImageView actionIcon, ConstraintLayout toolbarContainer, CardBinding toolbar) {
        // Passes 1 where the other bases pass 0. Subclasses handle local field 0, the included
        // toolbar, in W.
        super(1, _root, _bindingComponent);
        this.navIcon = navIcon;
        this.actionIcon = actionIcon;
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
    }
}
