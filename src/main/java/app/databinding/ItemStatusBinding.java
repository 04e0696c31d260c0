/*
 * Keeps a container and an icon view for subclasses. It registers no observed fields, so nothing
 * here schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemStatusBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout container;
    public final AppCompatImageView icon;

    public ItemStatusBinding(androidx.databinding.DataBindingComponent c, View root, ConstraintLayout container, AppCompatImageView icon) {
        super(c, root, 0);
        this.container = container;
        this.icon = icon;
    }

}
