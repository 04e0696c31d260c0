/*
 * Abstract holder for a row with a divider, an icon and a label. The constructor stores the three
 * view references and registers no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconTextBinding2 extends ViewDataBinding {
    /**
     * Set to 0 once, in the static block.
     */
    public static final int UNSET;

    public final View dividerView;

    public final AppCompatImageView iconView;

    public final TextView labelText;

    static {
        UNSET = 0;
    }

    public ItemIconTextBinding2(DataBindingComponent _bindingComponent, View _root, View dividerView, AppCompatImageView iconView, TextView labelText) {
        super(_bindingComponent, _root, 0);

        this.dividerView = dividerView;

        this.iconView = iconView;

        this.labelText = labelText;

    }
}
