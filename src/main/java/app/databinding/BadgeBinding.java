package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

/**
 * Abstract holder for an icon with a primary and a secondary text.
 */
public abstract class BadgeBinding extends h_2 {

    public static final int DEFAULT_FLAGS;

    public final AppCompatImageView iconView;

    public final TextView secondaryText;

    public final TextView primaryText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * primaryText precedes secondaryText here, the reverse of the field order.
     */
    public BadgeBinding(c_2 bindingComponent, View root, AppCompatImageView iconView, TextView primaryText, TextView secondaryText) {
        super(0, root, bindingComponent);
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
