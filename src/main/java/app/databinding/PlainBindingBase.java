/*
 * Bare ViewDataBinding base whose constructor reorders its arguments into the superclass's order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBindingBase extends ViewDataBinding {
    public PlainBindingBase(int localFieldCount, View root, Object obj) {
        super(obj, root, localFieldCount);
    }
}
