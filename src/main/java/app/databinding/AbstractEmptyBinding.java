/*
 * Bare binding base with no views that hands its arguments to ViewDataBinding, with bindings
 * passed first as the component and localFieldCount last.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmptyBinding extends ViewDataBinding {

    public AbstractEmptyBinding(int localFieldCount, View root, Object bindings) {
        super(bindings, root, localFieldCount);
    }
}
