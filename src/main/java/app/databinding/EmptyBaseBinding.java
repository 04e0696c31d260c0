package app.databinding;

import android.view.View;

/**
 * Base of the empty-state binding: no variables, its views found through the id table of the
 * binding that extends it.
 */
public abstract class EmptyBaseBinding extends BaseBinding {

    protected EmptyBaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
