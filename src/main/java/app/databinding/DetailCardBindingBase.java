/*
 * Holds the sixteen views of a detail card layout, from the icon and title through the five value
 * fields to the card, container and footer. They are public final fields, each set once by the
 * constructor. The superclass is told there are no observed local fields, so nothing in this class
 * drives onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class DetailCardBindingBase extends ViewDataBinding {
    /**
     * Assigned in the static block rather than in its declaration, so it is not a compile-time
     * constant: other classes read it at run time instead of inlining 0.
     */
    public static final int NONE;

    public final AppCompatImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView label;
    public final TextView description;
    public final TextView value1;
    public final TextView value2;
    public final TextView value3;
    public final TextView value4;
    public final TextView value5;
    public final RelativeLayout container;
    public final MaterialCardView card;
    public final LinearLayout details;

    public final TextView footer;
    public final AppCompatImageView badge;
    public final TextView caption;

    static {
        NONE = 0;
    }

    public DetailCardBindingBase(DataBindingComponent _bindingComponent, View _root, AppCompatImageView icon, TextView title, TextView subtitle, TextView label, TextView description, TextView value1, TextView value2, TextView value3, TextView value4, TextView value5, RelativeLayout container, MaterialCardView card, LinearLayout details, TextView footer, AppCompatImageView badge, TextView caption) {
        // Zero sizes the superclass's local field observer table to no entries.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.description = description;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.container = container;
        this.card = card;
        this.details = details;
        this.footer = footer;
        this.badge = badge;
        this.caption = caption;
    }
}
