/*
 * Holds one nested binding, typed only as ViewDataBinding, for a subclass to cast to its real
 * type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StatsContainerBaseBinding extends ViewDataBinding {

    public final ViewDataBinding includedBinding;

    public StatsContainerBaseBinding(DataBindingComponent component, View view, ViewDataBinding binding) {
        // One observed-field slot, for that nested binding.
        super(component, view, 1);
        this.includedBinding = binding;
    }
}
