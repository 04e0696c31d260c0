/*
 * Holds a divider view, an icon and a label for subclass bindings that locate those views and pass
 * them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageTextBaseBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * Passed as the local field count: these bindings watch no observable fields.
     */
    public static final int sFlagNone = 0;
    public final View divider;
    public final AppCompatImageView icon;
    public final TextView label;

    public ImageTextBaseBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, View divider,
                                    AppCompatImageView icon,
                                    TextView label) {
        super(bindingComponent, view, sFlagNone);
        this.divider = divider;
        this.icon = icon;
        this.label = label;
    }


}
