package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

/**
 * Abstract holder for two Button references, with no dirty tracking of its own.
 */
public abstract class TwoButtonBinding2 extends h_2 {

    public final Button buttonFirst;
    public final Button buttonSecond;
    public static final int flagNone = 0;

    public TwoButtonBinding2(c_2 _bindingComponent, View _root, Button button, Button button2) {
        super(0, _root, _bindingComponent);
        this.buttonFirst = button;
        this.buttonSecond = button2;
    }
}
