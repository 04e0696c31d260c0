/*
 * Holds three text labels as public final fields set by the constructor, with no observed local
 * fields and a NONE constant of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeLabelBindingBase extends ViewDataBinding {
    /**
     * Assigned in the static block, so it is not inlined as a constant by other classes.
     */
    public static final int NONE;

    public final TextView label1;
    public final TextView label2;
    public final TextView label3;

    static {
        NONE = 0;
    }

    public ThreeLabelBindingBase(DataBindingComponent _bindingComponent, View _root, TextView label1, TextView label2, TextView label3) {
        super(_bindingComponent, _root, 0);
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }
}
