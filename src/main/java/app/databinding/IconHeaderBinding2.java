/*
 * Abstract holder for an icon header layout: it keeps two image views, an included
 * ConstraintTextBinding and a label, all passed in by a concrete subclass, and registers one
 * observable local field with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconHeaderBinding2 extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final AppCompatImageView icon;
    public final AppCompatImageView badgeIcon;
    public final ConstraintTextBinding header;
    public final MaterialTextView label;

    public IconHeaderBinding2(DataBindingComponent bindingComponent, View root,
            AppCompatImageView icon, AppCompatImageView badgeIcon,
            ConstraintTextBinding header, MaterialTextView label) {
        // The 1 reserves one local-field slot for an observed object.
        super(bindingComponent, root, 1);
        this.icon = icon;
        this.badgeIcon = badgeIcon;
        this.header = header;
        this.label = label;
    }
}
