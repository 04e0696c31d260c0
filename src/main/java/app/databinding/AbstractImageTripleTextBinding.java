/*
 * Base binding for a row made of an icon, a divider view and three text views (title, subtitle and
 * footer). They are stored as final fields once the root is registered with ViewDataBinding, and
 * DEFAULT_FLAG of 0 means no observable field is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageTripleTextBinding extends ViewDataBinding {

    public final View divider;

    public final AppCompatImageView iconView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    public AbstractImageTripleTextBinding(DataBindingComponent bindingComponent, View root, View divider, AppCompatImageView iconView, TextView titleText, TextView subtitleText, TextView footerText) {
        super(bindingComponent, root, DEFAULT_FLAG);

        this.divider = divider;

        this.iconView = iconView;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.footerText = footerText;
    }

    public static final int DEFAULT_FLAG = 0;
}
