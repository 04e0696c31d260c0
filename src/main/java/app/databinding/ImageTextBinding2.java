/*
 * Abstract base keeping an image view and a text view as final fields; passing ID_BASE, zero, to
 * ViewDataBinding means it observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int ID_BASE;

    static {
        ID_BASE = 0;
    }

    public final ImageView imageView;

    public final TextView textView;

    /**
     * Both views are stored exactly as passed in, with no null check.
     */
    public ImageTextBinding2(final androidx.databinding.DataBindingComponent owner, final View root,
                                final ImageView image, final TextView text) {
        super(owner, root, ID_BASE);

        imageView = image;
        textView = text;
    }
}
