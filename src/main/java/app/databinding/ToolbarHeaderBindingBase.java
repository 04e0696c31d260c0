/*
 * Defines the shared base for header bindings: an icon, an action image, a title text and an
 * included toolbar binding. One observable slot is reserved for that toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarHeaderBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    @NonNull
    public final MaterialTextView headerTitleView;
    @NonNull
    public final ConstraintTextBinding toolbar;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageView actionView;

    public ToolbarHeaderBindingBase(DataBindingComponent dataBindingComponent, View root, AppCompatImageView iconImageView, AppCompatImageView actionImageView,
                                       ConstraintTextBinding toolbarTextView, MaterialTextView headerTextView) {
        // The 1 gives one observable slot, which subclasses use for the contained toolbar binding.
        super(dataBindingComponent, root, 1);
        this.iconView = iconImageView;
        this.actionView = actionImageView;
        // The parameter toolbarTextView is a ConstraintTextBinding, so the toolbar field holds a
        // whole included binding, not a single text view.
        this.toolbar = toolbarTextView;
        this.headerTitleView = headerTextView;
    }

}
