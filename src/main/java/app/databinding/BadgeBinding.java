/*
 * Abstract data-binding holder for a layout with one icon and two text views. Subclasses pass in
 * the views already found in the inflated layout, and the constructor stores each one in a final
 * field that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final AppCompatImageView iconView;

    public final TextView secondaryText;

    public final TextView primaryText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Passes 0 as the count of observable local fields, so ViewDataBinding watches no objects for
     * this layout.
     */
    public BadgeBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
