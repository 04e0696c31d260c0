/*
 * Holds the views of a layout with a button, an icon and three text views, for subclasses that
 * find those views and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBaseBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialButton button;
    public final AppCompatImageView icon;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;

    public ButtonTextBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                                    MaterialButton button,
                                    AppCompatImageView icon,
                                    TextView label,
                                    TextView text2,
                                    TextView text3) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch. The label
        // argument is kept as text1.
        super(bindingComponent, view, 0);
        this.button = button;
        this.icon = icon;
        this.text1 = label;
        this.text2 = text2;
        this.text3 = text3;
    }

}
