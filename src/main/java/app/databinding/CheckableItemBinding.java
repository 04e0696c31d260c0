/*
 * Abstract binding that keeps final references to a checkable row's check box, title, subtitle,
 * count label and icon, each assigned once from the constructor. Subclasses supply the views and
 * the dirty-flag handling.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class CheckableItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView countView;

    public final AppCompatImageView iconView;

    public final CheckBox checkBox;

    static {
        DEFAULT_VALUE = 0;
    }

    public CheckableItemBinding(View rootView, CheckBox checkBox, TextView titleView, TextView subtitleView,
            TextView countView, AppCompatImageView iconView, androidx.databinding.DataBindingComponent _bindingComponent) {
        // Zero observed local fields: none of these views is watched for changes.
        super(_bindingComponent, rootView, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.checkBox = checkBox;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }
}
