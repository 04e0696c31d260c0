package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

/**
 * Holds the action button and title text of a toolbar layout; subclasses keep the dirty flags.
 */
public abstract class ToolbarActionBinding extends h_2 {

    public final ImageButton actionButton;

    public final TextView titleText;

    public ToolbarActionBinding(c_2 bindingComponent, View root, ImageButton actionButton, TextView titleText) {
        super(0, root, bindingComponent);
        this.actionButton = actionButton;
        this.titleText = titleText;
    }
}
