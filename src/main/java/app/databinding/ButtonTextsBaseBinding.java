package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextsBaseBinding extends h_2 {

    public static final int defaultFlags = 0;
    public final MaterialButton actionButton;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The order is button, title, subtitle. Both texts are TextViews, so swapping them compiles
     * but binds the wrong views.
     */
    public ButtonTextsBaseBinding(c_2 component, View view, MaterialButton materialButton, TextView textView, TextView textView2) {
        super(0, view, component);
        this.actionButton = materialButton;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
