/*
 * Thin ViewDataBinding base whose constructor takes the local field count first and the binding
 * component last, passing them on in the library's own order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
	public ViewBindingBase(int localFieldCount, View root, Object bindingComponent) {
		super(bindingComponent, root, localFieldCount);
	}
}
