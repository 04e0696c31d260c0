package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

/**
 * Abstract holder for a row with a divider, an icon and a label.
 */
public abstract class ItemIconTextBinding2 extends h_2 {
    public static final int UNSET;

    public final View dividerView;

    public final AppCompatImageView iconView;

    public final TextView labelText;

    static {
        UNSET = 0;
    }

    public ItemIconTextBinding2(c_2 _bindingComponent, View _root, View dividerView, AppCompatImageView iconView, TextView labelText) {
        // The local field count is 0, so ItemSwitchBinding.W always reports no change.
        super(0, _root, _bindingComponent);

        this.dividerView = dividerView;

        this.iconView = iconView;

        this.labelText = labelText;

    }
}
