package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an included toolbar layout (the drive contacts import screen binds the one under
 * search_toolbar); the screens only bind it.
 */
public abstract class IncludedLayoutBinding extends ViewDataBinding {
    public IncludedLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
