/*
 * Abstract base that takes the local field count first and hands the three arguments to
 * ViewDataBinding in component, root, count order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase2 extends ViewDataBinding
{
    public ViewBindingBase2(final int localFieldCount, final View root, final Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
