package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.button.MaterialButton;

/**
 * Base holding a button, a progress bar and a title. DEFAULT_FLAG, 0, goes up as the first
 * argument; the W() in ButtonProgressBinding tracks no field.
 */
public abstract class AbstractButtonProgressBinding extends h_2 {

    public final MaterialButton button;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public AbstractButtonProgressBinding(c_2 bindingComponent, View root, MaterialButton button, ProgressBar progressBar, TextView titleText) {
        super(DEFAULT_FLAG, root, bindingComponent);

        this.button = button;

        this.progressBar = progressBar;

        this.titleText = titleText;
    }

    public static final int DEFAULT_FLAG = 0;
}
