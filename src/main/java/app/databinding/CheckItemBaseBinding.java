/*
 * Stores the views of a checkable row, supplied by a subclass: a check box, an icon, title and
 * subtitle texts, and a divider.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBaseBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final CheckBox checkBox;
    public final AppCompatImageView iconImage;
    public final View divider;
    public final TextView subtitleText;
    public final TextView titleText;

    public CheckItemBaseBinding(DataBindingComponent component, View view, CheckBox checkBox2, AppCompatImageView appCompatImageView, TextView textView, TextView textView2, View view2) {
        // Zero observed-field slots, because the row has no nested binding or observable to watch.
        super(component, view, 0);
        this.checkBox = checkBox2;
        this.iconImage = appCompatImageView;
        // Arguments arrive in a different order from the fields. The first TextView becomes
        // titleText, the second subtitleText, and the last View the divider.
        this.titleText = textView;
        this.subtitleText = textView2;
        this.divider = view2;
    }
}
