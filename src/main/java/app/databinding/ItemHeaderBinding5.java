/*
 * Abstract base for header rows that stores a divider, an icon and a title view once in the
 * constructor, while ImageHeaderBinding supplies the rebinding logic. ID_BASE of zero tells
 * ViewDataBinding there are no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ItemHeaderBinding5 extends androidx.databinding.ViewDataBinding {
    public static final int ID_BASE;

    static {
        ID_BASE = 0;
    }

    public final View divider;

    public final AppCompatImageView iconView;

    public final TextView titleView;

    public ItemHeaderBinding5(final androidx.databinding.DataBindingComponent owner, final View root,
                                 final View line, final AppCompatImageView image, final TextView text) {
        super(owner, root, ID_BASE);

        divider = line;
        iconView = image;
        titleView = text;
    }
}
