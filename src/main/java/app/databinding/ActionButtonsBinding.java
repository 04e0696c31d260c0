/*
 * Abstract holder for a layout with one MaterialButton and three TextViews. The constructor stores
 * each view reference, and subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    /**
     * Fixed at 0 by the static block below.
     */
    public static final int UNSET;

    public final MaterialButton primaryButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    static {
        UNSET = 0;
    }

    public ActionButtonsBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton primaryButton, TextView titleText, TextView subtitleText, TextView detailText) {
        // Zero local fields, so this holder registers nothing observable.
        super(_bindingComponent, _root, 0);

        this.primaryButton = primaryButton;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.detailText = detailText;

    }
}
