/*
 * Abstract holder for a title TextView and an AppCompatImageView icon passed in by a subclass such
 * as TitleRowBinding; it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleIconBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final TextView title;

    public final AppCompatImageView icon;

    public TitleIconBinding(DataBindingComponent bindingComponent, View root,
            TextView title, AppCompatImageView icon) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.icon = icon;
    }

}
