/*
 * Holds a row of four image views and one text label as public final fields, set once by the
 * constructor, with no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBindingBase extends ViewDataBinding {
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon3;
    public final TextView label;
    public final AppCompatImageView icon4;
    public IconRowBindingBase(DataBindingComponent _bindingComponent, View _root, AppCompatImageView icon1, AppCompatImageView icon2, AppCompatImageView icon3, TextView label, AppCompatImageView icon4) {
        // Zero local fields: the superclass creates no observers, so onFieldChange is never
        // reached through this base.
        super(_bindingComponent, _root, 0);
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.label = label;
        this.icon4 = icon4;
    }
}
