/*
 * Abstract binding that holds two NumberPicker views, named for hours and minutes, plus a title
 * and a confirm TextView, each stored once from the constructor in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class NumberPickerBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView titleView;

    public final TextView confirmButton;

    public final NumberPicker minutePicker;

    public final NumberPicker hourPicker;

    static {
        DEFAULT_VALUE = 0;
    }

    public NumberPickerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View rootView, NumberPicker hourPicker,
            NumberPicker minutePicker, TextView titleView, TextView confirmButton) {
        // Zero observed local fields, so nothing here is watched.
        super(_bindingComponent, rootView, 0);
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.titleView = titleView;
        this.confirmButton = confirmButton;
    }
}
