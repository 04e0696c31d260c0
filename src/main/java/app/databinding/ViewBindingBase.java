package app.databinding;

import android.view.View;

import androidx.databinding.h_2;

/**
 * Passes all three arguments to h_2 unchanged and adds nothing else.
 */
public abstract class ViewBindingBase extends h_2 {
	public ViewBindingBase(int localFieldCount, View root, Object bindingComponent) {
		super(localFieldCount, root, bindingComponent);
	}
}
