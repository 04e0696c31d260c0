/*
 * Holds two icon views and a nested footer binding for a subclass that maps the layout and passes
 * them in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ItemIconBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintTextBinding footerBinding;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemIconBinding(androidx.databinding.DataBindingComponent c, View root, 
            AppCompatImageView iconFirst,
            AppCompatImageView iconSecond,
            ConstraintTextBinding footerBinding) {
        // One local field is registered, which leaves room for one observed child such as
        // footerBinding.
        super(c, root, 1);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.footerBinding = footerBinding;
    }

}
