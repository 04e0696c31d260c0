/*
 * Holds an icon view and two text views as final fields, built on AbstractEmptyBinding instead of
 * directly on ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderRowBinding extends AbstractEmptyBinding {
    public static final int NO_ID = 0;
    public final AppCompatImageView iconView;
    public final TextView subtitleText;
    public final TextView titleText;

    public HeaderRowBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView iconView, TextView titleText, TextView subtitleText) {
        // AbstractEmptyBinding takes the integer 0 first, then the root view, then the component,
        // an order different from the ViewDataBinding calls elsewhere.
        super(0, view, bindingComponent);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
