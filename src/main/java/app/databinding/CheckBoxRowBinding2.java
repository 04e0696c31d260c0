/*
 * Holds the one check box of a row layout for data binding. The binding tracks no observable
 * fields, and NONE is the constant zero.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRowBinding2 extends ViewDataBinding {

    public static final int NONE;

    public final CheckBox checkBox;

    static {
        NONE = 0;
    }

    public CheckBoxRowBinding2(DataBindingComponent component, View view, CheckBox checkBox) {
        super(component, view, 0);
        this.checkBox = checkBox;
    }

}
