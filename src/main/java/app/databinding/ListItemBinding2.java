/*
 * Holds the views of one list row, a divider, an avatar image and title, subtitle and time texts,
 * as final fields that the concrete binding's constructor sets once; the 0 passed to
 * ViewDataBinding means no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding2 extends ViewDataBinding {

    public final View divider;
    public final AppCompatImageView avatarImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;
    public static final int bindingIndex = 0;

    public ListItemBinding2(DataBindingComponent _bindingComponent, View _root, View divider,
            AppCompatImageView avatarImage, TextView titleText, TextView subtitleText, TextView timeText) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }
}
