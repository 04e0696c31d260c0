/*
 * Abstract data-binding holder for a card header: it keeps final references to a divider, an icon
 * and a title view, and the 0 passed on tells ViewDataBinding to track no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding {

    public final View dividerView;

    public final AppCompatImageView iconView;

    public final TextView titleView;

    public CardHeaderBinding(DataBindingComponent bindingComponent, View root, View dividerView, AppCompatImageView iconView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
