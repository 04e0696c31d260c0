/*
 * Abstract binding that stores two buttons passed in by a subclass and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding2 extends ViewDataBinding {

    public final Button buttonFirst;
    public final Button buttonSecond;
    public static final int flagNone = 0;

    public TwoButtonBinding2(DataBindingComponent _bindingComponent, View _root, Button button, Button button2) {
        // The 0 reserves no observable slots.
        super(_bindingComponent, _root, 0);
        this.buttonFirst = button;
        this.buttonSecond = button2;
    }
}
