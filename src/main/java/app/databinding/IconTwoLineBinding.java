/*
 * Abstract holder for a row with a divider, an icon, and title and subtitle text views, each
 * supplied by a subclass's constructor. It observes no fields, as the 0 passed to ViewDataBinding
 * shows.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconTwoLineBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final View divider;
    public final AppCompatImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public IconTwoLineBinding(DataBindingComponent bindingComponent, View root,
            View divider, AppCompatImageView icon, TextView title, TextView subtitle) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
