package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings that hand their constructor arguments on as (local field count, root,
 * binding component): data binding's ViewDataBinding, whose constructor takes them in the other order.
 */
public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
