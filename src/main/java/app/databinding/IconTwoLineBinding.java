package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

/**
 * Holds a divider, an icon and two text lines. Subclasses pass them positionally, so keep this
 * order.
 */
public abstract class IconTwoLineBinding extends h_2 {
    public static final int DEFAULT_STATE = 0;
    public final View divider;
    public final AppCompatImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public IconTwoLineBinding(c_2 bindingComponent, View root,
            View divider, AppCompatImageView icon, TextView title, TextView subtitle) {
        super(0, root, bindingComponent);
        this.divider = divider;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
