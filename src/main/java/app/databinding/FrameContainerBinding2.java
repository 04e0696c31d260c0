/*
 * Stores a FrameLayout and an included CardProgressBinding as final fields for a subclass, with no
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding2 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final FrameLayout container;
    public final CardProgressBinding storageBinding;

    public FrameContainerBinding2(DataBindingComponent bindingComponent, View view, FrameLayout container, CardProgressBinding storageBinding) {
        // Reserves one observed local field, which a subclass's onFieldChange must handle.
        super(bindingComponent, view, 1);
        this.container = container;
        this.storageBinding = storageBinding;
    }
}
