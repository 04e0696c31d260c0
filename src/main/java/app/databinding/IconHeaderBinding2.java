package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for an icon header row. header is typed as a binding, not a view, and subclasses pass all
 * four parts positionally.
 */
public abstract class IconHeaderBinding2 extends h_2 {
    public static final int DEFAULT_STATE = 0;
    public final AppCompatImageView icon;
    public final AppCompatImageView badgeIcon;
    public final ConstraintTextBinding header;
    public final MaterialTextView label;

    public IconHeaderBinding2(c_2 bindingComponent, View root,
            AppCompatImageView icon, AppCompatImageView badgeIcon,
            ConstraintTextBinding header, MaterialTextView label) {
        super(1, root, bindingComponent);
        this.icon = icon;
        this.badgeIcon = badgeIcon;
        this.header = header;
        this.label = label;
    }
}
