/*
 * Abstract holder for two text views, primary and secondary, supplied by a subclass; the 0 passed
 * to ViewDataBinding reserves no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLineTextBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;

    public TwoLineTextBinding(DataBindingComponent bindingComponent, View root,
            TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
