package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Abstract holder for one image and one text view.
 */
public abstract class ImageTextBinding2 extends androidx.databinding.h_2 {
    public static final int ID_BASE;

    static {
        ID_BASE = 0;
    }

    public final ImageView imageView;

    public final TextView textView;

    public ImageTextBinding2(final androidx.databinding.c_2 owner, final View root,
                                final ImageView image, final TextView text) {
        super(ID_BASE, root, owner);

        imageView = image;
        textView = text;
    }
}
