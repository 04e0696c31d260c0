/*
 * Abstract binding that keeps final references to a row's divider, icon and label, each set once
 * from the constructor for subclasses to use.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class IconLabelBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final View dividerView;

    public final TextView labelView;

    public final AppCompatImageView iconView;

    static {
        DEFAULT_VALUE = 0;
    }

    public IconLabelBinding(androidx.databinding.DataBindingComponent _bindingComponent, View rootView, View dividerView,
            AppCompatImageView iconView, TextView labelView) {
        // Zero observed local fields, so nothing here triggers a rebind.
        super(_bindingComponent, rootView, 0);
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
