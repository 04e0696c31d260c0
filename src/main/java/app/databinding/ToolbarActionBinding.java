/*
 * Abstract binding for a toolbar with an action button and a title text, observing no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarActionBinding extends ViewDataBinding {

    public final ImageButton actionButton;

    public final TextView titleText;
    // The advanced-search screen's name for the title, the empty state's message.
    public final TextView messageText;

    public ToolbarActionBinding(DataBindingComponent bindingComponent, View root, ImageButton actionButton, TextView titleText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        // The same TextView object as titleText, so text set through either field shows in one
        // view.
        this.messageText = titleText;
    }
}
