package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

/**
 * primaryText comes before secondaryText. Both are TextView, so a swap still compiles.
 */
public abstract class TwoLineTextBinding extends h_2 {
    public final TextView primaryText;
    public final TextView secondaryText;

    public TwoLineTextBinding(c_2 bindingComponent, View root,
            TextView primaryText, TextView secondaryText) {
        super(0, root, bindingComponent);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
