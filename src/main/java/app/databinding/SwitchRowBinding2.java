package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.c_2;

/**
 * Holds an icon, a Switch and two TextViews, and passes 0 to super. The TextViews differ only by
 * argument position.
 */
public abstract class SwitchRowBinding2 extends androidx.databinding.h_2 {

    public final AppCompatImageView icon;
    public final Switch toggle;

    public final TextView titleText;
    public final TextView subtitleText;

    public SwitchRowBinding2(c_2 bindingComponent, View root, AppCompatImageView icon, Switch toggle,
            TextView titleText, TextView subtitleText) {
        super(0, root, bindingComponent);
        this.icon = icon;
        this.toggle = toggle;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
