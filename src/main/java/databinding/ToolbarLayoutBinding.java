package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the toolbar layout included under search_toolbar in the import/export contacts
 * screen; the screen only checks that the toolbar is there and binds it.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public static final int classMarker = 0;

    public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
