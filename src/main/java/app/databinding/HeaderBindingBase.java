/*
 * Defines the shared base for header bindings. It holds an icon, an action image, an included
 * toolbar binding and a title text view, and it reserves one observable slot for the included
 * toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class HeaderBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    @NonNull
    public final AppCompatImageView actionView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ConstraintTextBinding toolbar;
    @NonNull
    public final MaterialTextView headerTitleView;

    public HeaderBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView av1Image, AppCompatImageView profileName, ConstraintTextBinding constraintText, MaterialTextView headerTextView) {
        // The 1 is the local field count: one slot, which subclasses use to watch the included
        // toolbar binding.
        super(bindingComponent, root, 1);
        // The parameter av1Image becomes iconView and profileName becomes actionView; the
        // assignment, not the parameter name, decides which field holds each view.
        this.iconView = av1Image;
        this.actionView = profileName;
        this.toolbar = constraintText;
        this.headerTitleView = headerTextView;
    }

}
