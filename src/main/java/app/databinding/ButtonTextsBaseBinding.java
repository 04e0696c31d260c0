/*
 * Keeps references to a layout's drop button and its header and panel text views, which a
 * subclass's constructor passes in already found.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextsBaseBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final MaterialButton dropButton;
    public final TextView expandedPanel;
    public final TextView headerTitle;

    public ButtonTextsBaseBinding(DataBindingComponent component, View view, MaterialButton materialButton, TextView textView, TextView textView2) {
        // Passes 0 observed-field slots, since nothing here is observable and a subclass's
        // onFieldChange has no field to react to.
        super(component, view, 0);
        this.dropButton = materialButton;
        this.headerTitle = textView;
        this.expandedPanel = textView2;
    }
}
