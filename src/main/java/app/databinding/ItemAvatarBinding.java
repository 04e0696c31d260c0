/*
 * Abstract holder for a badge view, an avatar image and a name text; the constructor stores the
 * three views and passes 0 local fields, since nothing here is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ItemAvatarBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final View badgeView;
    public final AppCompatImageView avatarImage;
    public final TextView nameText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemAvatarBinding(androidx.databinding.DataBindingComponent component, View root
        , View badgeView
        , AppCompatImageView avatarImage
        , TextView nameText
    ) {
        super(component, root, 0);
        this.badgeView = badgeView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

}
