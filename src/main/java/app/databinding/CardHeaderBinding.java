package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

/**
 * Divider, icon and title of a card header; the concrete subclass keeps the dirty flags.
 */
public abstract class CardHeaderBinding extends h_2 {

    public final View dividerView;

    public final AppCompatImageView iconView;

    public final TextView titleView;

    public CardHeaderBinding(c_2 bindingComponent, View root, View dividerView, AppCompatImageView iconView, TextView titleView) {
        super(0, root, bindingComponent);
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
